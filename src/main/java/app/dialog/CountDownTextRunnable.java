/*
 * Snapshot of a days/hours/minutes/seconds countdown that, when run, renders all four into the
 * single TextView of a CountDownTextView. Each part goes through CountDownTextView.padTwoDigits
 * before being joined.
 */
package app.dialog;

import android.widget.TextView;

import com.drareto.valsania.view.CountDownTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownTextRunnable implements Runnable {

    public final CountDownTextView owner;
    public final int days;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public CountDownTextRunnable(CountDownTextView countDownTextView, int i, int i2, int i3, int i4) {
        this.owner = countDownTextView;
        this.days = i;
        this.hours = i2;
        this.minutes = i3;
        this.seconds = i4;
    }

    @Override
    public final void run() {
        int i = CountDownTextView.STABILITY;
        CountDownTextView countDownTextView = this.owner;
        Intrinsics.checkNotNullParameter(countDownTextView, "this$0");
        TextView textView = countDownTextView.textView;
        // With no TextView attached nothing is written; like any TextView change, this must run on
        // the UI thread.
        if (textView != null) {
            String padTwoDigits = CountDownTextView.padTwoDigits(this.days);
            String padTwoDigits2 = CountDownTextView.padTwoDigits(this.hours);
            String padTwoDigits3 = CountDownTextView.padTwoDigits(this.minutes);
            String padTwoDigits4 = CountDownTextView.padTwoDigits(this.seconds);
            // The text reads days, the Chinese day label and a space, then hours:minutes:seconds,
            // then a Chinese suffix saying that is when it expires, e.g. D天 H:M:S 后到期 with each
            // part as padTwoDigits returns it.
            StringBuilder sb = new StringBuilder();
            sb.append(padTwoDigits);
            sb.append("天 ");
            sb.append(padTwoDigits2);
            sb.append(":");
            sb.append(padTwoDigits3);
            sb.append(":");
            sb.append(padTwoDigits4);
            sb.append(" 后到期");
            textView.setText(sb.toString());
        }
    }
}
