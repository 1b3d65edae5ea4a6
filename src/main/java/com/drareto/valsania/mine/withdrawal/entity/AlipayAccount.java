/*
 * Mutable pair of an Alipay account and a name. The constructor and both setters pass their
 * argument to Intrinsics.checkNotNullParameter, which throws on null, so values stored through
 * them are never null.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AlipayAccount {
    private String account;
    private String name;

    public AlipayAccount(String account, String name) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(name, "name");
        this.account = account;
        this.name = name;
    }

    /**
     * A null argument throws before the assignment, leaving the old value in place.
     */
    public final void setAccount(String account) {
        Intrinsics.checkNotNullParameter(account, "<set-?>");
        this.account = account;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getName() {
        return this.name;
    }
}
