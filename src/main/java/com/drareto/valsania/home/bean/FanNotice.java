/*
 * Immutable notice holder with an avatar list, a default flag and text. The constructor sets the
 * fields once, and afterwards they are only read.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FanNotice {
    private final List<String> avatarList;
    private final boolean defaultNotice;
    private final String noticeTxt;

    public FanNotice(List<String> avatarList, boolean defaultNotice, String noticeTxt) {
        this.avatarList = avatarList;
        this.defaultNotice = defaultNotice;
        this.noticeTxt = noticeTxt;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public FanNotice(List avatarList, boolean defaultNotice, String noticeTxt, int mask, DefaultConstructorMarker marker) {
        // Only bits 2 and 4 are checked, so avatarList always passes through unchanged. For
        // example, mask 6 yields false and an empty string whatever flag and text were given.
        this(avatarList, (mask & 2) != 0 ? false : defaultNotice, (mask & 4) != 0 ? "" : noticeTxt);
    }

    public final List<String> getAvatarList() {
        return this.avatarList;
    }

    public final boolean getDefaultNotice() {
        return this.defaultNotice;
    }

    public final String getNoticeTxt() {
        return this.noticeTxt;
    }
}
