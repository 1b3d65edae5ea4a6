/*
 * Wraps one keywords string; with the no-argument constructor it stays null until setKeywords is
 * called.
 */
package com.drareto.valsania.search.entity;

import androidx.annotation.Keep;

@Keep
public final class KeywordsEntity {
    private String keywords;

    public KeywordsEntity(String str) {
        this.keywords = str;
    }

    public KeywordsEntity() {
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final void setKeywords(String str) {
        this.keywords = str;
    }
}
