package com.drareto.valsania.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAppBarLayout$getBehavior$1 extends AppBarLayout.Behavior {
    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout view, MotionEvent motionEvent) {
        try {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
            Intrinsics.checkNotNullParameter(motionEvent, "ev");
            // The parent behavior handles the event before any fling is stopped, and its result is
            // returned unchanged.
            boolean result = super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
            // A cancel event at (0, 0) without meta state stops a running fling of the scroller
            if (motionEvent.getAction() == 3 && motionEvent.getX() == 0.0f && motionEvent.getY() == 0.0f && motionEvent.getMetaState() == 0) {
                Class superclass = CustomAppBarLayout$getBehavior$1.class.getSuperclass().getSuperclass();
                OverScroller overScroller = null;
                Class superclass2;
                Field declaredField;
                Object obj;
                // The "scroller" field is read from the superclass of AppBarLayout.BaseBehavior;
                // if it is missing, NoSuchFieldException escapes through sneakyThrow.
                if (superclass != null && (superclass2 = superclass.getSuperclass()) != null
                        && (declaredField = superclass2.getDeclaredField("scroller")) != null) {
                    declaredField.setAccessible(true);
                    obj = declaredField.get(this);
                } else {
                    obj = null;
                }
                // A field of another type leaves the scroller null, and nothing is aborted.
                if (obj instanceof OverScroller) {
                    overScroller = (OverScroller) obj;
                }
                if (overScroller != null && !overScroller.isFinished()) {
                    overScroller.abortAnimation();
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown as is without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
