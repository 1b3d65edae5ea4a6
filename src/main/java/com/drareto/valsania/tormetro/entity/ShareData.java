/*
 * Bean holding the text, paths and URLs used to share content, plus a flag saying whether sharing
 * is allowed. canShare starts false and each string starts empty.
 */
package com.drareto.valsania.tormetro.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class ShareData {
    /**
     * There is no setter for this flag in this class, so getCanShare reports false unless the
     * field is set some other way.
     */
    private boolean canShare;
    private String path = "";
    private String shareTxt = "";
    private String shareUrl = "";
    private String title = "";
    private String userName = "";
    private String webpageUrl = "";

    public final boolean getCanShare() {
        return this.canShare;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getShareTxt() {
        return this.shareTxt;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getWebpageUrl() {
        return this.webpageUrl;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setTitle(String title) {
        // Null is rejected here and throws, so title stays non-null. setShareUrl has no such check
        // and can store null.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public ShareData() {
    }
}
