/*
 * Describes one share template for the banner library's BaseBannerInfo interface. It holds title,
 * content and tips text, each with a matching color string, plus a poster URL, a remark, a QR code
 * URL, an invite message template and a Bitmap. The banner gets an always-empty title and the
 * poster URL with null mapped to "". Every other member only stores or returns its field.
 */
package com.drareto.valsania.mine.invite.entity;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class ShareQrTemplateItem implements BaseBannerInfo {
    /**
     * Marked transient, so any serializer that skips transient fields leaves it out. An item
     * rebuilt from serialized data therefore has a null bitmap until setBitmap is called.
     */
    private transient Bitmap bitmap;
    private String content;
    /**
     * The three color fields are kept as raw strings, and this class neither parses nor checks
     * their format.
     */
    private String contentColor;
    private String posterUrl;
    private String remark;
    private String tips;
    private String tipsColor;
    private String title;
    private String titleColor;
    /**
     * Unlike the other strings these two start as "", and their setters pass the value to Intrinsics.checkNotNullParameter
     * before storing it.
     */
    private String qrCodeUrl = "";
    private String inviteMsgTemplate = "";

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getContentColor() {
        return this.contentColor;
    }

    public final String getInviteMsgTemplate() {
        return this.inviteMsgTemplate;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getTips() {
        return this.tips;
    }

    public final String getTipsColor() {
        return this.tipsColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    /**
     * Always "", ignoring the title field, so the banner interface gets no text from this item.
     */
    @Override
    public String getXBannerTitle() {
        return "";
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public final void setInviteMsgTemplate(String inviteMsgTemplate) {
        Intrinsics.checkNotNullParameter(inviteMsgTemplate, "<set-?>");
        this.inviteMsgTemplate = inviteMsgTemplate;
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public final void setQrCodeUrl(String qrCodeUrl) {
        Intrinsics.checkNotNullParameter(qrCodeUrl, "<set-?>");
        this.qrCodeUrl = qrCodeUrl;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setTips(String tips) {
        this.tips = tips;
    }

    public final void setTipsColor(String tipsColor) {
        this.tipsColor = tipsColor;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * A null posterUrl becomes "", so this method never returns null even though getPosterUrl can.
     */
    @Override
    public String getXBannerUrl() {
        String posterUrl = this.posterUrl;
        return posterUrl == null ? "" : posterUrl;
    }
}
