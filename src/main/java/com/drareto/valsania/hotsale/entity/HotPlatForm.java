/*
 * Describes a platform by name, numeric type, acType string and a list of SubRankType entries, all
 * final and set once by the constructor. It is Serializable, which also requires the list and its
 * SubRankType items to be serializable when written. The list reference is kept as passed, so
 * later changes the caller makes to that list remain visible through getSubRankType.
 */
package com.drareto.valsania.hotsale.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public final class HotPlatForm implements Serializable {
    private final String name;
    private final int platformType;
    private final String acType;
    private final List<SubRankType> subRankType;

    public HotPlatForm(String name, int platformType, String acType, List<SubRankType> subRankType) {
        super();
        this.name = name;
        this.platformType = platformType;
        this.acType = acType;
        this.subRankType = subRankType;
    }

    public final String getAcType() {
        return this.acType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPlatformType() {
        return this.platformType;
    }

    public final List<SubRankType> getSubRankType() {
        return this.subRankType;
    }
}
