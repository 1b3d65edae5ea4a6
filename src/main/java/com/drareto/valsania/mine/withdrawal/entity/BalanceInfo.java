/*
 * Immutable record of five strings, including the balance and drawTotal amounts kept as text.
 * Every constructor argument is checked with Intrinsics.checkNotNullParameter, which throws on
 * null, and there are no setters, so values are fixed once built.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class BalanceInfo {
    private final String balance;
    private final String balanceStr;
    private final String drawTotal;
    private final String id;
    private final String userId;

    /**
     * Parameter order is id, balance, drawTotal, userId, balanceStr, which differs from the field
     * order above; positional callers must follow this one.
     */
    public BalanceInfo(String id, String balance, String drawTotal, String userId, String balanceStr) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(drawTotal, "drawTotal");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(balanceStr, "balanceStr");
        this.id = id;
        this.balance = balance;
        this.drawTotal = drawTotal;
        this.userId = userId;
        this.balanceStr = balanceStr;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getBalanceStr() {
        return this.balanceStr;
    }

    public final String getDrawTotal() {
        return this.drawTotal;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUserId() {
        return this.userId;
    }
}
