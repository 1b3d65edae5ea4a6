/*
 * Groups the share template list with one ShareUserInfo record. Both start null, and the list
 * setter stores the caller's list reference itself, so later changes to that list show through
 * getShareTemplateInfoList.
 */
package com.drareto.valsania.mine.invite.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class InvitePoster {
    private List<ShareQrTemplateItem> shareTemplateInfoList;
    private ShareUserInfo shareUserInfo;

    public final List<ShareQrTemplateItem> getShareTemplateInfoList() {
        return this.shareTemplateInfoList;
    }

    public final ShareUserInfo getShareUserInfo() {
        return this.shareUserInfo;
    }

    public final void setShareTemplateInfoList(List<ShareQrTemplateItem> shareTemplateInfoList) {
        this.shareTemplateInfoList = shareTemplateInfoList;
    }

    public final void setShareUserInfo(ShareUserInfo shareUserInfo) {
        this.shareUserInfo = shareUserInfo;
    }
}
