/*
 * Carries one hours/minutes/seconds reading into a ClockView and, when run, writes each value,
 * formatted by ClockView.padTwoDigits, into the view's matching hour, minute and second TextView.
 * The values are fixed at construction, so each new reading needs a new instance.
 */
package app.dialog;

import android.widget.TextView;

import com.drareto.valsania.view.ClockView;

import kotlin.jvm.internal.Intrinsics;

public final class ClockUpdateRunnable implements Runnable {

    public final ClockView clockView;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public ClockUpdateRunnable(ClockView clockView, int i, int i2, int i3) {
        this.clockView = clockView;
        this.hours = i;
        this.minutes = i2;
        this.seconds = i3;
    }

    @Override
    public final void run() {
        int i = ClockView.STABILITY;
        ClockView clockView = this.clockView;
        Intrinsics.checkNotNullParameter(clockView, "this$0");
        TextView textView = clockView.hourView;
        // Each TextView that is null is skipped without affecting the others; since a TextView may
        // only be changed on the UI thread, run must be invoked there.
        if (textView != null) {
            textView.setText(ClockView.padTwoDigits(this.hours));
        }
        TextView textView2 = clockView.minuteView;
        if (textView2 != null) {
            textView2.setText(ClockView.padTwoDigits(this.minutes));
        }
        TextView textView3 = clockView.secondView;
        if (textView3 != null) {
            textView3.setText(ClockView.padTwoDigits(this.seconds));
        }
    }
}
