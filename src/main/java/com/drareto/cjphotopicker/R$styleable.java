/*
 * The attribute table for the clip view layout, with the index of each attribute in it.
 */
package com.drareto.cjphotopicker;

public final class R$styleable {
    public static final int ClipViewLayout_clipBorderWidth = 0;
    public static final int ClipViewLayout_clipType = 1;
    public static final int ClipViewLayout_mHorizontalPadding = 2;
    /**
     * The entries match R$attr clipBorderWidth, clipType and mHorizontalPadding in that order, so
     * index 1 selects clipType.
     */
    public static final int[] ClipViewLayout = new int[]{2130903331, 2130903335, 2130903810};

    private R$styleable() {
    }
}
