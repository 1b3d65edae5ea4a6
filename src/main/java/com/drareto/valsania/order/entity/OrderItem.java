/*
 * Mutable order entry with many string fields, a nested descriptive jump block, a list of subsidy
 * tags, and boxed Boolean and Integer flags. Most fields start with a non-null default, but
 * orderDescrJumpBO and subsidyList start null until set. Getters return the stored references
 * directly, and the nested types follow the same get-and-set shape with their own null rules.
 */
package com.drareto.valsania.order.entity;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OrderItem {
    /**
     * This field has no initializer, so getOrderDescrJumpBO returns null until setOrderDescrJumpBO
     * is called.
     */
    private OderDescrJump orderDescrJumpBO;
    /**
     * Null until setSubsidyList is called; the setter stores the given list itself, so later
     * changes to that list show through getSubsidyList.
     */
    private List<TagInfo> subsidyList;

    @Keep
    public static final class OderDescrJump {
        private String content = "";
        private String contentColor = "";
        private String icon = "";
        private String targetContent = "";

        public final String getContent() {
            return this.content;
        }

        public final String getContentColor() {
            return this.contentColor;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getTargetContent() {
            return this.targetContent;
        }

        public final void setContent(String content) {
            this.content = content;
        }

        public final void setContentColor(String contentColor) {
            this.contentColor = contentColor;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Stores null as given; getTargetContent then returns null instead of "".
         */
        public final void setTargetContent(String targetContent) {
            this.targetContent = targetContent;
        }
    }

    /**
     * Unlike OderDescrJump, every TagInfo setter passes its argument through Intrinsics.checkNotNullParameter before storing
     * it.
     */
    @Keep
    public static final class TagInfo {
        private String subsidyColor = "";
        private String subsidyContext = "";
        private String subsidyType = "";

        public final void setSubsidyColor(String subsidyColor) {
            Intrinsics.checkNotNullParameter(subsidyColor, "<set-?>");
            this.subsidyColor = subsidyColor;
        }

        public final void setSubsidyContext(String subsidyContext) {
            Intrinsics.checkNotNullParameter(subsidyContext, "<set-?>");
            this.subsidyContext = subsidyContext;
        }

        public final void setSubsidyType(String subsidyType) {
            Intrinsics.checkNotNullParameter(subsidyType, "<set-?>");
            this.subsidyType = subsidyType;
        }

        public final String getSubsidyColor() {
            return this.subsidyColor;
        }

        public final String getSubsidyContext() {
            return this.subsidyContext;
        }

        public final String getSubsidyType() {
            return this.subsidyType;
        }
    }

    /**
     * Only the setters for orderId, title, pictUrl, payAmount, platform and yuguIncome call Intrinsics.checkNotNullParameter.
     * The time, status, seller, goods and profile setters store whatever they receive.
     */
    private String orderId = "";
    private String title = "";
    private String pictUrl = "";
    private String payAmount = "";
    private String platform = "";
    private String yuguIncome = "";
    private String payTime = "";
    private String invalidTime = "";
    private String settleTime = "";
    private String orderStatus = "";
    private String accountTime = "";
    private String goodsId = "";
    private String sellerId = "";
    private String nickName = "";
    private String avatar = "";
    /**
     * Boxed and starting at TRUE; setJumpToGoodsDetail accepts null, and unboxing a null result
     * into a boolean throws NullPointerException.
     */
    private Boolean jumpToGoodsDetail = Boolean.TRUE;
    /**
     * Boxed Integer starting at 0, with the same null risk when a caller unboxes it.
     */
    private Integer goodsType = 0;

    public final String getAccountTime() {
        return this.accountTime;
    }

    /**
     * Returns "" until setAvatar is called, or null after setAvatar(null).
     */
    public final String getAvatar() {
        return this.avatar;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final Integer getGoodsType() {
        return this.goodsType;
    }

    public final String getInvalidTime() {
        return this.invalidTime;
    }

    public final Boolean getJumpToGoodsDetail() {
        return this.jumpToGoodsDetail;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final OderDescrJump getOrderDescrJumpBO() {
        return this.orderDescrJumpBO;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Returns the amount as text; callers must parse it before any arithmetic.
     */
    public final String getPayAmount() {
        return this.payAmount;
    }

    public final String getPayTime() {
        return this.payTime;
    }

    public final String getPictUrl() {
        return this.pictUrl;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getSellerId() {
        return this.sellerId;
    }

    public final String getSettleTime() {
        return this.settleTime;
    }

    public final List<TagInfo> getSubsidyList() {
        return this.subsidyList;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYuguIncome() {
        return this.yuguIncome;
    }

    public final void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Null is stored as is, so getGoodsType can then return null rather than the initial 0.
     */
    public final void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public final void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public final void setJumpToGoodsDetail(Boolean jumpToGoodsDetail) {
        this.jumpToGoodsDetail = jumpToGoodsDetail;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores the given block itself; later changes made to it through its setters show through
     * getOrderDescrJumpBO.
     */
    public final void setOrderDescrJumpBO(OderDescrJump orderDescrJumpBO) {
        this.orderDescrJumpBO = orderDescrJumpBO;
    }

    /**
     * A null argument throws before the assignment, so orderId keeps its previous value, "" if
     * never set.
     */
    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    /**
     * Status is plain text with no check of allowed values; null is stored too.
     */
    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The amount is kept as text; nothing here checks that it is numeric, and an empty string
     * passes the null check.
     */
    public final void setPayAmount(String payAmount) {
        Intrinsics.checkNotNullParameter(payAmount, "<set-?>");
        this.payAmount = payAmount;
    }

    public final void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Only null is refused; an empty URL string is stored as given.
     */
    public final void setPictUrl(String pictUrl) {
        Intrinsics.checkNotNullParameter(pictUrl, "<set-?>");
        this.pictUrl = pictUrl;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * No null check; a null sellerId is stored and later returned by getSellerId.
     */
    public final void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public final void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    /**
     * Accepts null, returning the field to its initial null state.
     */
    public final void setSubsidyList(List<TagInfo> subsidyList) {
        this.subsidyList = subsidyList;
    }

    /**
     * Null throws; an empty title is accepted.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Same null rule as the other checked setters; the value is stored unchanged.
     */
    public final void setYuguIncome(String yuguIncome) {
        Intrinsics.checkNotNullParameter(yuguIncome, "<set-?>");
        this.yuguIncome = yuguIncome;
    }
}
