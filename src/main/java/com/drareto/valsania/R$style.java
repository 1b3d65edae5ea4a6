/*
 * Constants for four style resource IDs with type byte 0x12, e.g. Animation = 2131886083 =
 * 0x7F120003; not instantiable.
 */
package com.drareto.valsania;

public final class R$style {
    public static final int Animation = 2131886083;
    public static final int MyDialog = 2131886337;
    public static final int Theme_ValsaNia = 2131886569;
    public static final int themeSplash = 2131886828;

    private R$style() {
    }
}
