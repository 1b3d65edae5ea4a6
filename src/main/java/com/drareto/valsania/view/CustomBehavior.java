/*
 * Extends the app bar's scrolling behavior so a running fling stops when a nested scroll starts or
 * a finger goes down. It also ignores nested pre-scrolls for the rest of a nested scroll once a
 * non-touch pre-scroll has been seen and a touch is then intercepted. The two boolean fields pass
 * this state between the callbacks, and onStopNestedScroll resets both. The fling is stopped by
 * reflection on superclass fields, trying the names mFlingRunnable and mScroller first, then
 * flingRunnable and scroller one class higher.
 */
package com.drareto.valsania.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * Set when a pre-scroll of type 1 arrives and cleared when the nested scroll stops.
     */
    public boolean nonTouchScroll;
    /**
     * Copied from nonTouchScroll on every intercepted touch event; while true, pre-scrolls are not
     * passed to the superclass.
     */
    public boolean scrollBlocked;

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int[] iArr, int i3) {
        appBarLayout.getTotalScrollRange();
        // 1 is ViewCompat.TYPE_NON_TOUCH, the type used for scrolling driven by a fling rather
        // than a finger.
        if (i3 == 1) {
            this.nonTouchScroll = true;
        }
        // When blocked, the consumed array is left untouched, so the app bar takes none of dy and
        // the child keeps all of it.
        if (!this.scrollBlocked) {
            super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, i, i2, iArr, i3);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, View view2, int i, int i2) {
        // The fling is stopped before the superclass accepts or rejects the new scroll.
        stopFling(appBarLayout);
        return super.onStartNestedScroll(coordinatorLayout, appBarLayout, view, view2, i, i2);
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i) {
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, view, i);
        // Both flags are reset after the superclass runs, so the next gesture starts unblocked.
        this.nonTouchScroll = false;
        this.scrollBlocked = false;
    }

    /**
     * Counts class levels from the runtime class, so a subclass of CustomBehavior changes which
     * class is searched. It returns null only when a superclass is missing. If the fallback name
     * is also absent, NoSuchFieldException leaves the method.
     */
    public final Field getFlingRunnableField() throws NoSuchFieldException {
        Class superclass = getClass().getSuperclass();
        try {
            Class superclass2;
            if (superclass != null) {
                superclass2 = superclass.getSuperclass();
            } else {
                superclass2 = null;
            }
            if (superclass2 != null) {
                return superclass2.getDeclaredField("mFlingRunnable");
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // The fallback looks one class higher than the first attempt.
            Class superclass3 = superclass.getSuperclass().getSuperclass();
            if (superclass3 != null) {
                return superclass3.getDeclaredField("flingRunnable");
            }
        }
        return null;
    }

    /**
     * Uses the same lookup as getFlingRunnableField with the names mScroller, then scroller.
     */
    public final Field getScrollerField() throws NoSuchFieldException {
        Class superclass = getClass().getSuperclass();
        try {
            Class superclass2;
            if (superclass != null) {
                superclass2 = superclass.getSuperclass();
            } else {
                superclass2 = null;
            }
            if (superclass2 != null) {
                return superclass2.getDeclaredField("mScroller");
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            Class superclass3 = superclass.getSuperclass().getSuperclass();
            if (superclass3 != null) {
                return superclass3.getDeclaredField("scroller");
            }
        }
        return null;
    }

    // Cancels a pending fling runnable and stops the scroller via reflection
    public final void stopFling(AppBarLayout appBarLayout) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);
            }
            if (scrollerField != null) {
                scrollerField.setAccessible(true);
            }
            // Each field is read only if it was found; a missing one leaves its value null and
            // skips its step.
            Runnable runnable = flingRunnableField != null ? (Runnable) flingRunnableField.get(this) : null;
            OverScroller overScroller = scrollerField != null ? (OverScroller) scrollerField.get(this) : null;
            if (runnable != null) {
                // Removing the runnable from the view's queue stops a pending fling step, and
                // clearing the field drops the reference the behavior holds.
                appBarLayout.removeCallbacks(runnable);
                flingRunnableField.set(this, null);
            }
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout view, MotionEvent motionEvent) {
        AppBarLayout appBarLayout = (AppBarLayout) view;
        appBarLayout.getTotalScrollRange();
        // Refreshed on every intercepted event, so the block takes effect once a touch arrives
        // after a non-touch pre-scroll.
        this.scrollBlocked = this.nonTouchScroll;
        // 0 is ACTION_DOWN, so only a new finger press stops the fling here.
        if (motionEvent.getActionMasked() == 0) {
            stopFling(appBarLayout);
        }
        return super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout view, View view2, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        AppBarLayout appBarLayout = (AppBarLayout) view;
        view2.getClass().toString();
        appBarLayout.getTotalScrollRange();
    }

    /**
     * Behaviors named in layout XML are created through this (Context, AttributeSet) constructor.
     */
    public CustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
