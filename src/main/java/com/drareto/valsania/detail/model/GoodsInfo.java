/*
 * Holds one goods item's data: prices, commission, coupons, shop data, media URLs, share data and
 * status flags, plus a transient QR bitmap kept only in memory. Most members are plain getters and
 * setters. The getters for afterCouponPrice, commissionAmount, commissionRate, couponPrice,
 * discount and zkPrice trim a decimal string, so "12.50" reads "12.5" and "8.00" reads "8", and
 * they give "0" for null. getSaleCount also maps null to "0", and getShareUrl maps null to a
 * message. Lists and nested objects are returned as the stored references.
 */
package com.drareto.valsania.detail.model;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.drareto.valsania.home.bean.RankInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Keep preserves class and member names through code shrinking. Serializable lets the object and
 * its nested lists be written by Java serialization.
 */
@Keep
public final class GoodsInfo implements Serializable {
    /**
     * Raw string as set. Trimming happens only when getAfterCouponPrice reads it, so the stored
     * value keeps its zeros.
     */
    private String afterCouponPrice;
    private String bizSceneId;
    private String collectId;
    private int collectStatus;
    private String commissionAmount;
    private String commissionRate;
    /**
     * The same copywriting template type that BuyShareInfo uses.
     */
    private List<CopyWriteInfo> copywriting;
    private String couponClickUrl;
    private String couponEndTime;
    /**
     * Each entry carries a discount amount and validity times as unparsed strings.
     */
    private List<GroupCouponModel> couponList;
    private String couponPrice;
    /**
     * Boxed, like couponRemainTime, platformType and userType. Unlike the int fields these can be
     * null, and unboxing a null result throws NullPointerException.
     */
    private Integer couponRemainCount;
    private Long couponRemainTime;
    private String couponStartTime;
    private String couponUrl;
    private String coverImg;
    private List<String> detailImages;
    private String discount;
    private int freeShipment;
    private String goodsDescription;
    private String goodsId;
    private String goodsSign;
    private int goodsType;
    private String helpSellId;
    private String helpShowStatus;
    private int helpStatus;
    /**
     * Declared as ArrayList rather than List, so setImages only accepts an ArrayList.
     */
    private ArrayList<String> images;
    private String inviteCode;
    private String kouLing;
    private Integer platformType;
    private int poiCount;
    /**
     * Groups of goods, each a titled list of GroupGoods rows.
     */
    private List<GroupGoodsModel> productItemDetail;
    private String provcity;
    /**
     * transient, so Java serialization skips it. A deserialized copy reads null here until
     * setQrBitmap runs again.
     */
    private transient Bitmap qrBitmap;
    private RankInfo rankInfo;
    private String realPostFee;
    private String reductionText;
    private String saleCount;
    private List<String> saleTags;
    private SeckillInfo seckillInfo;
    private String sellerId;
    private String sellingPoint;
    private String shareUrl;
    private String shopAvatar;
    private String shopClickUrl;
    private String shopDsr;
    private String shopId;
    private String shopTitle;
    private int showCode;
    private String soldTimeBegin;
    private String soldTimeEnd;
    private int subType;
    private String subsidyAmount;
    private String title;
    private Integer userType;
    private String videoUrl;
    private int voiceDuration;
    private String voiceUrl;
    private WxMiniProgram wxMiniprogram;
    private String zkPrice;
    /**
     * These four start with non-default values that hold until a setter runs. Their getters add no
     * null fallback, so passing null to one of these setters makes the getter return null.
     */
    private String customId = "";
    private String buySaveAmount = "0";
    private int tqMaAvailableStatus = 1;
    /**
     * Starts true, so the item reads as online unless setOnline(false) is called.
     */
    private boolean isOnline = true;

    public final void setBuySaveAmount(String buySaveAmount) {
        this.buySaveAmount = buySaveAmount;
    }

    public final void setCustomId(String customId) {
        this.customId = customId;
    }

