/*
 * Serializable record for one file entry: its address, several ids, allocation and download
 * counts, a type number, and two UI flags for selection and visibility. Both constructors set
 * moduleTitle and moduleUpdateTime to "" for good, since those fields are final and have no
 * setters. They also set fileAddress to "" and the four Integer fields to 0. The two-argument form
 * then stores the given address and type.
 */
package com.drareto.valsania.mine.msg.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UrlInfo implements Serializable {
    private String allocateTime;
    private Integer allocateNumber;
    private Integer downloadNumber;
    private String fileAddress;
    private String groupId;
    private Integer isAssign;
    private Integer isDownload;
    private String manageId;
    private String materialId;
    private String moduleId;
    private final String moduleTitle;
    private final String moduleUpdateTime;
    private boolean isSelect;
    private int type;
    private boolean isVisible;

    /**
     * fileAddress must not be null: checkNotNullParameter throws before any field is set, so new
     * UrlInfo(null, 1) fails at once.
     */
    public UrlInfo(String fileAddress, int type) {
        Intrinsics.checkNotNullParameter(fileAddress, "fileAddress");
        this.moduleTitle = "";
        this.moduleUpdateTime = "";
        // The "" written here is replaced by the argument below, so after new UrlInfo("a.jpg", 2)
        // fileAddress is "a.jpg" and type is 2.
        this.fileAddress = "";
        // One boxed 0 is shared by the four Integer fields, so they start at 0 rather than null.
        // Their setters can still store null later.
        Integer zero = 0;
        this.isDownload = zero;
        this.downloadNumber = zero;
        this.allocateNumber = zero;
        this.isAssign = zero;
        this.fileAddress = fileAddress;
        this.type = type;
    }

    public final Integer getAllocateNumber() {
        return this.allocateNumber;
    }

    public final String getAllocateTime() {
        return this.allocateTime;
    }

    public final Integer getDownloadNumber() {
        return this.downloadNumber;
    }

    public final String getFileAddress() {
        return this.fileAddress;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getManageId() {
        return this.manageId;
    }

    public final String getMaterialId() {
        return this.materialId;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getModuleTitle() {
        return this.moduleTitle;
    }

    public final String getModuleUpdateTime() {
        return this.moduleUpdateTime;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * isAssign and isDownload return the Integer field, not a boolean, and may return null once a
     * setter has stored null.
     */
    public final Integer isAssign() {
        return this.isAssign;
    }

    public final Integer isDownload() {
        return this.isDownload;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setAllocateNumber(Integer allocateNumber) {
        this.allocateNumber = allocateNumber;
    }

    public final void setAllocateTime(String allocateTime) {
        this.allocateTime = allocateTime;
    }

    public final void setAssign(Integer isAssign) {
        this.isAssign = isAssign;
    }

    public final void setDownload(Integer isDownload) {
        this.isDownload = isDownload;
    }

    public final void setDownloadNumber(Integer downloadNumber) {
        this.downloadNumber = downloadNumber;
    }

    /**
     * Unlike the other setters this one rejects null, so fileAddress stays non-null from both
     * constructors onward.
     */
    public final void setFileAddress(String fileAddress) {
        Intrinsics.checkNotNullParameter(fileAddress, "<set-?>");
        this.fileAddress = fileAddress;
    }

    public final void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * The no-argument form leaves type at 0, allocateTime and the id strings null, and both
     * booleans false.
     */
    public UrlInfo() {
        this.moduleTitle = "";
        this.moduleUpdateTime = "";
        this.fileAddress = "";
        Integer zero = 0;
        this.isDownload = zero;
        this.downloadNumber = zero;
        this.allocateNumber = zero;
        this.isAssign = zero;
    }
}
