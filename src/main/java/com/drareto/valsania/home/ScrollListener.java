package com.drareto.valsania.home;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.common.tools.AppScreenMgr;

import databinding.GoodsListBinding;

import kotlin.jvm.internal.Ref;

/* Shows the back-to-top button once the list has scrolled farther than one screen height. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Used only as the context for reading the screen height.
     */
    public final GoodsListActivity activity;
    public final GoodsListBinding binding;
    public final Ref.IntRef scrolledDistance;

    public ScrollListener(Ref.IntRef intRef, GoodsListActivity goodsListActivity, GoodsListBinding goodsListBinding) {
        this.scrolledDistance = intRef;
        this.activity = goodsListActivity;
        this.binding = goodsListBinding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        Ref.IntRef intRef = this.scrolledDistance;
        // dy is signed, so scrolling back up lowers the total.
        intRef.element += i2;
        // Example: with a screen height of 2000 px the button is shown at 2001 px scrolled and
        // hidden again at 2000 or less.
        if (intRef.element <= AppScreenMgr.Companion.getScreenHeight(this.activity)) {
            ImageView imageView = this.binding.backBtnTopTv;
            imageView.setVisibility(8);
            return;
        }
        ImageView imageView2 = this.binding.backBtnTopTv;
        imageView2.setVisibility(0);
    }
}
