/*
 * Counts down once per second from a number of seconds given to start. Each start stops any
 * previous run, resets currentTime and schedules a new CountDownTextTask on a new java.util.Timer.
 * The view keeps a Handler on the context's main looper, while Timer tasks run on the Timer's own
 * background thread rather than the UI thread.
 */
package com.drareto.valsania.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownTextView extends RelativeLayout {
    public static final int STABILITY;
    public final Handler handler;
    public int duration = 1800;
    public Timer timer;
    public CountDownTextTask task;
    public final TextView textView;
    public int currentTime;

    static {
        STABILITY = 0;
    }

    public CountDownTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Bound to the main looper, so work posted through it runs on the UI thread.
        this.handler = new Handler(context.getMainLooper());
        // Inflated with a null root, so the root element's layout params are ignored until addView
        // supplies defaults.
        View inflate = LayoutInflater.from(context).inflate(2131427417, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        TextView textView2 = (TextView) inflate.findViewById(2131231888);
        this.textView = textView2;
        addView(inflate);
    }

    /**
     * Zero-pads below 10: 5 gives "05", 30 gives "30".
     */
    public static String padTwoDigits(int i) {
        return i >= 10 ? "" + i : "0" + i;
    }

    // Restarts the countdown from the given number of seconds, ticking once per second
    public final void start(int i) {
        // Duration is set before stop(), which leaves it unchanged, so start(60) makes currentTime
        // 60.
        this.duration = i;
        // Stopping first keeps two timers from driving the view at once, and a new task is created
        // each time because a TimerTask can be scheduled only once.
        stop();
        this.currentTime = this.duration;
        this.task = new CountDownTextTask(this);
        Timer timer2 = new Timer();
        this.timer = timer2;
        // A delay of 0 makes the first run happen immediately, followed by runs every 1000 ms.
        timer2.schedule(this.task, 0L, 1000L);
    }

    /**
     * Can be called when nothing is running; repeat calls do nothing once both fields are null.
     */
    public final void stop() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            Timer timer3 = this.timer;
            if (timer3 != null) {
                timer3.purge();
            }
            this.timer = null;
        }
        TimerTask countDownTextTask = this.task;
        if (countDownTextTask != null) {
            countDownTextTask.cancel();
            this.task = null;
        }
    }

    public final int getCurrentTime() {
        return this.currentTime;
    }

    public final void setCurrentTime(int i) {
        this.currentTime = i;
    }

    public final void setOnFinishListener(OnFinishListener onFinishListener) {
    }

    public interface OnFinishListener {
    }
}
