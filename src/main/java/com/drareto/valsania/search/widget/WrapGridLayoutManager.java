/*
 * Runs GridLayoutManager layout and vertical scrolling, but catches IndexOutOfBoundsException from
 * either, prints the stack trace and carries on instead of crashing.
 */
package com.drareto.valsania.search.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * GridLayoutManager that ignores index errors thrown while laying out or scrolling.
 */
public final class WrapGridLayoutManager extends GridLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Returned when the scroll throws; 0 tells RecyclerView that no distance was scrolled on
        // this call.
        int i2 = 0;
        try {
            return super.scrollVerticallyBy(i, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return i2;
        }
    }

    /**
     * Only the XML-style constructor exists, taking attributes, a default style attribute and a
     * default style resource.
     */
    public WrapGridLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
