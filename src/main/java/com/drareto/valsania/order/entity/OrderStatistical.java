package com.drareto.valsania.order.entity;

import androidx.annotation.Keep;

import pa.h_2;

/**
 * All three fields start as "", and every setter calls h_2.f before storing. Counts and amounts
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
        h_2.f(effectiveAmount, "<set-?>");
        this.effectiveAmount = effectiveAmount;
    }

    public final void setEffectiveIncome(String effectiveIncome) {
        h_2.f(effectiveIncome, "<set-?>");
        this.effectiveIncome = effectiveIncome;
    }

    public final void setEffectiveOrders(String effectiveOrders) {
        h_2.f(effectiveOrders, "<set-?>");
        this.effectiveOrders = effectiveOrders;
    }
}
