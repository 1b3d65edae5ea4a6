/*
 * Describes one row of a goods list, either a goods item or an entry item, told apart by type
 * through getItemType so a multi-type list adapter can choose a layout for each. Most string
 * fields start as empty strings, while the Integer and object fields and four string fields start
 * as null. Two getters do not return the stored value unchanged: getDiscount substitutes a default
 * when the discount is empty, and getVideoDuration replaces out-of-range durations with random
 * ones.
 */
package com.drareto.valsania.tormetro.entity;

import androidx.annotation.Keep;

import com.drareto.valsania.home.bean.EnterInfo;
import com.drareto.valsania.home.bean.RankInfo;

import kotlin.random.RandomKt;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

@Keep
public class GoodsData implements MultiItemEntity {
    public static final Companion Companion = new Companion();
    /**
     * These are the values getItemType returns. type starts at 0, so an item counts as TYPE_GOODS
     * until setType changes it.
     */
    public static final int TYPE_ENTER = 1;
    public static final int TYPE_GOODS = 0;
    private String goodsId = "";
    private Integer videoDuration;
    private String afterCouponPrice = "";
    private String buySaveAmount;
    private String commissionAmount = "";
    private String commissionRate = "";
    private String couponPrice = "";
    private String coverImg = "";
    private String goodsSign = "";
    private String platformType = "";
    private String saleCount = "";
    private String sellerId = "";
    private String title = "";
    private String userType = "";
    private String zkPrice = "";
    private String discount = "";
    private int duration;
    private String subsidyAmount = "";
    private String helpSellId = "";
    private String collectId = "";
    private boolean isSelected;
    private boolean isEdit;
    /**
     * Backs both getType and getItemType, so those two methods always return the same value.
     */
    private int type;
    private EnterInfo enterInfo;
    private String paymentPrice = "";
    private RankInfo rankInfo;
    private Integer goodsStatus;
    private boolean hasRemove;
    private String shareReward;
    private String videoUrl;
    private String source;

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final Integer getGoodsStatus() {
        return this.goodsStatus;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getShareReward() {
        return this.shareReward;
    }

    public final String getAfterCouponPrice() {
        return this.afterCouponPrice;
    }

    public final String getBuySaveAmount() {
        return this.buySaveAmount;
    }

    public final String getCollectId() {
        return this.collectId;
    }

    public final String getCommissionAmount() {
        return this.commissionAmount;
    }

    public final String getCommissionRate() {
        return this.commissionRate;
    }

    public final String getCouponPrice() {
        return this.couponPrice;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final String getDiscount() {
        // A null or empty discount is reported as 10.0. For example, an empty string returns 10.0,
        // while 8.5 is returned as 8.5.
        boolean isEmpty = true;
        if (this.discount != null && this.discount.length() != 0) {
            isEmpty = false;
        }
        return isEmpty ? "10.0" : this.discount;
    }

    public final EnterInfo getEnterInfo() {
        return this.enterInfo;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getGoodsSign() {
        return this.goodsSign;
    }

    public final boolean getHasRemove() {
        return this.hasRemove;
    }

    public final String getHelpSellId() {
        return this.helpSellId;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public final String getPaymentPrice() {
        return this.paymentPrice;
    }

    public final String getPlatformType() {
        return this.platformType;
    }

    public final RankInfo getRankInfo() {
        return this.rankInfo;
    }

    public final String getSaleCount() {
        return this.saleCount;
    }

    public final String getSellerId() {
        return this.sellerId;
    }

    public final String getSubsidyAmount() {
        return this.subsidyAmount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUserType() {
        return this.userType;
    }

    // Durations from 1 to 29 are returned as they are; any other value becomes a random one from 15 to 25.
    public final Integer getVideoDuration() {
        // Traces: a null duration counts as 0 and so gets a random value; 45 fails the first check
        // and gets a random value; 12 passes both checks and is returned unchanged.
        Integer seconds = this.videoDuration;
        boolean withinRange = false;
        if ((seconds != null ? seconds.intValue() : 0) >= 30) {
            // IntRange(15, 25) includes both ends. A new value is drawn on every call, so repeated
            // calls on the same item can return different durations.
            return RandomKt.nextInt(Random.Default, new IntRange(15, 25));
        }
        Integer secondsAboveZero = this.videoDuration;
        if ((secondsAboveZero != null ? secondsAboveZero.intValue() : 0) > 0) {
            Integer secondsBelowMax = this.videoDuration;
            if ((secondsBelowMax != null ? secondsBelowMax.intValue() : 0) < 30) {
                withinRange = true;
            }
        }
        return withinRange ? this.videoDuration : RandomKt.nextInt(Random.Default, new IntRange(15, 25));
    }

    public final String getZkPrice() {
        return this.zkPrice;
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public final void setEnterInfo(EnterInfo enterInfo) {
        this.enterInfo = enterInfo;
    }

    public final void setGoodsId(String goodsId) {
        // Throws when passed null, which keeps goodsId non-null. The other String setters in this
        // class have no such check and accept null.
        Intrinsics.checkNotNullParameter(goodsId, "<set-?>");
        this.goodsId = goodsId;
    }

    public final void setHasRemove(boolean hasRemove) {
        this.hasRemove = hasRemove;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserType(String userType) {
        this.userType = userType;
    }

    public final void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public GoodsData() {
    }

    /**
     * Has no members; the type constants are static fields on the outer class.
     */
    public static final class Companion {
    }
}
