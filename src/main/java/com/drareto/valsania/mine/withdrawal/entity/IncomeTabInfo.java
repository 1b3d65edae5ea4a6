/*
 * Mutable tab entry with a non-null name, an int type and a boolean check. The first constructor
 * is the full form; the second, which takes a mask and a DefaultConstructorMarker, is the Kotlin
 * default-argument form and forwards to it.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class IncomeTabInfo {
    private String name;
    private boolean check;
    private int type;

    public IncomeTabInfo(String name, int type, boolean check) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.type = type;
        this.check = check;
    }

    // Default-argument constructor: check falls back to false when bit 4 of the mask is set
    public IncomeTabInfo(String name, int type, boolean check, int mask, DefaultConstructorMarker marker) {
        // Only the mask bit with value 4 is tested: mask 4 or 6 gives check false whatever was
        // passed, while mask 0 or 2 keeps the passed value.
        this(name, type, (mask & 4) != 0 ? false : check);
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final boolean getCheck() {
        return this.check;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
