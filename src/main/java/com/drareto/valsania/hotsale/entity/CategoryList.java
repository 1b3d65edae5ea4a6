/*
 * Wraps a list of CategoryInfo behind a getter and setter; the list is null until it is set and is
 * stored as passed.
 */
package com.drareto.valsania.hotsale.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class CategoryList {
    private List<CategoryInfo> categoryList;

    public final List<CategoryInfo> getCategoryList() {
        return this.categoryList;
    }

    public final void setCategoryList(List<CategoryInfo> categoryList) {
        this.categoryList = categoryList;
    }
}
