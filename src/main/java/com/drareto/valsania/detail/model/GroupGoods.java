/*
 * Holds one row of a goods group: either a title row, or a content row with name, count, unit and
 * price strings. getItemType maps the isTitle flag onto the TITLE and CONTENT codes, which a
 * multi-type list adapter reads to choose a layout.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public final class GroupGoods implements Serializable, MultiItemEntity {
    public static final int CONTENT = 2;
    public static final Companion Companion = new Companion();
    public static final int TITLE = 1;
    private String count;
    private String name;
    private String price;
    private String unit;
    private boolean isTitle = false;

    public static final class Companion {
    }

    public final String getCount() {
        return this.count;
    }

    @Override
    public int getItemType() {
        // Returns the literals 1 and 2, which equal TITLE and CONTENT, so changing those constants
        // alone would not change this result. The default isTitle of false gives 2.
        return isTitle ? 1 : 2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final boolean isTitle() {
        return this.isTitle;
    }

    public final void setCount(String count) {
        this.count = count;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    /**
     * Sets the isTitle flag, not a title text.
     */
    public final void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }
}
