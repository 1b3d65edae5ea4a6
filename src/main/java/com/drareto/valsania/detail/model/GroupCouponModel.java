/*
 * Holds one coupon: a discount amount and its use start and end times. All three are unparsed
 * strings behind plain getters and setters, so null or empty values pass through as is.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable, so GoodsInfo's couponList of these can be written along with it.
 */
@Keep
public final class GroupCouponModel implements Serializable {
    private String discountAmount;
    private String useEndTime;
    private String useStartTime;

    public final String getDiscountAmount() {
        return this.discountAmount;
    }

    public final String getUseEndTime() {
        return this.useEndTime;
    }

    public final String getUseStartTime() {
        return this.useStartTime;
    }

    public final void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public final void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public final void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
