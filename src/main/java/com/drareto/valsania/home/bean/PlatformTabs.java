package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. Both lists go through Intrinsics.checkNotNullParameter and are stored as given, so later changes to them show
 * here. buyType is a plain int.
 */
@Keep
public final class PlatformTabs {
    private final int buyType;
    private final List<BuyType> buyTypeList;
    private final List<HomePlatForm> tabList;

    public PlatformTabs(List<HomePlatForm> tabList, List<BuyType> buyTypeList, int buyType) {
        Intrinsics.checkNotNullParameter(tabList, "tabList");
        Intrinsics.checkNotNullParameter(buyTypeList, "buyTypeList");
        this.tabList = tabList;
        this.buyTypeList = buyTypeList;
        this.buyType = buyType;
    }

    public final int getBuyType() {
        return this.buyType;
    }

    public final List<BuyType> getBuyTypeList() {
        return this.buyTypeList;
    }

    public final List<HomePlatForm> getTabList() {
        return this.tabList;
    }
}
