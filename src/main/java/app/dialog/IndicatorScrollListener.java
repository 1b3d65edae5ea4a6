/*
 * Keeps a LateralIndicator's progress in step with a RecyclerView's horizontal scroll position.
 * Progress is recomputed on every scroll callback, and the indicator is then asked to redraw.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drareto.valsania.view.LateralIndicator;

public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final LateralIndicator indicator;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dx and dy are ignored; progress comes from absolute offsets, so it stays correct after
        // jumps or programmatic scrolls.
        int offset = recyclerView.computeHorizontalScrollOffset();
        int range = recyclerView.computeHorizontalScrollRange();
        // Progress is offset / (range - extent), or 0 when nothing can scroll. Example: offset 300,
        // range 1000, extent 400 gives 0.5.
        float scrollable = (float) range - recyclerView.computeHorizontalScrollExtent();
        indicator.progress = scrollable > 0F ? offset * 1.0F / scrollable : 0F;
        indicator.invalidate();
    }

    public IndicatorScrollListener(LateralIndicator indicator) {
        super();
        this.indicator = indicator;
    }
}
