/*
 * Runs when the income tab popup closes. It rotates the tab arrow from 180 degrees back to 0 and
 * fades the popup layout's empty view from fully opaque to transparent. The arrow is read from the
 * fragment's current binding and is null when that binding is gone. The empty view comes from the
 * fragment's lazily inflated popup binding, so reading it inflates that layout if it does not yet
 * exist.
 */
package app.withdrawal.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

import app.binding.FansDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final IncomeTabFragment fragment;

    public PopupDismissListener(IncomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        IncomeTabFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        FansDetailBinding binding = (FansDetailBinding)host.getBinding();
        View arrow;
        if (binding != null) {
            arrow = binding.arrow;
        } else {
            arrow = null;
        }

        float[] rotationValues = new float[]{180.0F, 0.0F};
        ObjectAnimator.ofFloat(arrow, "rotation", rotationValues).start();
        float[] alphaValues = new float[]{1.0F, 0.0F};
        ObjectAnimator.ofFloat(host.getInflatedBinding().emptyView, "alpha", alphaValues).start();
    }
}
