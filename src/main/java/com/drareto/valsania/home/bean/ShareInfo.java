/*
 * Share payload of content, share text and a URL. Every constructor ends in the checking one. The
 * no-arg constructor passes mask 7, and the masked constructor swaps each flagged argument for an
 * empty string before delegating.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. The three-argument constructor passes all three strings to Intrinsics.checkNotNullParameter.
 */
@Keep
public final class ShareInfo {
    private final String content;
    private final String shareText;
    private final String shareUrl;

    public final String getContent() {
        return this.content;
    }

    public ShareInfo(String content, String shareText, String shareUrl) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(shareText, "shareText");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        this.content = content;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public ShareInfo(String content, String shareText, String shareUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is content, 2 is shareText and 4 is shareUrl. With mask 7 every null is replaced
        // by an empty string before the not-null checks run, so the no-arg form never throws.
        this((mask & 1) != 0 ? "" : content, (mask & 2) != 0 ? "" : shareText, (mask & 4) != 0 ? "" : shareUrl);
    }

    public ShareInfo() {
        this(null, null, null, 7, null);
    }

    public final String getShareText() {
        return this.shareText;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }
}
