/*
 * Banner page for a timed goods list. It carries the list, msTime, status and a boxed second
 * count, and both BaseBannerInfo methods return empty strings.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import com.drareto.valsania.tormetro.entity.GoodsData;

import java.util.List;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class SecKillGoodsInfo implements BaseBannerInfo {
    private List<? extends GoodsData> list;
    private int msTime;
    /**
     * Starts at 0 rather than null, but setSecond accepts null, so readers of getSecond still need
     * a null check.
     */
    private Integer second = 0;
    private int status;

    @Override
    public String getXBannerTitle() {
        return "";
    }

    @Override
    public String getXBannerUrl() {
        return "";
    }

    public final List<GoodsData> getList() {
        // Casts the stored wildcard list without a check. The returned reference is the one
        // stored, which is null until set.
        return (List<GoodsData>) this.list;
    }

    public final void setList(List<? extends GoodsData> list) {
        this.list = list;
    }

    public final int getMsTime() {
        return this.msTime;
    }

    public final void setMsTime(int msTime) {
        this.msTime = msTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final Integer getSecond() {
        return this.second;
    }

    public final void setSecond(Integer second) {
        this.second = second;
    }
}
