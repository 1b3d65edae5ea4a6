/*
 * Mutable record for a home_table row, holding a numeric id and six string fields. Every string
 * field starts non-null and every setter rejects null, so none of them can ever hold null. goodsId
 * starts as "1" and the other strings start empty.
 */
package com.drareto.valsania.room;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class HomePv {
    private String goodsId = "1";
    private String goodsResType = "";
    private String goodsName = "";
    /**
     * Stays 0 until set; in home_table the id column is an autoincrementing primary key.
     */
    private long id;
    private String platformType = "";
    private String sellerId = "";
    private String showTime = "";

    public final void setGoodsId(String goodsId) {
        // Refusing null here keeps the non-null guarantee that the getters return.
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

    public final void setPlatformType(String platformType) {
        Intrinsics.checkNotNullParameter(platformType, "<set-?>");
        this.platformType = platformType;
    }

    public final void setSellerId(String sellerId) {
        Intrinsics.checkNotNullParameter(sellerId, "<set-?>");
        this.sellerId = sellerId;
    }

    public final void setShowTime(String showTime) {
        Intrinsics.checkNotNullParameter(showTime, "<set-?>");
        this.showTime = showTime;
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

    public final long getId() {
        return this.id;
    }

    public final String getPlatformType() {
        return this.platformType;
    }

    public final String getSellerId() {
        return this.sellerId;
    }

    public final String getShowTime() {
        return this.showTime;
    }

    /**
     * The one setter without a null check, since id is a primitive long.
     */
    public final void setId(long id) {
        this.id = id;
    }
}
