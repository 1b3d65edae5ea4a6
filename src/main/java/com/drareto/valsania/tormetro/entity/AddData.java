/*
 * Bean holding only a collect id, which has a getter but no setter.
 */
package com.drareto.valsania.tormetro.entity;

import androidx.annotation.Keep;

@Keep
public class AddData {
    private String collectId;

    public final String getCollectId() {
        return this.collectId;
    }

    public AddData() {
    }
}
