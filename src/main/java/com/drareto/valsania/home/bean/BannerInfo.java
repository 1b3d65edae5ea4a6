/*
 * Mutable banner entry that a banner view reads through the BaseBannerInfo interface.
 * getXBannerUrl exposes img, and getXBannerTitle always yields an empty string. Every other field
 * has a plain getter and setter with no validation. All fields start at null or zero until a
 * setter runs.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import java.util.HashMap;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class BannerInfo implements BaseBannerInfo {
    private String backgroundImg;
    private String eventContent;
    private int eventType;
    /**
     * The setter stores the given HashMap reference and the getter returns that same reference, so
     * changes made through either alter this object's state.
     */
    private HashMap<String, Object> extParamMap;
    private String id;
    private String img;
    private String name;
    private int position;
    private int sortNum;

    @Override
    public String getXBannerTitle() {
        return "";
    }

    /**
     * Returns img, or an empty string when img is null, so callers of the interface never receive
     * null. backgroundImg and the other fields are not consulted.
     */
    @Override
    public String getXBannerUrl() {
        String img = this.img;
        return img == null ? "" : img;
    }

    public final int getSortNum() {
        return this.sortNum;
    }

    public final void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getImg() {
        return this.img;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final int getEventType() {
        return this.eventType;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public final String getEventContent() {
        return this.eventContent;
    }

    public final void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public final HashMap<String, Object> getExtParamMap() {
        return this.extParamMap;
    }

    public final void setExtParamMap(HashMap<String, Object> extParamMap) {
        this.extParamMap = extParamMap;
    }

    public final String getBackgroundImg() {
        return this.backgroundImg;
    }

    public final void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
}
