/*
 * Gives CoordinatorLayout a FlingStopBehavior for this app bar. That behavior handles touch
 * interception as usual, then checks for an ACTION_CANCEL at (0, 0) with no meta state. On such an
 * event it reaches by reflection a field named "scroller", declared three classes above
 * FlingStopBehavior, and aborts it if it is an OverScroller still animating. Any exception,
 * including reflection failures, is rethrown unchanged.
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

import kotlin.jvm.internal.Intrinsics;

public final class CustomAppBarLayout extends AppBarLayout {
    public CustomAppBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomAppBarLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        // Each call builds a new instance, so two calls do not share one behavior.
        return new FlingStopBehavior();
    }

    /** The behavior getBehavior hands out: a cancel at (0, 0) also stops the running fling. */
    static final class FlingStopBehavior extends AppBarLayout.Behavior {
        @Override
        public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout view, MotionEvent motionEvent) {
            try {
                AppBarLayout appBarLayout = (AppBarLayout) view;
                Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
                Intrinsics.checkNotNullParameter(motionEvent, "ev");
                // The superclass decision is taken first and returned unchanged; the fling stop
                // only adds a side effect.
                boolean result = super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
                // A cancel event at (0, 0) without meta state stops a running fling of the scroller
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL && motionEvent.getX() == 0.0f && motionEvent.getY() == 0.0f && motionEvent.getMetaState() == 0) {
                    // This reaches two levels up; the third level, where the field is looked up,
                    // follows below.
                    Class superclass = FlingStopBehavior.class.getSuperclass().getSuperclass();
                    OverScroller overScroller = null;
                    Class superclass2;
                    Field declaredField;
                    Object obj;
                    // getDeclaredField throws NoSuchFieldException when the field is absent rather
                    // than returning null, and the catch below rethrows it out of this method.
                    if (superclass != null && (superclass2 = superclass.getSuperclass()) != null
                            && (declaredField = superclass2.getDeclaredField("scroller")) != null) {
                        // Needed to read a field that is not accessible from here.
                        declaredField.setAccessible(true);
                        obj = declaredField.get(this);
                    } else {
                        obj = null;
                    }
                    // If the field holds null or a non-OverScroller, overScroller stays null and
                    // nothing is aborted.
                    if (obj instanceof OverScroller) {
                        overScroller = (OverScroller) obj;
                    }
                    if (overScroller != null && !overScroller.isFinished()) {
                        overScroller.abortAnimation();
                    }
                }
                return result;
            } catch (Throwable thrown) {
                // Reflection exceptions are checked, so they are rethrown through the generic
                // helper without being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked reflection exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Under erasure the cast to T is unchecked, so the original throwable is thrown as is;
            // the RuntimeException return type only lets the caller write throw.
            throw (T) thrown;
        }
    }
}
