package com.drareto.valsania.order.entity;

import androidx.annotation.Keep;

import pa.d_2;
import pa.h_2;

/**
 * type is a String here, while IncomeTabInfo keeps its type as an int. check is false unless it is
 * passed in.
 */
@Keep
public final class OrderPlatform {
    private boolean check;
    private String name;
    private String type;

    public OrderPlatform(String name, String type, boolean check) {
        h_2.f(name, "name");
        h_2.f(type, "type");
        this.name = name;
        this.type = type;
        this.check = check;
    }

    // Default-argument constructor: check falls back to false when bit 4 of the mask is set
    public OrderPlatform(String name, String type, boolean check, int mask, d_2 marker) {
        // Only the value-4 bit of mask is read. marker and every other bit are ignored.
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
        h_2.f(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        h_2.f(type, "<set-?>");
        this.type = type;
    }
}
