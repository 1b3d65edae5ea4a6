/*
 * Applies a sort choice from a filter bar to GoodsListActivity and reloads its list.
 */
package app.home.category;

import app.filter.OnItemSelectedListener;

import com.drareto.valsania.home.GoodsListActivity;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.cj.common.log.CJLog;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectListener2 implements OnItemSelectedListener<FilterInfo> {
    public final GoodsListActivity activity;

    public FilterSelectListener2(GoodsListActivity activity) {
        this.activity = activity;
    }

    /**
     * The sort value is stored as it comes.
     */
    @Override
    public final void onItemSelected(FilterInfo lastInfo, FilterInfo nextInfo, int sort) {
        Intrinsics.checkNotNullParameter(nextInfo, "nextInfo");
        CJLog.Companion.d("\u9009\u62e9\u4e86" + nextInfo.getFilterName() + " \u7b5b\u9009\u6761\u4ef6\u4e3a" + sort);
        // flagId must be a non-null decimal integer string. Null throws at checkNotNull and other
        // text makes parseInt throw, both before any activity field is changed.
        String flagId = nextInfo.getFlagId();
        Intrinsics.checkNotNull(flagId);
        int orderBy = Integer.parseInt(flagId);
        this.activity.orderBy = orderBy;
        this.activity.sort = sort;
        // The page is reset to 1 so loadData fetches from the start with the new order and sort.
        this.activity.pageNum = 1;
        this.activity.loadData();
    }
}
