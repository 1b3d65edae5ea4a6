/*
 * Drives a home-screen countdown banner from a CountDownTimer that ticks once per second. Each
 * tick turns the remaining milliseconds into whole seconds and picks one of two layouts in the
 * fragment's CountdownBinding: a rounded-up day count when three or more days remain, otherwise an
 * hh:mm:ss clock. When the timer finishes, or a tick reports a negative remainder, the whole
 * countdown layout is hidden. The binding is fetched from the owning HomeFragment again before
 * every view change, and each change is skipped when it is null, so ticks that arrive after the
 * fragment's views are gone change no views.
 */
package app.home.category;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.binding.CountdownBinding;

public final class BannerCountdownTimer extends CountDownTimer {
    /**
     * The fragment whose activity and binding every tick and onFinish read; views are reached only
     * through its getBinding().
     */
    public final HomeFragment owner;

    /**
     * millisInFuture is the total duration; the fixed 1000 ms interval asks for one onTick per
     * second, so the seconds field changes on each tick.
     */
    public BannerCountdownTimer(long millisInFuture, HomeFragment homeFragment) {
        super(millisInFuture, 1000L);
        this.owner = homeFragment;
    }

    /**
     * Hides the whole countdown layout (visibility 8 is View.GONE) once the duration has run out;
     * if getBinding() returns null here, nothing changes.
     */
    @Override
    public final void onFinish() {
        int zero = HomeFragment.ZERO;
        View view = null;
        CountdownBinding countdownBinding = (CountdownBinding) this.owner.getBinding();
        if (countdownBinding != null) {
            view = countdownBinding.countdownLayout;
        }
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millisUntilFinished) {
        HomeFragment owner = this.owner;
        // requireActivity() throws when the fragment is not attached. That case and a finishing
        // activity both end the tick early and leave the views as they were.
        try {
            if (owner.requireActivity().isFinishing()) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // Integer division drops the partial second: 4999 ms gives 4 s, and anything under 1000 ms
        // gives 0, which the clock branch shows as 00:00:00.
        long totalSeconds = millisUntilFinished / 1000;
        // A negative remainder takes the else branch at the end, which hides the countdown layout
        // the same way onFinish does.
        if (millisUntilFinished >= 0) {
            CountdownBinding countdownBinding;
            View view;
            TextView textView;
            // The threshold is 3 × 86400 = 259200 s. At 259199 s this is false and the clock shows
            // 71:59:59.
            if (totalSeconds >= 3 * 86400) {
                // Three days or more: show the day count, hide the clock
                countdownBinding = (CountdownBinding) owner.getBinding();
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; GONE views also take no space
                // in the layout.
                view = countdownBinding != null ? countdownBinding.tvDays : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvDaysUnit : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvHours : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvHourColon : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvMinutes : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvMinuteColon : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvSeconds : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                // Partial days round up. For example, 277200 s (3 days 5 h) gives 3 + 1 = 4. An
                // exact 259200 s shows 3.
                int day = (int) ((totalSeconds + 86400 - 1) / 86400);
                countdownBinding = (CountdownBinding) owner.getBinding();
                textView = countdownBinding != null ? countdownBinding.tvDays : null;
                if (textView != null) {
                    textView.setText(String.valueOf(day));
                }
            } else {
                // Less than three days: show hours, minutes and seconds
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvDays : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvDaysUnit : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvHours : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvHourColon : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvMinutes : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvMinuteColon : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                view = countdownBinding != null ? countdownBinding.tvSeconds : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                // In this branch totalSeconds is below 259200, so hours are at most 71 and two
                // digits always fit. Example: 9015 s gives 9015 / 3600 = 2 h, 1815 s left over,
                // 1815 / 60 = 30 min and 9015 % 60 = 15 s, set as "02", "30" and "15".
                long secondsPerHour = 3600;
                long hours = totalSeconds / secondsPerHour;
                long secondsPerMinute = 60;
                long minutes = (totalSeconds % secondsPerHour) / secondsPerMinute;
                long seconds = totalSeconds % secondsPerMinute;
                // Values under 10 get a leading zero. Larger values go through Long.valueOf, so
                // both sides of the conditional give an object whose toString() is the text.
                String hoursText = (hours < 10 ? "0" + hours : Long.valueOf(hours)).toString();
                String minutesText = (minutes < 10 ? "0" + minutes : Long.valueOf(minutes)).toString();
                String secondsText = (seconds < 10 ? "0" + seconds : Long.valueOf(seconds)).toString();
                // Only the three number views get new text; the colon views were only made visible
                // above.
                countdownBinding = (CountdownBinding) owner.getBinding();
                textView = countdownBinding != null ? countdownBinding.tvHours : null;
                if (textView != null) {
                    textView.setText(hoursText);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                textView = countdownBinding != null ? countdownBinding.tvMinutes : null;
                if (textView != null) {
                    textView.setText(minutesText);
                }
                countdownBinding = (CountdownBinding) owner.getBinding();
                textView = countdownBinding != null ? countdownBinding.tvSeconds : null;
                if (textView != null) {
                    textView.setText(secondsText);
                }
            }
        } else {
            int zero = HomeFragment.ZERO;
            // Same hiding as onFinish, reached only when millisUntilFinished is negative.
            CountdownBinding countdownBinding = (CountdownBinding) owner.getBinding();
            View view = null;
            if (countdownBinding != null) {
                view = countdownBinding.countdownLayout;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }
}
