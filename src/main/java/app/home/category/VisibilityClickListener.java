/*
 * Hides one part of the countdown binding on click: tipLayout for actionId 0 and noticeLayout for
 * any other id. Nothing in this class shows them again.
 */
package app.home.category;

import android.view.View;

import app.binding.CountdownBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityClickListener implements View.OnClickListener {
    public final int actionId;
    public final CountdownBinding countdownBinding;

    public VisibilityClickListener(CountdownBinding countdownBinding, int actionId) {
        this.actionId = actionId;
        this.countdownBinding = countdownBinding;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.countdownBinding, "$this_apply");
                // Visibility 8 is View.GONE, so the hidden layout also gives up its space and the
                // views around it close the gap.
                this.countdownBinding.tipLayout.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.countdownBinding, "$this_apply");
                this.countdownBinding.noticeLayout.setVisibility(8);
                return;
        }
    }
}
