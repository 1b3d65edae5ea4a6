/*
 * Base adapter that asks for the next page while the user scrolls toward the end of the list.
 * onBindViewHolder calls loadMoreListener once the bound position reaches the trigger point. A
 * scroll listener, reinstalled on each view attach, supplies the RecyclerView's scroll state for
 * that check. The loadMoreTriggered flag allows one request at a time.
 */
package valsania.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class LoadMoreAdapter<T,VH extends BaseViewHolder> extends BaseQuickAdapter<T,VH> {

    /**
     * Called with no arguments to request more items; null disables loading.
     */
    public Function0<Unit> loadMoreListener;
    public int preloadCount;
    public int scrollState;
    /**
     * Set when the listener fires; nothing in this class clears it, so no further load fires until
     * it is set back to false.
     */
    public boolean loadMoreTriggered;
    private RecyclerView.OnScrollListener scrollListener;

    public LoadMoreAdapter() {
        super(2131427499);
    }

    @Override
    public final void onBindViewHolder(VH helper, int position, List<Object> payloads) {
        // The trigger position is getItemCount() - 1 - preloadCount, clamped at 0. With 20 items and
        // preloadCount 3 it is 16.
        int m = getItemCount() - 1 - this.preloadCount;
        // State 0 is RecyclerView's idle state, so binds made while no scroll is in progress never
        // trigger. The bound position must equal the trigger position exactly.
        if (this.loadMoreListener != null && position == Math.max(m, 0) && this.scrollState != 0 && !this.loadMoreTriggered) {
            this.loadMoreTriggered = true;
            Function0<Unit> function0 = this.loadMoreListener;
            if (function0 != null) {
                function0.invoke();
            }
        }
        super.onBindViewHolder(helper, position, payloads);
    }

    @Override
    public final void onViewAttachedToWindow(final VH holder) {
        super.onViewAttachedToWindow(holder);
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            // Throws while the adapter is not attached to a RecyclerView.
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
        }
        // The previous listener is removed first, so each attach replaces this adapter's listener
        // instead of stacking another one on the same RecyclerView.
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Records the state that onBindViewHolder checks before triggering.
                LoadMoreAdapter.this.scrollState = newState;
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(this.scrollListener);
    }

}
