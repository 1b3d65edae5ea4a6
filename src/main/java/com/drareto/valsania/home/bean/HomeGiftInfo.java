/*
 * Mutable state for a gift section: a goods list, a show flag and tap text, each with a getter and
 * setter.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import com.drareto.valsania.tormetro.entity.GoodsData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class HomeGiftInfo {
    public final List<GoodsData> getGitList() {
        // Casts the stored wildcard list to List<GoodsData> without a check. It returns the same
        // reference that setGitList stored, which is null until set.
        return (List<GoodsData>) this.gitList;
    }

    public final void setGitList(List<? extends GoodsData> gitList) {
        this.gitList = gitList;
    }

    private List<? extends GoodsData> gitList;
    private boolean showGift;
    /**
     * tapContent starts empty, and its setter calls Intrinsics.checkNotNullParameter before storing.
     */
    private String tapContent = "";

    public final boolean getShowGift() {
        return this.showGift;
    }

    public final void setShowGift(boolean showGift) {
        this.showGift = showGift;
    }

    public final String getTapContent() {
        return this.tapContent;
    }

    public final void setTapContent(String tapContent) {
        Intrinsics.checkNotNullParameter(tapContent, "<set-?>");
        this.tapContent = tapContent;
    }
}