    /**
     * Returns "0" for null. Returns the string unchanged when it has no dot or starts with one.
     * Otherwise it strips trailing zeros and then a bare dot, so "25.90" gives "25.9" and "30.00"
     * gives "30".
     */
    public final String getAfterCouponPrice() {
        String afterCouponPrice = this.afterCouponPrice;
        if (afterCouponPrice == null) {
            return "0";
        }
        // The dot test guards the integer part: without it "100" would lose its zeros and become
        // "1". An empty string has no dot and comes back empty, not "0".
        if (afterCouponPrice.indexOf(".") <= 0) {
            return afterCouponPrice;
        }
        // Drop trailing zeros of the fraction, then a dangling decimal point
        Pattern trailingZeros = Pattern.compile("0+?$");
        // The reluctant 0+? still has to run to the end for $ to match, so it removes the whole
        // final run of zeros. "1.500" becomes "1.5", while "1.05" has no trailing zero and stays.
        // In "100.0" the dot stops the match, so only the last zero goes.
        String withoutZeros = trailingZeros.matcher(afterCouponPrice).replaceAll("");
        Pattern trailingDot = Pattern.compile("[.]$");
        // Runs only after the zero pass, so a fraction of all zeros leaves just its integer part:
        // "7.0" becomes "7." and then "7".
        String trimmed = trailingDot.matcher(withoutZeros).replaceAll("");
        return trimmed;
    }

    public final String getBizSceneId() {
        return this.bizSceneId;
    }

    /**
     * No trimming, unlike the price getters. It returns "0" only while the default stands.
     */
    public final String getBuySaveAmount() {
        return this.buySaveAmount;
    }

    public final String getCollectId() {
        return this.collectId;
    }

    public final int getCollectStatus() {
        return this.collectStatus;
    }

    /**
     * Same trim as getAfterCouponPrice: null gives "0", and "3.20" gives "3.2".
     */
    public final String getCommissionAmount() {
        String commissionAmount = this.commissionAmount;
        if (commissionAmount == null) {
            return "0";
        }
        // A leading dot, as in ".50", also fails this test, so that value comes back untrimmed.
        if (commissionAmount.indexOf(".") <= 0) {
            return commissionAmount;
        }
        // Drop trailing zeros of the fraction, then a dangling decimal point
        Pattern trailingZeros = Pattern.compile("0+?$");
        String withoutZeros = trailingZeros.matcher(commissionAmount).replaceAll("");
        Pattern trailingDot = Pattern.compile("[.]$");
        String trimmed = trailingDot.matcher(withoutZeros).replaceAll("");
        return trimmed;
    }

    /**
     * Same trim. A rate of "20.00" comes back as "20", and "0.50" as "0.5", because its dot sits
     * at index 1.
     */
    public final String getCommissionRate() {
        String commissionRate = this.commissionRate;
        if (commissionRate == null) {
            return "0";
        }
        if (commissionRate.indexOf(".") <= 0) {
            return commissionRate;
        }
        // Drop trailing zeros of the fraction, then a dangling decimal point
        Pattern trailingZeros = Pattern.compile("0+?$");
        String withoutZeros = trailingZeros.matcher(commissionRate).replaceAll("");
        Pattern trailingDot = Pattern.compile("[.]$");
        String trimmed = trailingDot.matcher(withoutZeros).replaceAll("");
        return trimmed;
    }

    public final List<CopyWriteInfo> getCopywriting() {
        return this.copywriting;
    }

    public final String getCouponClickUrl() {
        return this.couponClickUrl;
    }

