/*
 * Adds an endless-scroll trigger to a RecyclerView. It picks a scroll listener that matches the
 * layout manager, linear or staggered grid. It turns off the refresh layout's own load-more, so
 * only the listener asks for pages, then registers the listener. Any other layout manager leaves
 * the view untouched.
 */
package app.goods;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

public final class LoadMoreAttacher {
    public final static void attach(
            int threshold,
            RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout,
            kotlin.jvm.functions.Function0<Unit> onLoadMore,
            kotlin.jvm.functions.Function0<Boolean> canLoadMore
    ) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager subclasses LinearLayoutManager, so grid layouts take this branch too.
        if (layoutManager instanceof LinearLayoutManager) {
            // The adapter must already be set, because the listener reads its item count on every
            // scroll; with no adapter, nothing is attached and an adapter set later gets no
            // listener.
            if (recyclerView.getAdapter() == null) return;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            LoadMoreScrollListener listener = new LoadMoreScrollListener(
                    canLoadMore, smartRefreshLayout, layoutManager, recyclerView, threshold, onLoadMore
            );
            recyclerView.addOnScrollListener(listener);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (recyclerView.getAdapter() == null) return;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            StaggeredLoadMoreScrollListener listener = new StaggeredLoadMoreScrollListener(
                    threshold, recyclerView, smartRefreshLayout,
                    canLoadMore, onLoadMore
            );
            recyclerView.addOnScrollListener(listener);
        }
    }
}
