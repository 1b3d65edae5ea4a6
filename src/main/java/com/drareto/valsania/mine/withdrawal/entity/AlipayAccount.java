package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import pa.h_2;

@Keep
public final class AlipayAccount {
    private String account;
    private String name;

    public AlipayAccount(String account, String name) {
        h_2.f(account, "account");
        h_2.f(name, "name");
        this.account = account;
        this.name = name;
    }

    public final void setAccount(String account) {
        h_2.f(account, "<set-?>");
        this.account = account;
    }

    public final void setName(String name) {
        h_2.f(name, "<set-?>");
        this.name = name;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getName() {
        return this.name;
    }
}
