package app.goods;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The load-more listener of a staggered grid: as LoadMoreScrollListener, with the last completely
 * visible position taken as the largest over the grid's spans.
 */
public final class StaggeredLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public StaggeredLoadMoreScrollListener(
            int threshold,
            RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout,
            kotlin.jvm.functions.Function0<Boolean> canLoadMore,
            kotlin.jvm.functions.Function0<Unit> loadMore) {
        this.threshold = threshold;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.canLoadMore = canLoadMore;
        this.onLoadMore = loadMore;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (!canLoadMore.invoke()) return;
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            RefreshState state = refreshLayout.getState();
            if (state == RefreshState.Refreshing || state == RefreshState.Loading) return;
        }
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int[] positions = layoutManager.findLastCompletelyVisibleItemPositions(new int[layoutManager.getSpanCount()]);
        int lastVisibleItemPosition = -1;
        for (int position : positions) {
            if (position > lastVisibleItemPosition) {
                lastVisibleItemPosition = position;
            }
        }
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int totalItemCount = adapter.getItemCount();
        if (totalItemCount - lastVisibleItemPosition <= threshold) {
            onLoadMore.invoke();
        }
    }

    public final int threshold;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final kotlin.jvm.functions.Function0<Boolean> canLoadMore;
    public final kotlin.jvm.functions.Function0<Unit> onLoadMore;
}
