/*
 * Immutable two-level category model. A HomeCategory holds ids, names, a picture URL, two ints and
 * a list of SubCategory children. Each SubCategory is a Serializable node whose optId and platform
 * are doubles and whose own children field is an untyped Object. Both classes chain their
 * constructors the same way: the no-arg constructor passes mask 127 to the masked constructor,
 * which substitutes defaults and calls the checking constructor. Nothing changes after
 * construction.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.collections.EmptyList;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class HomeCategory {
    private final String id;
    private final String name;
    private final int optId;
    private final String parentId;
    private final String picUrl;
    private final int platform;
    private final List<SubCategory> subCategory;

    @Keep
    public static final class SubCategory implements Serializable {
        private final String id;
        private final String name;
        private final double optId;
        private final String parentId;
        private final String picUrl;
        private final double platform;
        /**
         * Typed Object, and by default a fresh new Object() rather than a list, so callers cannot
         * treat it as a collection without a cast.
         */
        private final Object subCategory;

        public SubCategory() {
            // Mask 127 sets all seven low bits, so every argument is replaced: empty strings for
            // the text fields, 0.0 for both doubles and a new Object for subCategory. The nulls
            // passed here therefore never reach the not-null checks.
            this(null, null, 0.0d, null, null, 0.0d, null, 127, null);
        }

        // Arguments whose bit is set in mask are replaced by their defaults.
        public SubCategory(String id, String name, double optId, String parentId, String picUrl, double platform, Object subCategory, int mask, DefaultConstructorMarker marker) {
            // Bits map to arguments in order: 1 id, 2 name, 4 optId, 8 parentId, 16 picUrl, 32
            // platform, 64 subCategory. With mask 0, a null id reaches checkNotNullParameter and
            // throws.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0.0d : optId, (mask & 8) != 0 ? "" : parentId, (mask & 16) == 0 ? picUrl : "", (mask & 32) == 0 ? platform : 0.0d, (mask & 64) != 0 ? new Object() : subCategory);
        }

        public SubCategory(String id, String name, double optId, String parentId, String picUrl, double platform, Object subCategory) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(picUrl, "picUrl");
            // Here the children field is also null-checked, so an explicitly passed null fails,
            // even though the outer class accepts a null list.
            Intrinsics.checkNotNullParameter(subCategory, "subCategory");
            this.id = id;
            this.name = name;
            this.optId = optId;
            this.parentId = parentId;
            this.picUrl = picUrl;
            this.platform = platform;
            this.subCategory = subCategory;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final double getOptId() {
            return this.optId;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final String getPicUrl() {
            return this.picUrl;
        }

        public final double getPlatform() {
            return this.platform;
        }

        public final Object getSubCategory() {
            return this.subCategory;
        }
    }

    public HomeCategory() {
        // Mask 127 selects every default: empty strings, zero ints, and EmptyList.INSTANCE as subCategory.
        this(null, null, 0, null, null, 0, null, 127, null);
    }

    /**
     * subCategory is stored as given and is not passed to Intrinsics.checkNotNullParameter, unlike the four strings.
     */
    public HomeCategory(String id, String name, int optId, String parentId, String picUrl, int platform, List<SubCategory> subCategory) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(picUrl, "picUrl");
        this.id = id;
        this.name = name;
        this.optId = optId;
        this.parentId = parentId;
        this.picUrl = picUrl;
        this.platform = platform;
        this.subCategory = subCategory;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public HomeCategory(String id, String name, int optId, String parentId, String picUrl, int platform, List subCategory, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as SubCategory. When bit 64 is clear, subCategory passes
        // through unchecked, so a caller passing null gets a HomeCategory whose getSubCategory
        // returns null.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : optId, (mask & 8) != 0 ? "" : parentId, (mask & 16) == 0 ? picUrl : "", (mask & 32) != 0 ? 0 : platform, (mask & 64) != 0 ? EmptyList.INSTANCE : subCategory);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOptId() {
        return this.optId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final List<SubCategory> getSubCategory() {
        return this.subCategory;
    }
}
