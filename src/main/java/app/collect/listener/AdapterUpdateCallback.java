/*
 * A callback that takes a String result. It redraws the adapter rows from the stored position to
 * the end of the list, then makes the activity reload the collection list from page one.
 */
package app.collect.listener;

import com.drareto.valsania.mine.collect.CollectActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AdapterUpdateCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final int position;
    public final SearchGoodsAdapter adapter;
    public final CollectActivity activity;

    public AdapterUpdateCallback(int i2, SearchGoodsAdapter searchGoodsAdapter, CollectActivity collectActivity) {
        super(1);
        this.position = i2;
        this.adapter = searchGoodsAdapter;
        this.activity = collectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String it) {
        int i2 = this.position;
        SearchGoodsAdapter searchGoodsAdapter = this.adapter;
        // When position equals the list size there are no rows at or after it, so the range update
        // is skipped. For example, position 3 in a 10-item list refreshes rows 3 to 9, a count of
        // 7.
        if (i2 != searchGoodsAdapter.getData().size()) {
            searchGoodsAdapter.notifyItemRangeChanged(i2, searchGoodsAdapter.getData().size() - i2, null);
        }
        CollectActivity activity = this.activity;
        activity.pageIndex = 1;
        activity.loadCollectList();
        return Unit.INSTANCE;
    }
}
