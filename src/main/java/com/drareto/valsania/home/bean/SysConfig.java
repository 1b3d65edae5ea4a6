/*
 * Holds four string settings. defaultScreenWidth is final with no setter, while the other three
 * have setters. None of the constructors or setters check for null.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SysConfig {
    private final String defaultScreenWidth;
    private String grayscaleSwitch;
    private String orderEyeSwitch;
    private String orderSearchUrl;

    /**
     * Stores nulls as given, so a getter returns null only after this constructor or a setter
     * received null.
     */
    public SysConfig(String defaultScreenWidth, String orderEyeSwitch, String orderSearchUrl, String grayscaleSwitch) {
        this.defaultScreenWidth = defaultScreenWidth;
        this.orderEyeSwitch = orderEyeSwitch;
        this.orderSearchUrl = orderSearchUrl;
        this.grayscaleSwitch = grayscaleSwitch;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public SysConfig(String defaultScreenWidth, String orderEyeSwitch, String orderSearchUrl, String grayscaleSwitch, int mask, DefaultConstructorMarker marker) {
        // Bits in order: 1 defaultScreenWidth, 2 orderEyeSwitch, 4 orderSearchUrl, 8
        // grayscaleSwitch, each defaulting to an empty string. Mask 15 from the no-arg constructor
        // replaces all four.
        this((mask & 1) != 0 ? "" : defaultScreenWidth, (mask & 2) != 0 ? "" : orderEyeSwitch, (mask & 4) != 0 ? "" : orderSearchUrl, (mask & 8) != 0 ? "" : grayscaleSwitch);
    }

    public SysConfig() {
        this(null, null, null, null, 15, null);
    }

    public final String getDefaultScreenWidth() {
        return this.defaultScreenWidth;
    }

    public final String getOrderEyeSwitch() {
        return this.orderEyeSwitch;
    }

    public final void setOrderEyeSwitch(String orderEyeSwitch) {
        this.orderEyeSwitch = orderEyeSwitch;
    }

    public final String getOrderSearchUrl() {
        return this.orderSearchUrl;
    }

    public final void setOrderSearchUrl(String orderSearchUrl) {
        this.orderSearchUrl = orderSearchUrl;
    }

    public final String getGrayscaleSwitch() {
        return this.grayscaleSwitch;
    }

    public final void setGrayscaleSwitch(String grayscaleSwitch) {
        this.grayscaleSwitch = grayscaleSwitch;
    }
}
