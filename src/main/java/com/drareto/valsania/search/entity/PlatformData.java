/*
 * Pairs a display name with an integer platform code. The static constants list the known codes,
 * with PLATFORM_ALL as 0, but neither the constructor nor setCode checks a code against them.
 */
package com.drareto.valsania.search.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 平台模型
 */

@Keep
public final class PlatformData {
    public static final int PLATFORM_ALL = 0;
    public static final int PLATFORM_DY = 6;
    public static final int PLATFORM_JD = 3;
    public static final int PLATFORM_KS = 9;
    public static final int PLATFORM_PDD = 2;
    public static final int PLATFORM_SN = 4;
    public static final int PLATFORM_TB = 1;
    public static final int PLATFORM_WPH = 5;
    public static final Companion Companion = new Companion();
    private int code;
    private String name;

    public PlatformData(String str, int i) {
        // A null name throws, reporting the parameter as "name"; setName applies the same check.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.code = i;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    /**
     * Declares no members; the constants live directly on the outer class.
     */
    public static final class Companion {
    }
}
