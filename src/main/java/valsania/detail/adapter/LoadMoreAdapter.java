package valsania.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import p3.c_2;

/**
 * Calls loadMoreListener once when the bind reaches a position near the end during a scroll.
 */
public abstract class LoadMoreAdapter<T,VH extends BaseViewHolder> extends c_2<T,VH> {

    public Function0<Unit> loadMoreListener;
    public int preloadCount;
    public int scrollState;
    public boolean loadMoreTriggered;

    public LoadMoreAdapter() {
        super(2131427499);
    }

    @Override
    public final void i(VH helper, int position, List<Object> payloads) {
        // The trigger position is b() - 1 - preloadCount, clamped at 0. With b() 20 and
        // preloadCount 3 it is 16.
        int m = b() - 1 - this.preloadCount;
        // State 0 is RecyclerView's idle state, so idle binds never trigger. Nothing here clears
        // loadMoreTriggered, so it fires only once until the caller resets it.
        if (this.loadMoreListener != null && position == Math.max(m, 0) && this.scrollState != 0 && !this.loadMoreTriggered) {
            this.loadMoreTriggered = true;
            Function0<Unit> function0 = this.loadMoreListener;
            if (function0 != null) {
                function0.invoke();
            }
        }
        super.i(helper, position, payloads);
    }

    @Override
    public final void m(final VH holder) {
        super.m(holder);
        RecyclerView recyclerView = this.l;
        if (recyclerView == null) {
            // Throws while l is null.
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Records the state that i checks before triggering.
                LoadMoreAdapter.this.scrollState = newState;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

}
