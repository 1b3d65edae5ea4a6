/*
 * Integer resource IDs for the launcher icon and its round variant.
 */
package com.drareto.cjphotopicker;

public final class R$mipmap {
    public static final int ic_launcher = 2131558510;
    public static final int ic_launcher_round = 2131558511;

    private R$mipmap() {
    }
}
