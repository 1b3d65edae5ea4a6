/*
 * List item for a MultiItemEntity adapter. It pairs an optional EnterInfo and GoodsData with a
 * type code, which getItemType reports to the adapter. TYPE_GOODS 0 and TYPE_ENTER 1 are the named
 * values.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import com.drareto.valsania.tormetro.entity.GoodsData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public final class HomeGoodsInfo implements MultiItemEntity {
    public static final HomeGoodsInfoCompanion Companion = new HomeGoodsInfoCompanion();
    public static final int TYPE_ENTER = 1;
    public static final int TYPE_GOODS = 0;
    private EnterInfo enterInfo;
    private GoodsData goodsData;
    private int type;

    public static final class HomeGoodsInfoCompanion {
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final EnterInfo getEnterInfo() {
        return this.enterInfo;
    }

    public final void setEnterInfo(EnterInfo enterInfo) {
        this.enterInfo = enterInfo;
    }

    public final GoodsData getGoodsData() {
        return this.goodsData;
    }

    public final void setGoodsData(GoodsData goodsData) {
        this.goodsData = goodsData;
    }

    @Override
    public int getItemType() {
        return this.type;
    }
}
