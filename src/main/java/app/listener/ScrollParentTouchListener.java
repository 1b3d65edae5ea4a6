/*
 * Decides on each touch whether the touched view's parent may intercept the gesture, based on how
 * many lines the binding's tvDescription shows at that moment.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollParentTouchListener implements View.OnTouchListener {
    public final GoodsDetailBinding binding;

    public ScrollParentTouchListener(GoodsDetailBinding goodsDetailBinding) {
        this.binding = goodsDetailBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GoodsDetailBinding $this$apply = this.binding;
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        // The line count is read again on every event, so a text that grows or shrinks changes the
        // behaviour on the next touch.
        int currentLine = $this$apply.tvDescription.getLineCount();
        Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Keep the touch in this view while its text is long enough to scroll
        if (valueOf != null && valueOf.intValue() == 0) {
            // On ACTION_DOWN (0) and ACTION_MOVE (2) the rule is the same: two lines or fewer let
            // the parent intercept, for example to scroll the page, while three or more stop it.
            if (currentLine <= 2) {
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else if (view != null) {
                ViewParent parent2 = view.getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if (valueOf != null && valueOf.intValue() == 2) {
            if (currentLine <= 2) {
                if (view != null) {
                    ViewParent parent3 = view.getParent();
                    if (parent3 != null) {
                        parent3.requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else if (view != null) {
                ViewParent parent4 = view.getParent();
                if (parent4 != null) {
                    parent4.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if (valueOf != null && valueOf.intValue() == 1 && view != null) {
            ViewParent parent5 = view.getParent();
            if (parent5 != null) {
                parent5.requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
