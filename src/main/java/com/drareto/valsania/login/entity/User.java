/*
 * Mutable record of a user's profile, account, session and status values, with a getter and setter
 * for every field and a toString that prints them all. Strings marked @NotNull start as empty
 * strings. The four unannotated strings start as null, and int and boolean fields start at 0 and
 * false. @Keep keeps the class and its members through code shrinking.
 * LoginForPhoneActivity.bindPushAlias reads pushAlias and pushAliasType from it.
 */
package com.drareto.valsania.login.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public final class User {
    /**
     * Thanks to the empty-string defaults, these getters return "" rather than null on a freshly
     * constructed object.
     */
    @NotNull
    private String id = "";
    @NotNull
    private String account = "";
    @NotNull
    private String nickname = "";
    @NotNull
    private String nicknameFormat = "";
    @NotNull
    private String avatar = "";
    @NotNull
    private String phone = "";
    /**
     * A raw int with no named values in this class; it stays 0 until set.
     */
    private int sex;
    @NotNull
    private String appVersion = "";
    private int appVersionCode;
    @NotNull
    private String imei = "";
    @NotNull
    private String alipayRealname = "";
    @NotNull
    private String alipayAccount = "";
    @NotNull
    private String activeTime = "";
    /**
     * Both token and timestamp are plain strings here; nothing in this class parses, compares or
     * validates them.
     */
    @NotNull
    private String token = "";
    @NotNull
    private String timestamp = "";
    /**
     * Each of these status ints is 0 until set, and no mapping or comparison of their values
     * happens in this class.
     */
    private int tbAuthStatus;
    private int pddAuthStatus;
    private int wxAuthStatus;
    /**
     * The accessor for this boolean is named getShowAuthCode, with a get prefix rather than is.
     */
    private boolean showAuthCode;
    private int bindWmp;
    @NotNull
    private String expireTime = "";
    @NotNull
    private String expireTimeTxt = "";
    /**
     * expired is a String rather than a boolean, so any check on it is a text comparison made by
     * callers.
     */
    @NotNull
    private String expired = "";
    @NotNull
    private String invitationCode = "";
    @NotNull
    private String wxId = "";
    @NotNull
    private String tbAuthName = "";
    @NotNull
    private String alipayRealNameTxt = "";
    @NotNull
    private String alipayAccountTxt = "";
    private String personRecommend;
    private String pushAlias;
    private String pushAliasType;
    private String userLevelImg;



    @NotNull
    public final String getId() {
        return this.id;
    }

    /**
     * This setter performs no null check; if null is stored, getId returns null despite the
     * empty-string default.
     */
    public final void setId(@NotNull String id) {

        this.id = id;
    }


    @NotNull
    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(@NotNull String account) {

        this.account = account;
    }


    @NotNull
    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(@NotNull String nickname) {

        this.nickname = nickname;
    }


    @NotNull
    public final String getNicknameFormat() {
        return this.nicknameFormat;
    }

    public final void setNicknameFormat(@NotNull String nicknameFormat) {

        this.nicknameFormat = nicknameFormat;
    }


    @NotNull
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@NotNull String avatar) {

        this.avatar = avatar;
    }


    @NotNull
    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(@NotNull String phone) {

        this.phone = phone;
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    @NotNull
    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(@NotNull String appVersion) {

        this.appVersion = appVersion;
    }

    public final int getAppVersionCode() {
        return this.appVersionCode;
    }

    public final void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    @NotNull
    public final String getImei() {
        return this.imei;
    }

    public final void setImei(@NotNull String imei) {

        this.imei = imei;
    }


    @NotNull
    public final String getAlipayRealname() {
        return this.alipayRealname;
    }

    public final void setAlipayRealname(@NotNull String alipayRealname) {

        this.alipayRealname = alipayRealname;
    }


    @NotNull
    public final String getAlipayAccount() {
        return this.alipayAccount;
    }

    public final void setAlipayAccount(@NotNull String alipayAccount) {

        this.alipayAccount = alipayAccount;
    }


    @NotNull
    public final String getActiveTime() {
        return this.activeTime;
    }

    public final void setActiveTime(@NotNull String activeTime) {

        this.activeTime = activeTime;
    }


    @NotNull
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@NotNull String token) {

        this.token = token;
    }


    @NotNull
    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(@NotNull String timestamp) {

        this.timestamp = timestamp;
    }

    public final int getTbAuthStatus() {
        return this.tbAuthStatus;
    }

    public final void setTbAuthStatus(int tbAuthStatus) {
        this.tbAuthStatus = tbAuthStatus;
    }

    public final int getPddAuthStatus() {
        return this.pddAuthStatus;
    }

    public final void setPddAuthStatus(int pddAuthStatus) {
        this.pddAuthStatus = pddAuthStatus;
    }

    public final int getWxAuthStatus() {
        return this.wxAuthStatus;
    }

    public final void setWxAuthStatus(int wxAuthStatus) {
        this.wxAuthStatus = wxAuthStatus;
    }

    /**
     * A plain field read. A new instance reports false until setShowAuthCode(true) is called.
     */
    public final boolean getShowAuthCode() {
        return this.showAuthCode;
    }

    public final void setShowAuthCode(boolean showAuthCode) {
        this.showAuthCode = showAuthCode;
    }

    public final int getBindWmp() {
        return this.bindWmp;
    }

    public final void setBindWmp(int bindWmp) {
        this.bindWmp = bindWmp;
    }

    @NotNull
    public final String getExpireTime() {
        return this.expireTime;
    }

    public final void setExpireTime(@NotNull String expireTime) {

        this.expireTime = expireTime;
    }


    @NotNull
    public final String getExpireTimeTxt() {
        return this.expireTimeTxt;
    }

    public final void setExpireTimeTxt(@NotNull String expireTimeTxt) {

        this.expireTimeTxt = expireTimeTxt;
    }


    @NotNull
    public final String getExpired() {
        return this.expired;
    }

    public final void setExpired(@NotNull String expired) {

        this.expired = expired;
    }


    @NotNull
    public final String getInvitationCode() {
        return this.invitationCode;
    }

    public final void setInvitationCode(@NotNull String invitationCode) {

        this.invitationCode = invitationCode;
    }


    @NotNull
    public final String getWxId() {
        return this.wxId;
    }

    public final void setWxId(@NotNull String wxId) {

        this.wxId = wxId;
    }


    @NotNull
    public final String getTbAuthName() {
        return this.tbAuthName;
    }

    public final void setTbAuthName(@NotNull String tbAuthName) {

        this.tbAuthName = tbAuthName;
    }


    @NotNull
    public final String getAlipayRealNameTxt() {
        return this.alipayRealNameTxt;
    }

    public final void setAlipayRealNameTxt(@NotNull String alipayRealNameTxt) {

        this.alipayRealNameTxt = alipayRealNameTxt;
    }


    @NotNull
    public final String getAlipayAccountTxt() {
        return this.alipayAccountTxt;
    }

    public final void setAlipayAccountTxt(@NotNull String alipayAccountTxt) {

        this.alipayAccountTxt = alipayAccountTxt;
    }


    @Override
    public String toString() {
        // Each quoted field is wrapped in single quotes, while the four nullable fields are
        // printed bare. An unset nickname appears as nickname='', and an unset pushAlias appears
        // as pushAlias=null. The output length grows with every stored string.
        return "User(id='" + id + "', account='" + account + "', nickname='" + nickname + "', nicknameFormat='" + nicknameFormat + "', avatar='" + avatar + "', phone='" + phone + "', sex=" + sex + ", appVersion='" + appVersion + "', appVersionCode=" + appVersionCode + ", imei='" + imei + "', alipayRealname='" + alipayRealname + "', alipayAccount='" + alipayAccount + "', activeTime='" + activeTime + "', token='" + token + "', timestamp='" + timestamp + "', tbAuthStatus=" + tbAuthStatus + ", pddAuthStatus=" + pddAuthStatus + ", wxAuthStatus=" + wxAuthStatus + ", showAuthCode=" + showAuthCode + ", bindWmp=" + bindWmp + ", expireTime='" + expireTime + "', expireTimeTxt='" + expireTimeTxt + "', expired='" + expired + "', invitationCode='" + invitationCode + "', wxId='" + wxId + "', tbAuthName='" + tbAuthName + "', alipayRealNameTxt='" + alipayRealNameTxt + "', alipayAccountTxt='" + alipayAccountTxt + "', personRecommend=" + this.personRecommend + ", pushAlias=" + this.pushAlias + ", pushAliasType=" + this.pushAliasType + ", userLevelImg=" + this.userLevelImg + ')';
    }

    /**
     * Returns null until set, so callers must handle null as well as empty text.
     */
    public final String getPersonRecommend() {
        return this.personRecommend;
    }

    public final void setPersonRecommend(String personRecommend) {
        this.personRecommend = personRecommend;
    }

    /**
     * bindPushAlias needs this and getPushAliasType both to be non-empty before it registers an
     * alias.
     */
    public final String getPushAlias() {
        return this.pushAlias;
    }

    public final void setPushAlias(String pushAlias) {
        this.pushAlias = pushAlias;
    }

    public final String getPushAliasType() {
        return this.pushAliasType;
    }

    public final void setPushAliasType(String pushAliasType) {
        this.pushAliasType = pushAliasType;
    }

    public final String getUserLevelImg() {
        return this.userLevelImg;
    }

    /**
     * Accepts null, which returns the field to its initial unset state.
     */
    public final void setUserLevelImg(String userLevelImg) {
        this.userLevelImg = userLevelImg;
    }

}
