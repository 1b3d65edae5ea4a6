package com.drareto.valsania.hotsale.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One sub-ranking of a hot-sale platform: its tab title, and the value the rank and category
 * requests send for it.
 */
@Keep
public final class SubRankType implements Serializable {
    private final String name;
    private final String value;

    public SubRankType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
