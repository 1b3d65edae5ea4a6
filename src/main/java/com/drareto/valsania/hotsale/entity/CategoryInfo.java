/*
 * Holds one category's id, name and checked flag, all changeable through setters; @Keep keeps the
 * class and its members from being removed or renamed by code shrinking.
 */
package com.drareto.valsania.hotsale.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class CategoryInfo {
    private String id;
    private String name;
    private boolean check;

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean getCheck() {
        return this.check;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public CategoryInfo(String id, String name, boolean check) {
        super();
        this.id = id;
        this.name = name;
        this.check = check;
    }

    // Kotlin default-argument constructor: bit 4 of the mask leaves check at false
    public CategoryInfo(String id, String name, boolean check, int mask, DefaultConstructorMarker marker) {
        // A set bit of value 4 in mask replaces check with false, and marker is ignored; for
        // example, mask 4 with check true gives false, while mask 0 keeps true.
        this(id, name, (mask & 4) != 0 ? false : check);
    }
}
