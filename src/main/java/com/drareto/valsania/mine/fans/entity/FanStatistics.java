/*
 * Holds a fan count plus an inviter name and phone, read and written through plain accessors with
 * no checks. The two strings start as "" rather than null, but their setters store null if given
 * it.
 */
package com.drareto.valsania.mine.fans.entity;

import androidx.annotation.Keep;

@Keep
public final class FanStatistics {
    private int fanAmount;
    private String inviterName = "";
    private String inviterPhone = "";

    public final int getFanAmount() {
        return fanAmount;
    }

    public final String getInviterName() {
        return this.inviterName;
    }

    public final String getInviterPhone() {
        return this.inviterPhone;
    }

    public final void setFanAmount(int fanAmount) {
        this.fanAmount = fanAmount;
    }

    public final void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public final void setInviterPhone(String inviterPhone) {
        this.inviterPhone = inviterPhone;
    }
}
