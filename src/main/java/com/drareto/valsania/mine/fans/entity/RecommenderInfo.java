/*
 * Stores four strings (account, avaImg, nickName and wxId), each with a getter and a setter that
 * stores the value unchanged. All four start null, so callers must handle null before displaying
 * or comparing them.
 */
package com.drareto.valsania.mine.fans.entity;

import androidx.annotation.Keep;

@Keep
public final class RecommenderInfo {
    private String account;
    private String avaImg;
    private String nickName;
    private String wxId;

    public final String getAccount() {
        return this.account;
    }

    public final String getAvaImg() {
        return this.avaImg;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getWxId() {
        return this.wxId;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAvaImg(String avaImg) {
        this.avaImg = avaImg;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setWxId(String wxId) {
        this.wxId = wxId;
    }
}
