/*
 * Groups one background EnterInfo with a list of EnterInfo items to show. Both are plain mutable
 * references that start null and are stored without copying or checks.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ResourceInfo {
    private EnterInfo background;
    private List<EnterInfo> showInfoList;

    public final EnterInfo getBackground() {
        return this.background;
    }

    public final void setBackground(EnterInfo background) {
        this.background = background;
    }

    public final List<EnterInfo> getShowInfoList() {
        return this.showInfoList;
    }

    public final void setShowInfoList(List<EnterInfo> showInfoList) {
        this.showInfoList = showInfoList;
    }
}
