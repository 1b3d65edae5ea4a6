/*
 * A scroll listener that asks for the next page when a linear list nears its end. On each scroll
 * it checks, in order, the canLoadMore callback, that the refresh layout is neither refreshing nor
 * loading, and how far the last fully visible row is from the item count. When that distance is at
 * most threshold, it calls onLoadMore.
 */
package app.goods;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public LoadMoreScrollListener(
            kotlin.jvm.functions.Function0<Boolean> canLoadMore,
            SmartRefreshLayout smartRefreshLayout,
            RecyclerView.LayoutManager layoutManager,
            RecyclerView recyclerView, int threshold,
            kotlin.jvm.functions.Function0<Unit> loadMore) {
        this.canLoadMore = canLoadMore;
        this.refreshLayout = smartRefreshLayout;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.threshold = threshold;
        this.onLoadMore = loadMore;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // This runs for every scroll step in either direction; only canLoadMore and the refresh
        // state can stop onLoadMore from being called again.
        if (!canLoadMore.invoke()) return;
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            RefreshState state = refreshLayout.getState();
            if (state == RefreshState.Refreshing || state == RefreshState.Loading)return;
        }

        // The cast holds because LoadMoreAttacher builds this listener only for a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.layoutManager;
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int totalItemCount = adapter.getItemCount();
        int visibleThreshold = threshold;
        // With 20 items, the last fully visible row at position 17 and threshold 3, diff is 3, so
        // a load fires. When no row is fully visible, the position is RecyclerView.NO_POSITION
        // (-1), which makes diff one more than the item count.
        int diff = totalItemCount - lastVisibleItemPosition;
        if (diff <= visibleThreshold) {
            onLoadMore.invoke();
        }
    }

    public final kotlin.jvm.functions.Function0<Boolean> canLoadMore;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView.LayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final int threshold;
    public final kotlin.jvm.functions.Function0<Unit> onLoadMore;
}
