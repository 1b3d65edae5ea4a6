/*
 * Holds one filter tag with an id, name, hierarchy fields, picture URL, platform, sort key and a
 * float array value. Every constructor allocates a fresh two-slot array for value, and setValue
 * refuses null, so getValue never returns null. Each constructor fills only some fields; the rest
 * keep their defaults of 0 or null.
 */
package com.drareto.valsania.search.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 标签实体
 */

@Keep
public final class FilterItemEntity {
    private int id;
    private int level;
    private String name;
    private int parentId;
    private String picUrl;
    private int platform;
    private int sort;
    /**
     * Has two slots after construction, but setValue accepts an array of any length.
     */
    private float[] value;

    public FilterItemEntity() {
        float[] fArr = new float[2];
        this.value = fArr;
    }

    /**
     * Widens both ints into value: ("x", 10, 50) gives {10.0, 50.0}, with id, level and the other
     * fields left at 0 or null.
     */
    public FilterItemEntity(String str, int i, int i2) {
        float[] fArr = new float[2];
        this.value = fArr;
        this.name = str;
        fArr[0] = (float) i;
        fArr[1] = (float) i2;
    }

    /**
     * Value stays {0.0, 0.0} here and in the id-and-name constructor.
     */
    public FilterItemEntity(String str) {
        this.value = new float[2];
        this.name = str;
    }

    public FilterItemEntity(int i, String str) {
        this.value = new float[2];
        this.name = str;
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final int getSort() {
        return this.sort;
    }

    /**
     * Returns the stored array itself, so writes into it change this entity.
     */
    public final float[] getValue() {
        return this.value;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setParentId(int i) {
        this.parentId = i;
    }

    public final void setPicUrl(String str) {
        this.picUrl = str;
    }

    public final void setPlatform(int i) {
        this.platform = i;
    }

    public final void setSort(int i) {
        this.sort = i;
    }

    public final void setValue(float[] fArr) {
        // A null array throws, which keeps value non-null.
        Intrinsics.checkNotNullParameter(fArr, "<set-?>");
        this.value = fArr;
    }
}
