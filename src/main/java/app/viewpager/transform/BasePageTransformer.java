/*
 * Turns each ViewPager transform callback into one of three hooks that subclasses implement,
 * chosen by where the page sits relative to the current scroll.
 */
package app.viewpager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float pagePosition) {
        // Views not directly inside a ViewPager are left untouched.
        ViewPager parent = null;
        if (view.getParent() instanceof ViewPager) {
            parent = (ViewPager) (view.getParent());
        }
        if (parent == null) {
            return;
        }

        // position is recomputed from layout and pagePosition is unused. With content width 1000,
        // no padding, scrollX 1000 and page left 500, position is -0.5 and transformLeft runs.
        // Exactly 0 and -1 go left, and exactly 1 goes right. A width of 0 gives an infinite or
        // NaN position, which always reaches transformOffscreen.
        final int width = parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        final int scrollX = parent.getScrollX();
        final int paddingLeft = parent.getPaddingLeft();
        final int left = view.getLeft();
        final float offsetPixels = (float) (left - scrollX - paddingLeft);
        final float position = offsetPixels / width;
        if (position < -1f) {
            this.transformOffscreen(view);
        } else if (position <= 0f) {
            this.transformLeft(position, view);
        } else if (position <= 1f) {
            this.transformRight(position, view);
        } else {
            this.transformOffscreen(view);
        }
    }

    public abstract void transformOffscreen(View v);

    public abstract void transformLeft(float p, View v);

    public abstract void transformRight(float p, View v);
}
