/*
 * Holds two navigation resource IDs as constants, starting at 2131623936 (0x7F0E0000); not
 * instantiable.
 */
package com.drareto.valsania;

public final class R$navigation {
    public static final int nav_fans_list = 2131623936;
    public static final int nav_fans_search = 2131623937;

    private R$navigation() {
    }
}
