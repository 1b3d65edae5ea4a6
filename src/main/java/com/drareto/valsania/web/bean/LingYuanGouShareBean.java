/*
 * Immutable holder of three strings read through getters. The three-argument constructor refuses
 * nulls, while the no-argument and masked constructors let callers fall back to empty strings
 * instead.
 */
package com.drareto.valsania.web.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class LingYuanGouShareBean {
    private final String downloadUrl;
    private final String inviteCode;
    private final String pictureUrl;

    public LingYuanGouShareBean() {
        // Mask 7 is 1|2|4, so every bit is set and all three fields become empty strings; the null
        // arguments are never used.
        this(null, null, null, 7, null);
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    /**
     * Every argument must be non-null, and an empty string is accepted.
     */
    public LingYuanGouShareBean(String downloadUrl2, String inviteCode2, String pictureUrl2) {
        Intrinsics.checkNotNullParameter(downloadUrl2, "downloadUrl");
        Intrinsics.checkNotNullParameter(inviteCode2, "inviteCode");
        Intrinsics.checkNotNullParameter(pictureUrl2, "pictureUrl");
        this.downloadUrl = downloadUrl2;
        this.inviteCode = inviteCode2;
        this.pictureUrl = pictureUrl2;
    }

    // Each bit of the mask replaces the matching argument with an empty string
    public LingYuanGouShareBean(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }
}
