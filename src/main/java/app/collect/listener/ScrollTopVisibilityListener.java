/*
 * A scroll listener that shows the activity's back-to-top image only while the list is scrolled
 * far enough down. It checks the offset again on every scroll event.
 */
package app.collect.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding;

import com.drareto.valsania.mine.collect.CollectActivity;

public final class ScrollTopVisibilityListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final CollectActivity activity;

    public ScrollTopVisibilityListener(RecyclerView recyclerView, CollectActivity collectActivity) {
        this.recyclerView = recyclerView;
        this.activity = collectActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The threshold comes from the resources of the RecyclerView passed to the constructor,
        // while the offset comes from the callback's view. On a 2000-pixel-tall display the image
        // becomes VISIBLE (0) at an offset of 4000 and is GONE (8) below that.
        super.onScrolled(recyclerView, dx, dy);
        // Show the back-to-top button once scrolled past two screen heights
        if (recyclerView.computeVerticalScrollOffset() >= this.recyclerView.getResources().getDisplayMetrics().heightPixels * 2) {
            ((RefreshListBinding) this.activity.getBinding()).backImage.setVisibility(0);
        } else {
            ((RefreshListBinding) this.activity.getBinding()).backImage.setVisibility(8);
        }
    }
}
