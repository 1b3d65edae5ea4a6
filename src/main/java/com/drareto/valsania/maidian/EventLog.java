/*
 * Holds one tracking event as eight String fields in a Serializable object, with a getter and a
 * setter for each field. The constructor requires six of them and starts goodsName and sellerId as
 * empty strings, so those two can only be changed through their setters. The constructor and every
 * setter reject null through Intrinsics.checkNotNullParameter before assigning. As a result,
 * fields set only through these paths never hold null.
 */
package com.drareto.valsania.maidian;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class EventLog implements Serializable {
    private String eventFrom;
    private String eventResourceId;
    private String goodsId;
    private String goodsName;
    private String goodsResType;
    private String helpStatus;
    private String platformType;
    private String sellerId;

    /**
     * The parameter order differs from the field order: eventResourceId comes before eventFrom,
     * and platformType comes before goodsId. All six are Strings, so swapped arguments still
     * compile and land in the wrong fields.
     */
    public EventLog(String eventResourceId, String eventFrom, String platformType, String goodsId, String goodsResType,
            String helpStatus) {
        Intrinsics.checkNotNullParameter(eventResourceId, "eventResourceId");
        Intrinsics.checkNotNullParameter(eventFrom, "eventFrom");
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(goodsResType, "goodsResType");
        Intrinsics.checkNotNullParameter(helpStatus, "helpStatus");
        // These two fields are not constructor parameters. They start as empty strings rather than
        // null, so their getters return "" until setGoodsName or setSellerId is called.
        this.goodsName = "";
        this.sellerId = "";
        this.eventResourceId = eventResourceId;
        this.eventFrom = eventFrom;
        this.platformType = platformType;
        this.goodsId = goodsId;
        this.goodsResType = goodsResType;
        this.helpStatus = helpStatus;
    }

    /**
     * Every setter passes the new value to Intrinsics.checkNotNullParameter before storing it, as the constructor does for
     * its six arguments.
     */
    public final void setEventFrom(String eventFrom) {
        // A null argument throws before the assignment, so the previous value stays. The message
        // names the parameter "<set-?>", not the field.
        Intrinsics.checkNotNullParameter(eventFrom, "<set-?>");
        this.eventFrom = eventFrom;
    }

    public final void setEventResourceId(String eventResourceId) {
        Intrinsics.checkNotNullParameter(eventResourceId, "<set-?>");
        this.eventResourceId = eventResourceId;
    }

    public final void setGoodsId(String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "<set-?>");
        this.goodsId = goodsId;
    }

    public final void setGoodsName(String goodsName) {
        Intrinsics.checkNotNullParameter(goodsName, "<set-?>");
        this.goodsName = goodsName;
    }

    public final void setGoodsResType(String goodsResType) {
        Intrinsics.checkNotNullParameter(goodsResType, "<set-?>");
        this.goodsResType = goodsResType;
    }

    public final void setHelpStatus(String helpStatus) {
        Intrinsics.checkNotNullParameter(helpStatus, "<set-?>");
        this.helpStatus = helpStatus;
    }

    public final void setPlatformType(String platformType) {
        Intrinsics.checkNotNullParameter(platformType, "<set-?>");
        this.platformType = platformType;
    }

    public final void setSellerId(String sellerId) {
        Intrinsics.checkNotNullParameter(sellerId, "<set-?>");
        this.sellerId = sellerId;
    }

    /**
     * The getters return the stored references directly. These are non-null whenever the fields
     * were filled through the constructor and the setters.
     */
    public final String getEventFrom() {
        return this.eventFrom;
    }

    public final String getEventResourceId() {
        return this.eventResourceId;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getGoodsName() {
        return this.goodsName;
    }

    public final String getGoodsResType() {
        return this.goodsResType;
    }

    public final String getHelpStatus() {
        return this.helpStatus;
    }

    public final String getPlatformType() {
        return this.platformType;
    }

    public final String getSellerId() {
        return this.sellerId;
    }
}
