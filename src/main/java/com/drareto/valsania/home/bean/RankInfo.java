/*
 * Serializable ranking entry of five read-only strings. It has only the default constructor and no
 * setters, so every field starts null and no method here changes it.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class RankInfo implements Serializable {
    private String listId;
    private String listName;
    private String rank;
    private String showTxt;
    private String targetContent;

    public final String getListId() {
        return this.listId;
    }

    public final String getListName() {
        return this.listName;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getShowTxt() {
        return this.showTxt;
    }

    public final String getTargetContent() {
        return this.targetContent;
    }
}
