/*
 * Integer resource IDs for color resources; the private constructor keeps the class from being
 * instantiated, so the IDs serve only as static constants.
 */
package com.drareto.cjphotopicker;

public final class R$color {
    public static final int black = 2131034157;
    public static final int purple_200 = 2131034365;
    public static final int purple_500 = 2131034366;
    public static final int purple_700 = 2131034367;
    public static final int teal_200 = 2131034387;
    public static final int teal_700 = 2131034388;
    public static final int transparent = 2131034404;
    public static final int white = 2131034406;

    private R$color() {
    }
}
