/*
 * Applies a new filter selection to the goods fragment. The chosen filter's flagId, parsed as an
 * int, becomes sortType and the position becomes sortOrder, then loading restarts from page 1.
 */
package app.home.category;

import app.filter.OnItemSelectedListener;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.cj.common.log.CJLog;

public final class FilterSelectListener implements OnItemSelectedListener<FilterInfo> {
    public final CategoryGoodsFragment fragment;
    public FilterSelectListener(CategoryGoodsFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onItemSelected(FilterInfo lastInfo, FilterInfo nextInfo, int position) {
        CJLog.Companion.d("选择了" + nextInfo.getFilterName() + " 筛选条件为" + position);
        // Integer.parseInt throws NumberFormatException for a non-numeric flagId.
        this.fragment.sortType = Integer.parseInt(nextInfo.getFlagId());
        this.fragment.sortOrder = position;
        this.fragment.page = 1;
        this.fragment.loadData();
    }
}
