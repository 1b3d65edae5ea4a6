/*
 * Two click actions for HomeFragment's countdown area, chosen by actionId.
 */
package app.home.category;

import android.os.CountDownTimer;
import android.view.View;

import app.binding.CountdownBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TimerClickListener implements View.OnClickListener {
    public final int actionId;
    public final CountdownBinding countdownBinding;
    public final HomeFragment homeFragment;

    public TimerClickListener(CountdownBinding countdownBinding, HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.countdownBinding = countdownBinding;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0: {
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.countdownBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                // The fragment's bannerCardVisible flag is set together with the view, so the
                // fragment's record matches what is on screen.
                this.countdownBinding.bannerCard.setVisibility(0);
                this.homeFragment.bannerCardVisible = true;
                this.homeFragment.setBackgroundTheme(true);
                return;
            }
            default: {
                int zero = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.countdownBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                // Hiding the layout alone would let the timer keep running. It is cancelled, so no
                // further onTick calls change the hidden views. When no timer exists, only the
                // hide happens.
                this.countdownBinding.countdownLayout.setVisibility(8);
                CountDownTimer countDownTimer = this.homeFragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            }
        }
    }
}
