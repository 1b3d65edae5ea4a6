/*
 * Redraws a LateralIndicator whenever the observed view's layout changes, setting the indicator's
 * width ratio to a fixed half first. It holds the indicator and a RecyclerView, both given at
 * construction.
 */
package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drareto.valsania.view.LateralIndicator;

public final class IndicatorLayoutListener implements View.OnLayoutChangeListener {
    public final LateralIndicator indicator;
    public final RecyclerView recyclerView;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LateralIndicator indicator = this.indicator;
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.computeHorizontalScrollRange();
        recyclerView.computeHorizontalScrollExtent();
        // The ratio is 0.5 whatever the RecyclerView holds; invalidate() then schedules a redraw
        // using it.
        indicator.widthRatio = 0.5F;
        indicator.invalidate();
    }

    public IndicatorLayoutListener(LateralIndicator indicator, RecyclerView recyclerView) {
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }
}
