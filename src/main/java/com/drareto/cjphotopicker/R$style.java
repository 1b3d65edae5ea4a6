/*
 * Integer resource ID for the app's single theme style.
 */
package com.drareto.cjphotopicker;

public final class R$style {
    public static final int Theme_CJPhotoPicker = 2131886513;

    private R$style() {
    }
}
