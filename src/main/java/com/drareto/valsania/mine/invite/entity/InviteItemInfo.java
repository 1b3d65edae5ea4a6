/*
 * Describes one invite item for the banner library through its BaseBannerInfo interface. Alongside
 * the item's text it holds a poster URL, a QR code URL, an invite message template and an optional
 * Bitmap. The banner asks for a title and an image URL. The title is always empty, and the URL is
 * the poster URL with null turned into "". All other members only store or return their field.
 */
package com.drareto.valsania.mine.invite.entity;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class InviteItemInfo implements BaseBannerInfo {
    private Bitmap bitmap;
    private String content;
    private String posterUrl;
    private String tips;
    private String title;
    /**
     * These two start as "" and their setters pass the value to Intrinsics.checkNotNullParameter before storing it; the other
     * strings start null.
     */
    private String qrCodeUrl = "";
    private String inviteMsgTemplate = "";

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getContent() {
        return this.content;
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

    public final String getTips() {
        return this.tips;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Always returns "", so the banner interface never receives this item's title field.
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

    public final void setTips(String tips) {
        this.tips = tips;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Falls back to "" when posterUrl is null, so the banner interface never gets null. For
     * example, an item with no poster yields "", while "a.png" is returned as is.
     */
    @Override
    public String getXBannerUrl() {
        String posterUrl = this.posterUrl;
        return posterUrl == null ? "" : posterUrl;
    }
}
