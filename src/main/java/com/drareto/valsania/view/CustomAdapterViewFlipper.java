/*
 * Flips through adapter views and still runs the standard touch handling, but claims every touch
 * event.
 */
package com.drareto.valsania.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterViewFlipper;

public final class CustomAdapterViewFlipper extends AdapterViewFlipper {
    public CustomAdapterViewFlipper(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute.
        this(context, attributeSet, 0);
    }

    public CustomAdapterViewFlipper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Always reports the touch event as consumed
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true on ACTION_DOWN makes this view receive the rest of the gesture, including
        // move and up events.
        super.onTouchEvent(motionEvent);
        return true;
    }
}