    public final String getCouponEndTime() {
        return this.couponEndTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public final List<GroupCouponModel> getCouponList() {
        return this.couponList;
    }

    /**
     * Same trim. "5.0" becomes "5", and a value with no dot, such as "5", is returned as is.
     */
    public final String getCouponPrice() {
        String couponPrice = this.couponPrice;
        if (couponPrice == null) {
            return "0";
        }
        if (couponPrice.indexOf(".") <= 0) {
            return couponPrice;
        }
        // Drop trailing zeros of the fraction, then a dangling decimal point
        Pattern trailingZeros = Pattern.compile("0+?$");
        String withoutZeros = trailingZeros.matcher(couponPrice).replaceAll("");
        Pattern trailingDot = Pattern.compile("[.]$");
        String trimmed = trailingDot.matcher(withoutZeros).replaceAll("");
        return trimmed;
    }

    public final Integer getCouponRemainCount() {
        return this.couponRemainCount;
    }

    public final Long getCouponRemainTime() {
        return this.couponRemainTime;
    }

    public final String getCouponStartTime() {
        return this.couponStartTime;
    }

    public final String getCouponUrl() {
        return this.couponUrl;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    /**
     * Returns "" until setCustomId runs.
     */
    public final String getCustomId() {
        return this.customId;
    }

    public final List<String> getDetailImages() {
        return this.detailImages;
    }

    /**
     * Same trim, so "9.50" gives "9.5" and null gives "0".
     */
    public final String getDiscount() {
        String discount = this.discount;
        if (discount == null) {
            return "0";
        }
        if (discount.indexOf(".") <= 0) {
            return discount;
        }
        // Drop trailing zeros of the fraction, then a dangling decimal point
        Pattern trailingZeros = Pattern.compile("0+?$");
        String withoutZeros = trailingZeros.matcher(discount).replaceAll("");
        Pattern trailingDot = Pattern.compile("[.]$");
        String trimmed = trailingDot.matcher(withoutZeros).replaceAll("");
        return trimmed;
    }

    public final int getFreeShipment() {
        return this.freeShipment;
    }

    public final String getGoodsDescription() {
        return this.goodsDescription;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getGoodsSign() {
        return this.goodsSign;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final String getHelpSellId() {
        return this.helpSellId;
    }

    public final String getHelpShowStatus() {
        return this.helpShowStatus;
    }

    public final int getHelpStatus() {
        return this.helpStatus;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this item.
     */
    public final ArrayList<String> getImages() {
        return this.images;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getKouLing() {
        return this.kouLing;
    }

    public final Integer getPlatformType() {
        return this.platformType;
    }

    public final int getPoiCount() {
        return this.poiCount;
    }

    public final List<GroupGoodsModel> getProductItemDetail() {
        return this.productItemDetail;
    }

    public final String getProvcity() {
        return this.provcity;
    }

    /**
     * Null after deserialization, because the field is transient.
     */
    public final Bitmap getQrBitmap() {
        return this.qrBitmap;
    }

    public final RankInfo getRankInfo() {
        return this.rankInfo;
    }

    public final String getRealPostFee() {
        return this.realPostFee;
    }

    public final String getReductionText() {
        return this.reductionText;
    }

    public final String getSaleCount() {
        String saleCount = this.saleCount;
        // Only null is replaced with "0". Unlike the price getters, no decimal trimming happens.
        return saleCount == null ? "0" : saleCount;
    }

    public final List<String> getSaleTags() {
        return this.saleTags;
    }

    public final SeckillInfo getSeckillInfo() {
        return this.seckillInfo;
    }

    public final String getSellerId() {
        return this.sellerId;
    }

    /**
     * Marked Nullable: there is no fallback here, unlike getSaleCount.
     */
    public final @androidx.annotation.Nullable String getSellingPoint() {
        return this.sellingPoint;
    }

    public final String getShareUrl() {
        String shareUrl = this.shareUrl;
        // Null gives a fixed Chinese message saying the link is empty, so a caller that copies or
        // shares the result gets that text instead of null. An empty string is returned as is.
        return shareUrl == null ? "抱歉，链接是空的" : shareUrl;
    }

    public final String getShopAvatar() {
        return this.shopAvatar;
    }

    public final String getShopClickUrl() {
        return this.shopClickUrl;
    }

    public final String getShopDsr() {
        return this.shopDsr;
    }

    public final String getShopId() {
        return this.shopId;
    }

    public final String getShopTitle() {
        return this.shopTitle;
    }

    public final int getShowCode() {
        return this.showCode;
    }

    public final String getSoldTimeBegin() {
        return this.soldTimeBegin;
    }

    public final String getSoldTimeEnd() {
        return this.soldTimeEnd;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final String getSubsidyAmount() {
        return this.subsidyAmount;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Reads 1 unless the setter has changed it.
     */
    public final int getTqMaAvailableStatus() {
        return this.tqMaAvailableStatus;
    }

    public final Integer getUserType() {
        return this.userType;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final int getVoiceDuration() {
        return this.voiceDuration;
    }

    public final String getVoiceUrl() {
        return this.voiceUrl;
    }

    public final WxMiniProgram getWxMiniprogram() {
        return this.wxMiniprogram;
    }

    /**
     * Same trim, so "199.00" gives "199" and "199.90" gives "199.9".
     */
    public final String getZkPrice() {
        String zkPrice = this.zkPrice;
        if (zkPrice == null) {
            return "0";
        }
        if (zkPrice.indexOf(".") <= 0) {
            return zkPrice;
        }
        // Drop trailing zeros of the fraction, then a dangling decimal point
        Pattern trailingZeros = Pattern.compile("0+?$");
        String withoutZeros = trailingZeros.matcher(zkPrice).replaceAll("");
        Pattern trailingDot = Pattern.compile("[.]$");
        String trimmed = trailingDot.matcher(withoutZeros).replaceAll("");
        return trimmed;
    }

    /**
     * Together with setOnline, this is the accessor pair for the isOnline field.
     */
    public final boolean isOnline() {
        return this.isOnline;
    }

    /**
     * Stores the raw string. Each price setter works this way, and trimming happens again on every
     * matching get call.
     */
    public final void setAfterCouponPrice(String afterCouponPrice) {
        this.afterCouponPrice = afterCouponPrice;
    }

    public final void setBizSceneId(String bizSceneId) {
        this.bizSceneId = bizSceneId;
    }

    public final void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public final void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public final void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public final void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public final void setCopywriting(List<CopyWriteInfo> copywriting) {
        this.copywriting = copywriting;
    }

    public final void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public final void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public final void setCouponList(List<GroupCouponModel> couponList) {
        this.couponList = couponList;
    }

    public final void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public final void setCouponRemainCount(Integer couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public final void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public final void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public final void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public final void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final void setFreeShipment(int freeShipment) {
        this.freeShipment = freeShipment;
    }

    public final void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final void setHelpSellId(String helpSellId) {
        this.helpSellId = helpSellId;
    }

    public final void setHelpShowStatus(String helpShowStatus) {
        this.helpShowStatus = helpShowStatus;
    }

    public final void setHelpStatus(int helpStatus) {
        this.helpStatus = helpStatus;
    }

    public final void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void setKouLing(String kouLing) {
        this.kouLing = kouLing;
    }

    /**
     * Writes the isOnline flag read by isOnline().
     */
    public final void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public final void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public final void setPoiCount(int poiCount) {
        this.poiCount = poiCount;
    }

    public final void setProductItemDetail(List<GroupGoodsModel> productItemDetail) {
        this.productItemDetail = productItemDetail;
    }

    public final void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    /**
     * Held only in memory and not restored by deserialization.
     */
    public final void setQrBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }

    public final void setRealPostFee(String realPostFee) {
        this.realPostFee = realPostFee;
    }

    public final void setReductionText(String reductionText) {
        this.reductionText = reductionText;
    }

    public final void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public final void setSaleTags(List<String> saleTags) {
        this.saleTags = saleTags;
    }

    public final void setSeckillInfo(SeckillInfo seckillInfo) {
        this.seckillInfo = seckillInfo;
    }

    public final void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public final void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public final void setShopClickUrl(String shopClickUrl) {
        this.shopClickUrl = shopClickUrl;
    }

    public final void setShopDsr(String shopDsr) {
        this.shopDsr = shopDsr;
    }

    public final void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public final void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public final void setShowCode(int showCode) {
        this.showCode = showCode;
    }

    public final void setSoldTimeBegin(String soldTimeBegin) {
        this.soldTimeBegin = soldTimeBegin;
    }

    public final void setSoldTimeEnd(String soldTimeEnd) {
        this.soldTimeEnd = soldTimeEnd;
    }

    public final void setSubType(int subType) {
        this.subType = subType;
    }

    public final void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTqMaAvailableStatus(int tqMaAvailableStatus) {
        this.tqMaAvailableStatus = tqMaAvailableStatus;
    }

    public final void setUserType(Integer userType) {
        this.userType = userType;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public final void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public final void setWxMiniprogram(WxMiniProgram wxMiniProgram) {
        this.wxMiniprogram = wxMiniProgram;
    }

    public final void setZkPrice(String zkPrice) {
        this.zkPrice = zkPrice;
    }
}
