package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable tab entry. name and dtitle go through Intrinsics.checkNotNullParameter, and platformType is stored with no range
 * check.
 */
@Keep
public final class HomePlatForm {
    private final String dtitle;
    private final String name;
    private final int platformType;

    public HomePlatForm(String name, int platformType, String dtitle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dtitle, "dtitle");
        this.name = name;
        this.platformType = platformType;
        this.dtitle = dtitle;
    }

    public final String getDtitle() {
        return this.dtitle;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPlatformType() {
        return this.platformType;
    }
}
