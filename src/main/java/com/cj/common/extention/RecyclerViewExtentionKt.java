/*
 * Installs a layout manager on a RecyclerView, choosing a grid with the given span count or a
 * horizontal or vertical list; each call replaces whatever manager was set before.
 */
package com.cj.common.extention;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExtentionKt {
    /**
     * GridLayoutManager rejects a spanCount below 1 with IllegalArgumentException.
     */
    public static final void gridLayout(RecyclerView recyclerView, int spanCount) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    public static final void horizontalLayout(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // 0 is LinearLayoutManager.HORIZONTAL.
        linearLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public static final void verticalLayout(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // 1 is VERTICAL, which is already the constructor's default, so this call only makes it
        // explicit.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
