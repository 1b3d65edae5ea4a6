/*
 * Holds the data for sharing or buying one goods item: link and click URLs, an invite code, a
 * kouLing text, copywriting templates, a mini-program target, and integer platform, show and
 * availability codes. Every member is a plain field with a getter and setter, with no checks or
 * conversions, so a null passes through unchanged.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so their names
 * stay as written here.
 */
@Keep
public final class BuyShareInfo {
    /**
     * The getter returns this stored list itself, so a caller that edits it changes this object.
     */
    private List<CopyWriteInfo> copywriting;
    private String goodsId;
    private String inviteCode;
    private String itemClickUrl;
    private String kouLing;
    /**
     * A primitive int, so an unset value reads 0. GoodsInfo holds the same value as a nullable
     * Integer, and unboxing a null from there into this setter throws NullPointerException.
     */
    private int platformType;
    private String shareUrl;
    private String shopClickUrl;
    private int showCode;
    /**
     * Starts at 1, not 0, as it does in GoodsInfo, and keeps that value until the setter replaces
     * it.
     */
    private int tqMaAvailableStatus = 1;
    private WxMiniProgram wxMiniprogram;

    public final List<CopyWriteInfo> getCopywriting() {
        return this.copywriting;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getItemClickUrl() {
        return this.itemClickUrl;
    }

    public final String getKouLing() {
        return this.kouLing;
    }

    public final int getPlatformType() {
        return this.platformType;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final String getShopClickUrl() {
        return this.shopClickUrl;
    }

    public final int getShowCode() {
        return this.showCode;
    }

    public final int getTqMaAvailableStatus() {
        return this.tqMaAvailableStatus;
    }

    public final WxMiniProgram getWxMiniprogram() {
        return this.wxMiniprogram;
    }

    public final void setCopywriting(List<CopyWriteInfo> copywriting) {
        this.copywriting = copywriting;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void setItemClickUrl(String itemClickUrl) {
        this.itemClickUrl = itemClickUrl;
    }

    public final void setKouLing(String kouLing) {
        this.kouLing = kouLing;
    }

    public final void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setShopClickUrl(String shopClickUrl) {
        this.shopClickUrl = shopClickUrl;
    }

    public final void setShowCode(int showCode) {
        this.showCode = showCode;
    }

    public final void setTqMaAvailableStatus(int tqMaAvailableStatus) {
        this.tqMaAvailableStatus = tqMaAvailableStatus;
    }

    public final void setWxMiniprogram(WxMiniProgram wxMiniProgram) {
        this.wxMiniprogram = wxMiniProgram;
    }
}
