package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. name and icon go through Intrinsics.checkNotNullParameter before storing, while value, width and height are
 * stored as given with no range check.
 */
@Keep
public final class BuyType {
    private final int height;
    private final String icon;
    private final String name;
    private final int value;
    private final int width;

    public BuyType(String name, String icon, int value, int width, int height) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.name = name;
        this.icon = icon;
        this.value = value;
        this.width = width;
        this.height = height;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getValue() {
        return this.value;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
