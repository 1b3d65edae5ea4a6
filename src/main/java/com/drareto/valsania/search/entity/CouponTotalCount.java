/*
 * Holds a coupon total as text; it starts as an empty string and the setter never lets it become
 * null.
 */
package com.drareto.valsania.search.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 优惠券总数量
 */

@Keep
public final class CouponTotalCount {
    private String count = "";

    public final void setCount(String str) {
        // A null argument throws here, before the field is touched.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.count = str;
    }

    public final String getCount() {
        return this.count;
    }
}
