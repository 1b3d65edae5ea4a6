/*
 * Pairs a TQListResponse of FansInfo entries with one FanStatistics summary, so a single object
 * carries both. Both fields start null, and each setter stores the reference it receives.
 */
package com.drareto.valsania.mine.fans.entity;

import androidx.annotation.Keep;

import com.drareto.valsania.base.TQListResponse;

@Keep
public final class MyFan {
    private TQListResponse<FansInfo> fanList;
    private FanStatistics statistics;

    public final TQListResponse<FansInfo> getFanList() {
        return this.fanList;
    }

    public final FanStatistics getStatistics() {
        return this.statistics;
    }

    public final void setFanList(TQListResponse<FansInfo> fanList) {
        this.fanList = fanList;
    }

    public final void setStatistics(FanStatistics fanStatistics) {
        this.statistics = fanStatistics;
    }
}
