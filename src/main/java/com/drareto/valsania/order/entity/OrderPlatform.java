/*
 * Mutable platform option with a non-null name and type and a boolean check flag. The full
 * constructor and the name and type setters reject null through Intrinsics.checkNotNullParameter.
 * The second constructor is the Kotlin default-argument form that forwards to the first.
 */
package com.drareto.valsania.order.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OrderPlatform {
    private boolean check;
    private String name;
    private String type;

    public OrderPlatform(String name, String type, boolean check) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.check = check;
    }

    // Default-argument constructor: check falls back to false when bit 4 of the mask is set
    public OrderPlatform(String name, String type, boolean check, int mask, DefaultConstructorMarker marker) {
        // Only the mask bit with value 4 matters: mask 4 forces check to false, while mask 0 keeps
        // the passed value.
        this(name, type, (mask & 4) != 0 ? false : check);
    }

    public final boolean getCheck() {
        return this.check;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
