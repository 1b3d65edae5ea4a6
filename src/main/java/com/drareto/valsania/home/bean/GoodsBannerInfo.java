/*
 * Wraps a list of goods as a single banner page. Both BaseBannerInfo methods return empty strings,
 * so the only data it carries is goodsList, which is null until set.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import com.drareto.valsania.tormetro.entity.GoodsData;

import java.util.List;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class GoodsBannerInfo implements BaseBannerInfo {
    private List<GoodsData> goodsList;

    @Override
    public String getXBannerTitle() {
        return "";
    }

    @Override
    public String getXBannerUrl() {
        return "";
    }

    public final List<GoodsData> getGoodsList() {
        return this.goodsList;
    }

    public final void setGoodsList(List<GoodsData> goodsList) {
        this.goodsList = goodsList;
    }
}
