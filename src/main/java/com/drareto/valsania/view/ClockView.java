/*
 * Inflates a layout holding hour, minute and second text views and adds it as this layout's child.
 * It keeps a Timer, a ClockTickTask, a duration defaulting to 1800 and a currentTime; stopTimer
 * cancels and clears both the timer and the task.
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

public final class ClockView extends RelativeLayout {
    public static final int STABILITY;
    public int duration = 1800;
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    public Timer timer;
    public ClockTickTask task;
    public int currentTime;

    static {
        STABILITY = 0;
    }

    public ClockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with a null root, so the layout params on the layout's root element are
        // ignored; addView gives the child this RelativeLayout's default params.
        View inflate = LayoutInflater.from(context).inflate(2131427552, null);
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
     * Zero-pads below 10: 7 gives "07", 12 gives "12", and -3 gives "0-3".
     */
    public static String padTwoDigits(int i) {
        return i >= 10 ? "" + i : "0" + i;
    }

    /**
     * Can be called when nothing is running, and calling it twice in a row is harmless, because
     * both fields are nulled after cancelling.
     */
    public final void stopTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            Timer timer3 = this.timer;
            if (timer3 != null) {
                // purge drops cancelled tasks from the timer's queue after cancel.
                timer3.purge();
            }
            this.timer = null;
        }
        TimerTask clockTickTask = this.task;
        if (clockTickTask != null) {
            // The task is cancelled as well, so it will not run again even if some other timer
            // still holds it.
            clockTickTask.cancel();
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
