/*
 * Adds each vertical scroll delta of a RecyclerView to a caller-owned IntRef and toggles a
 * scroll-to-top button once that total passes the screen height. The constructor used picks the
 * mode: the activity mode writes to GoodsListBinding, the fragment mode to HeaderBinding. The
 * counter belongs to the caller, so resetting it elsewhere changes when the button shows.
 */
package com.drareto.valsania.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderBinding;

import com.cj.common.tools.AppScreenMgr;

import databinding.GoodsListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref.IntRef;

/* Shows the back-to-top button once the list has scrolled farther than one screen height. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final GoodsListActivity activity;
    public final GoodsListBinding binding;
    /**
     * Running sum of dy in activity mode; in that mode offset is null, and in fragment mode the
     * reverse holds.
     */
    public final Ref.IntRef scrolledDistance;

    public final IntRef offset;

    public final GoodsListFragment fragment;

    public final HeaderBinding headerBinding;

    /**
     * Activity mode: every fragment-mode field is null.
     */
    public ScrollListener(Ref.IntRef intRef, GoodsListActivity goodsListActivity, GoodsListBinding goodsListBinding) {
        this.scrolledDistance = intRef;
        this.activity = goodsListActivity;
        this.binding = goodsListBinding;
        this.offset = null;
        this.fragment = null;
        this.headerBinding = null;
    }

    /**
     * Fragment mode: every activity-mode field is null.
     */
    public ScrollListener(IntRef offset, GoodsListFragment fragment, HeaderBinding binding) {
        super();
        this.offset = offset;
        this.fragment = fragment;
        this.headerBinding = binding;
        this.scrolledDistance = null;
        this.activity = null;
        this.binding = null;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // A non-null fragment selects fragment mode for every scroll event.
        if (this.fragment != null) {
            onFragmentScrolled(recyclerView, i, i2);
            return;
        }
        super.onScrolled(recyclerView, i, i2);
        Ref.IntRef intRef = this.scrolledDistance;
        // dy is negative when scrolling up, so scrolling back reduces the total.
        intRef.element += i2;
        // With a screen height of 2000, a total of 2000 hides the button (GONE, 8) and 2001 shows
        // it (VISIBLE, 0).
        if (intRef.element <= AppScreenMgr.Companion.getScreenHeight(this.activity)) {
            ImageView imageView = this.binding.backBtnTopTv;
            imageView.setVisibility(8);
            return;
        }
        ImageView imageView2 = this.binding.backBtnTopTv;
        imageView2.setVisibility(0);
    }

    // Shows the scroll-to-top button once the list has scrolled past one screen height
    private void onFragmentScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        IntRef offset = this.offset;
        offset.element += dy;
        int scrolled = offset.element;
        Context context = this.fragment.requireContext();
        // The context is read on each scroll, so it fails if the fragment is no longer attached.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int screenHeight = AppScreenMgr.Companion.getScreenHeight(context);
        int visibility;
        if (scrolled > screenHeight) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        this.headerBinding.scrollTopButton.setVisibility(visibility);
    }
}
