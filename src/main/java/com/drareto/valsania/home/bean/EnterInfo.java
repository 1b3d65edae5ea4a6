/*
 * Banner-capable entry that adds layout, display and scheduling fields to the target type, content
 * and parameters it inherits from JumpInfo. Only id, name, imgUrl, positionType, positionWidth and
 * positionHeight have setters. The remaining fields have getters only and keep their defaults of
 * null, zero or empty string. getXBannerUrl hands imgUrl to a banner view, and toString prints
 * every field, including the inherited targetContent and targetType.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class EnterInfo extends JumpInfo implements BaseBannerInfo {
    private Integer authType;
    private String backgroundImg;
    private Integer browserType;
    private String content;
    private String id;
    private Integer loopInterval;
    private String name;
    private int orderNum;
    private int platformType;
    private int positionHeight;
    /**
     * positionType and imgUrl start as empty strings, while the other String fields start null.
     * setPositionType can still store null, whereas setImgUrl rejects it.
     */
    private String positionType = "";
    private int positionWidth;
    private String imgUrl = "";
    private int showCycle;

    public final Integer getAuthType() {
        return this.authType;
    }

    public final String getBackgroundImg() {
        return this.backgroundImg;
    }

    public final Integer getBrowserType() {
        return this.browserType;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    // Interval is stored in seconds and returned in milliseconds.
    public final Integer getLoopInterval() {
        Integer loopInterval = this.loopInterval;
        // A stored value of 5 comes back as 5000, and null stays null rather than becoming 0. A
        // stored value above 2147483 overflows int during the multiplication and wraps.
        return loopInterval != null ? Integer.valueOf(loopInterval.intValue() * 1000) : loopInterval;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrderNum() {
        return this.orderNum;
    }

    public final int getPlatformType() {
        return this.platformType;
    }

    public final int getPositionHeight() {
        return this.positionHeight;
    }

    public final String getPositionType() {
        return this.positionType;
    }

    public final int getPositionWidth() {
        return this.positionWidth;
    }

    public final void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public final int getShowCycle() {
        return this.showCycle;
    }

    @Override
    public String getXBannerUrl() {
        // Falls back to an empty string if imgUrl is null, so the banner view always gets a
        // non-null URL.
        String imgUrl = this.imgUrl;
        return imgUrl == null ? "" : imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setImgUrl(String imgUrl) {
        // setImgUrl passes the value to Intrinsics.checkNotNullParameter first, while setPositionType has no such call.
        Intrinsics.checkNotNullParameter(imgUrl, "<set-?>");
        this.imgUrl = imgUrl;
    }

    public final void setPositionWidth(int positionWidth) {
        this.positionWidth = positionWidth;
    }

    public final void setPositionHeight(int positionHeight) {
        this.positionHeight = positionHeight;
    }

    @Override
    public String toString() {
        // Reads the interval through getLoopInterval, so it prints milliseconds: a stored 3 shows
        // as loopInterval='3000'.
        return "EnterInfo(id='" + this.id + "', positionType='" + this.positionType + "', name='" + this.name + "', content='" + this.content + "', imgUrl='" + this.imgUrl + "', backgroundImg=" + this.backgroundImg + ", positionWidth='" + this.positionWidth + "', positionHeight=" + this.positionHeight + ", orderNum='" + this.orderNum + "', platformType='" + this.platformType + "', browserType='" + this.browserType + "', loopInterval='" + getLoopInterval() + "', showCycle='" + this.showCycle + "', authType='" + this.authType + "', targetContent='" + getTargetContent() + "', targetType='" + getTargetType() + "')";
    }
}
