/*
 * Data holder with four string fields, each starting as an empty string and read or replaced
 * through a getter and setter pair. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.drareto.valsania.login.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public final class InviteCodeInfo {
    @NotNull
    private String account = "";
    @NotNull
    private String avaImg = "";
    @NotNull
    private String msg = "";
    @NotNull
    private String nickName = "";

    @NotNull
    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(@NotNull String account) {

        this.account = account;
    }


    @NotNull
    public final String getAvaImg() {
        return this.avaImg;
    }

    public final void setAvaImg(@NotNull String avaImg) {

        this.avaImg = avaImg;
    }

    @NotNull
    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(@NotNull String msg) {

        this.msg = msg;
    }


    @NotNull
    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(@NotNull String nickName) {

        this.nickName = nickName;
    }


}
