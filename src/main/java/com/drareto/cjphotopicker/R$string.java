/*
 * Integer resource ID for the string named app_name.
 */
package com.drareto.cjphotopicker;

public final class R$string {
    public static final int app_name = 2131820635;

    private R$string() {
    }
}
