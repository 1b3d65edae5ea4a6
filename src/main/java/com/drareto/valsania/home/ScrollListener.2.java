package com.drareto.valsania.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderBinding;

import com.cj.common.tools.AppScreenMgr;

import jvm.IntRef;
import jvm.Intrinsics;

/**
 * Tracks total vertical scroll by summing dy from every callback into an IntRef shared with the
 * scroll-to-top click listener.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final IntRef $offset;

    public final GoodsListFragment $fragment;

    public final HeaderBinding $binding;

    public ScrollListener(IntRef offset, GoodsListFragment fragment, HeaderBinding binding) {
        super();
        this.$offset = offset;
        this.$fragment = fragment;
        this.$binding = binding;
    }

    // Shows the scroll-to-top button once the list has scrolled past one screen height
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        IntRef offset = this.$offset;
        offset.element += dy;
        int scrolled = offset.element;
        Context context = this.$fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int screenHeight = AppScreenMgr.Companion.getScreenHeight(context);
        int visibility;
        // The check is strictly greater: VISIBLE (0) above one screen height, GONE (8) at or below
        // it. On a 2000 px screen, an offset of 2001 shows the button and 2000 hides it.
        if (scrolled > screenHeight) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        this.$binding.scrollTopButton.setVisibility(visibility);
    }
}
