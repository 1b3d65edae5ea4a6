/*
 * Immutable record of an order id, an estimated income, a settle time, an int flag and tips text.
 * Each String argument is checked by Intrinsics.checkNotNullParameter, which throws on null; flag
 * is a primitive and needs no check.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DrawDetailInfo {
    private final String estimatedIncome;
    private final int flag;
    private final String orderId;
    private final String settleTime;
    private final String tips;

    /**
     * Arguments run orderId, estimatedIncome, settleTime, flag, tips, which is not the field
     * order; the meaning of flag values is not fixed here.
     */
    public DrawDetailInfo(String orderId, String estimatedIncome, String settleTime, int flag, String tips) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(estimatedIncome, "estimatedIncome");
        Intrinsics.checkNotNullParameter(settleTime, "settleTime");
        Intrinsics.checkNotNullParameter(tips, "tips");
        this.orderId = orderId;
        this.estimatedIncome = estimatedIncome;
        this.settleTime = settleTime;
        this.flag = flag;
        this.tips = tips;
    }

    public final String getEstimatedIncome() {
        return this.estimatedIncome;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getSettleTime() {
        return this.settleTime;
    }

    public final String getTips() {
        return this.tips;
    }
}
