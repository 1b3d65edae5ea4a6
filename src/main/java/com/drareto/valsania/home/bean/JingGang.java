package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * name starts as an empty string and its setter calls Intrinsics.checkNotNullParameter. sort defaults to 0.
 */
@Keep
public final class JingGang {
    private String name = "";
    private int sort;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }
}
