/*
 * Page-change callback for a ViewPager that writes each newly selected page index into a static
 * field of TransactionActivity.
 */
package app.transaction.ui;

import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class TransactionPageListener extends ViewPager.SimpleOnPageChangeListener {
    // Remembers the pager position on the activity.
    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public final void onPageSelected(int i) {
        TransactionActivity.c = i;
    }
}
