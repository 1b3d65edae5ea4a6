/*
 * Follows the same pattern as ClockUpdateRunnable but targets CountDownView: stores hours, minutes
 * and seconds and, when run, writes each through CountDownView.padTwoDigits into the view's hour,
 * minute and second TextView.
 */
package app.dialog;

import android.widget.TextView;

import com.drareto.valsania.view.CountDownView;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownViewRunnable implements Runnable {

    public final CountDownView owner;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public CountDownViewRunnable(CountDownView countDownView, int i, int i2, int i3) {
        this.owner = countDownView;
        this.hours = i;
        this.minutes = i2;
        this.seconds = i3;
    }

    @Override
    public final void run() {
        int i = CountDownView.STABILITY;
        CountDownView countDownView = this.owner;
        Intrinsics.checkNotNullParameter(countDownView, "this$0");
        TextView textView = countDownView.hourView;
        // Each null TextView is skipped independently; as with any TextView change, this must run
        // on the UI thread.
        if (textView != null) {
            textView.setText(CountDownView.padTwoDigits(this.hours));
        }
        TextView textView2 = countDownView.minuteView;
        if (textView2 != null) {
            textView2.setText(CountDownView.padTwoDigits(this.minutes));
        }
        TextView textView3 = countDownView.secondView;
        if (textView3 != null) {
            textView3.setText(CountDownView.padTwoDigits(this.seconds));
        }
    }
}
