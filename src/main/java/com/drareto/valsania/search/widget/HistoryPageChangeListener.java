/*
 * Keeps the HistoryView's page-number text in step with the ViewPager's selected page; the scroll
 * callbacks are no-ops.
 */
package com.drareto.valsania.search.widget;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * @description HistoryView页面变化监听器
 */

public final class HistoryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HistoryView historyView;

    public HistoryPageChangeListener(HistoryView historyView2) {
        this.historyView = historyView2;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        TextView tvIndexNumerator = this.historyView.getTvIndexNumerator();
        // If the HistoryView has no numerator view, the selection is ignored.
        if (tvIndexNumerator != null) {
            // ViewPager positions start at 0, so selecting position 0 shows "1" and position 4
            // shows "5".
            tvIndexNumerator.setText(String.valueOf(i + 1));
        }
    }
}
