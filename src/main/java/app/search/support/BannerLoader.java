/*
 * Kotlin callback that takes a Map of ResourceInfo entries and fills the search history view's
 * banner from the entry under "101".
 */
package app.search.support;

import com.drareto.valsania.home.bean.EnterInfo;
import com.drareto.valsania.home.bean.ResourceInfo;
import com.drareto.valsania.search.activity.SearchActivity;
import com.drareto.valsania.search.widget.HistoryView;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerLoader extends Lambda implements Function1 {

    public final SearchActivity activity;

    public BannerLoader(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Map argument throws ClassCastException here, and a null argument passes through as
        // null.
        Map map = (Map) obj;
        HistoryView historyView = this.activity.getBinding().historyView;
        // The value under "101" is cast to ResourceInfo, so a different type stored under that key
        // throws.
        ResourceInfo resourceInfo = map != null ? (ResourceInfo) map.get("101") : null;
        List<EnterInfo> showInfoList = resourceInfo != null ? resourceInfo.getShowInfoList() : null;
        // A null map, a missing entry or a null list all pass null to setBanner; otherwise the
        // list goes through CollectionsKt.toMutableList.
        historyView.setBanner(showInfoList != null ? CollectionsKt.toMutableList(showInfoList) : null);
        // The Unit return only satisfies Function1.
        return Unit.INSTANCE;
    }
}
