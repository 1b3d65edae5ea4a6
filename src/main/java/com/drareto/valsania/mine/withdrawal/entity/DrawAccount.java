/*
 * Mutable holder for an Alipay account, a name, an id and a team id. It has only the implicit
 * no-argument constructor, so every field starts null, and the setters accept null, so callers of
 * any getter must handle null.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

@Keep
public final class DrawAccount {
    private String alipayAccount;
    private String alipayName;
    private String id;
    private String teamId;

    public final String getAlipayAccount() {
        return this.alipayAccount;
    }

    public final String getAlipayName() {
        return this.alipayName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public final void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
