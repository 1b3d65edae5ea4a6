package com.drareto.valsania.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class CustomAppBarLayout extends AppBarLayout {
    public CustomAppBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomAppBarLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        // A new behavior object is built on every call; none is cached in this class.
        return new CustomAppBarLayout$getBehavior$1();
    }
}
