/*
 * Immutable holder of four required strings, each read back through its own getter. The
 * constructor rejects a null argument before any field is set, so an instance never holds null,
 * though empty strings pass.
 */
package com.drareto.valsania.web.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class GiftInfo {
    private final String giftId;
    private final String rightsId;
    private final String sendUrl;
    private final String vegasCode;

    public GiftInfo(String giftId2, String rightsId2, String sendUrl2, String vegasCode2) {
        Intrinsics.checkNotNullParameter(giftId2, "giftId");
        Intrinsics.checkNotNullParameter(rightsId2, "rightsId");
        Intrinsics.checkNotNullParameter(sendUrl2, "sendUrl");
        Intrinsics.checkNotNullParameter(vegasCode2, "vegasCode");
        this.giftId = giftId2;
        this.rightsId = rightsId2;
        this.sendUrl = sendUrl2;
        this.vegasCode = vegasCode2;
    }

    public final String getGiftId() {
        return this.giftId;
    }

    public final String getRightsId() {
        return this.rightsId;
    }

    public final String getSendUrl() {
        return this.sendUrl;
    }

    public final String getVegasCode() {
        return this.vegasCode;
    }
}
