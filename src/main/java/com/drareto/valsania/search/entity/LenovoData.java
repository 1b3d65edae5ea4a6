/*
 * Holds a list of string lists; the getter only casts the wildcard field, so it returns the same
 * list, or null until set.
 */
package com.drareto.valsania.search.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class LenovoData {
    private List<? extends List<String>> result;

    public final List<List<String>> getResult() {
        return (List<List<String>>) (List) this.result;
    }

    public final void setResult(List<? extends List<String>> list) {
        this.result = list;
    }
}
