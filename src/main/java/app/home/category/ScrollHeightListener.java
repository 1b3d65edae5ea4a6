/*
 * Sums the goods list's vertical scroll into the fragment's scrollOffset. After each scroll it
 * posts 1 to the shared scrollState once the sum exceeds twice the screen height, and 2 otherwise.
 */
package app.home.category;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.common.tools.AppScreenMgr;

public final class ScrollHeightListener extends RecyclerView.OnScrollListener {

    public final CategoryGoodsFragment fragment;

    @Override
    public final void onScrolled(RecyclerView recyclerview, int dx, int dy) {
        super.onScrolled(recyclerview, dx, dy);
        // dy is negative when scrolling up, so the sum falls again. On a 2000 px screen the
        // threshold is 4000: an offset of 4100 posts 1 and 3900 posts 2.
        int offset = this.fragment.scrollOffset += dy;
        int height = AppScreenMgr.Companion.getScreenHeight((Context) this.fragment.requireContext()) * 2;
        if(offset > height) {
            ((CounterViewModel)fragment.viewModel.getValue()).scrollState.setValue(1);
        } else {
            ((CounterViewModel)fragment.viewModel.getValue()).scrollState.setValue(2);
        }

    }

    public ScrollHeightListener(CategoryGoodsFragment fragment) {
        this.fragment = fragment;
    }
}
