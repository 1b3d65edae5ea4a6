/*
 * Holds a single boolean status with a getter and setter; it reads false until set.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

@Keep
public final class OperatorStatusInfo {
    private boolean status;

    public final boolean getStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
