/*
 * Immutable wrapper for one required short URL string; the constructor rejects null, and the
 * getter returns the stored value.
 */
package com.drareto.valsania.web.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PhoneBill {
    private final String mobileShortUrl;

    public final String getMobileShortUrl() {
        return this.mobileShortUrl;
    }

    public PhoneBill(String mobileShortUrl2) {
        Intrinsics.checkNotNullParameter(mobileShortUrl2, "mobileShortUrl");
        this.mobileShortUrl = mobileShortUrl2;
    }
}
