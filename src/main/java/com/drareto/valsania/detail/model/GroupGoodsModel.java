/*
 * Holds one titled group of GroupGoods rows, stored as a title string and a list with plain
 * getters and setters.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public final class GroupGoodsModel implements Serializable {
    private List<GroupGoods> itemList;
    private String title;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public final List<GroupGoods> getItemList() {
        return this.itemList;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setItemList(List<GroupGoods> itemList) {
        this.itemList = itemList;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
