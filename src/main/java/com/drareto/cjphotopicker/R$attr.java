/*
 * Integer resource IDs for the three attributes of the clip view layout.
 */
package com.drareto.cjphotopicker;

public final class R$attr {
    public static final int clipBorderWidth = 2130903331;
    public static final int clipType = 2130903335;
    public static final int mHorizontalPadding = 2130903810;

    private R$attr() {
    }
}
