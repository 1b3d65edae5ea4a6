package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder of four strings. The constructor passes each one to Intrinsics.checkNotNullParameter with its field name
 * before storing it, and there are no setters.
 */
@Keep
public final class ActivityInfo {
    private final String qrUrl;
    private final String schemeUrl;
    private final String kl;
    private final String bgUrl;

    public ActivityInfo(String qrUrl, String schemeUrl, String kl, String bgUrl) {
        Intrinsics.checkNotNullParameter(qrUrl, "qrUrl");
        Intrinsics.checkNotNullParameter(schemeUrl, "schemeUrl");
        Intrinsics.checkNotNullParameter(kl, "kl");
        Intrinsics.checkNotNullParameter(bgUrl, "bgUrl");
        this.qrUrl = qrUrl;
        this.schemeUrl = schemeUrl;
        this.kl = kl;
        this.bgUrl = bgUrl;
    }

    public final String getQrUrl() {
        return this.qrUrl;
    }

    public final String getSchemeUrl() {
        return this.schemeUrl;
    }

    public final String getKl() {
        return this.kl;
    }

    public final String getBgUrl() {
        return this.bgUrl;
    }
}
