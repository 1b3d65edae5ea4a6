/*
 * Inflates a layout with hour, minute and second text views and adds it as the only child. It
 * holds a Timer, a CountDownTickTask, a duration defaulting to 1800, a currentTime and an optional
 * finish listener. stopTimer cancels and clears the timer and the task, and setOnFinishListener
 * replaces the stored listener.
 */
package com.drareto.valsania.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 定时时钟View
 */

public final class CountDownView extends RelativeLayout {
    public static final int STABILITY;
    public int duration = 1800;
    /**
     * Null until setOnFinishListener is called; passing null clears it.
     */
    public OnFinishListener finishListener;
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    public Timer timer;
    public CountDownTickTask task;
    public int currentTime;

    static {
        STABILITY = 0;
    }

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with a null root, so the XML root's layout params are dropped and addView
        // applies this RelativeLayout's defaults.
        View inflate = LayoutInflater.from(context).inflate(2131427530, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        TextView textView = (TextView) inflate.findViewById(2131231937);
        this.hourView = textView;
        TextView textView2 = (TextView) inflate.findViewById(2131231974);
        this.minuteView = textView2;
        TextView textView3 = (TextView) inflate.findViewById(2131232053);
        this.secondView = textView3;
        addView(inflate);
    }

    /**
     * Zero-pads below 10: 9 gives "09", 45 gives "45".
     */
    public static String padTwoDigits(int i) {
        return i >= 10 ? "" + i : "0" + i;
    }

    /**
     * Can be called when nothing is running; after it, both timer and task are null, so a second
     * call is a no-op.
     */
    public final void stopTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            Timer timer3 = this.timer;
            if (timer3 != null) {
                // Removes the cancelled tasks from the timer's queue.
                timer3.purge();
            }
            this.timer = null;
        }
        TimerTask countDownTickTask = this.task;
        if (countDownTickTask != null) {
            countDownTickTask.cancel();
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
        this.finishListener = onFinishListener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
