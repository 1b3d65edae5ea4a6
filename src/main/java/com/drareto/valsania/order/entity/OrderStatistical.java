package com.drareto.valsania.order.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields start as "", and every setter calls Intrinsics.checkNotNullParameter before storing. Counts and amounts
 * are strings and must be parsed before any arithmetic.
 */
@Keep
public final class OrderStatistical {
    private String effectiveAmount = "";
    private String effectiveIncome = "";
    private String effectiveOrders = "";

    public final String getEffectiveAmount() {
        return this.effectiveAmount;
    }

    public final String getEffectiveIncome() {
        return this.effectiveIncome;
    }

    public final String getEffectiveOrders() {
        return this.effectiveOrders;
    }

    public final void setEffectiveAmount(String effectiveAmount) {
        Intrinsics.checkNotNullParameter(effectiveAmount, "<set-?>");
        this.effectiveAmount = effectiveAmount;
    }

    public final void setEffectiveIncome(String effectiveIncome) {
        Intrinsics.checkNotNullParameter(effectiveIncome, "<set-?>");
        this.effectiveIncome = effectiveIncome;
    }

    public final void setEffectiveOrders(String effectiveOrders) {
        Intrinsics.checkNotNullParameter(effectiveOrders, "<set-?>");
        this.effectiveOrders = effectiveOrders;
    }
}
