/*
 * Mutable pair of an int id and a name, with null rejected for the name by both the constructor
 * and setCategoryName. ReturnsDetailedListActivity makes one tab and one page per instance,
 * picking the page fragment by id.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CategoryInfo {
    private String categoryName;
    private int id;

    public CategoryInfo(int id, String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.id = id;
        this.categoryName = categoryName;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
