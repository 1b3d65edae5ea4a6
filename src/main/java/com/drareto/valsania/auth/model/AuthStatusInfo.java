/*
 * Holds two independent flags, tb and pdd, both false until set; @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.drareto.valsania.auth.model;

import androidx.annotation.Keep;

@Keep
public final class AuthStatusInfo {

    private boolean tb;

    private boolean pdd;

    public final boolean getPdd() {
        return pdd;
    }

    public final boolean getTb() {
        return tb;
    }

    public final void setPdd(boolean pdd) {
        this.pdd = pdd;
    }

    public final void setTb(boolean tb) {
        this.tb = tb;
    }
}
