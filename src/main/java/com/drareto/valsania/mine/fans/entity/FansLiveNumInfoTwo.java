/*
 * Carries two string values, ztNumDay and ztNumMonth, through plain getters and setters. Both
 * start null, and nothing here parses or validates them.
 */
package com.drareto.valsania.mine.fans.entity;

import androidx.annotation.Keep;

@Keep
public final class FansLiveNumInfoTwo {
    private String ztNumDay;
    private String ztNumMonth;

    public final String getZtNumDay() {
        return this.ztNumDay;
    }

    public final String getZtNumMonth() {
        return this.ztNumMonth;
    }

    public final void setZtNumDay(String ztNumDay) {
        this.ztNumDay = ztNumDay;
    }

    public final void setZtNumMonth(String ztNumMonth) {
        this.ztNumMonth = ztNumMonth;
    }
}
