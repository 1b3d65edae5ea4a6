/*
 * Rotates a list of strings in place, showing each for delayTime milliseconds, then sliding it up
 * and fading to the next. create(list) must be called first: it builds the animations and the two
 * child TextViews, shows item 0 and starts a self-rescheduling Runnable on a main-looper Handler.
 * The running flag records whether rotation was started. Detaching cancels the pending tick but
 * keeps the flag, so attaching again resumes. A tap reports the string at index current.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.common.R;
import com.cj.common.tools.DensityUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环滚动文本
 */
public final class CJTextSwitcher extends TextSwitcher {

    // 滚动动画时长
    private long animDuration;
    // 滚动间隔时间
    private long delayTime;
    // 当前文字下标
    private int current;
    // 文字颜色
    private int textColor;
    // 文字大小
    private float textSize;
    // 文字key
    private List<String> keys;
    // 进入动画
    private AnimationSet inAnimationSet;
    // 退出动画
    private AnimationSet outAnimationSet;
    // 选中监听
    private OnSelectedListener onSelectedListener;
    // 是否在滚动
    private boolean running;

    /**
     * Receives the string whose index is current when the view is tapped.
     */
    public interface OnSelectedListener {
        void onSelected(String value);
    }

    /**
     * Bound to the main looper, so each tick changes the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
    };

    /**
     * Reschedules itself and reads getDelayTime on every tick, so setDelayTime changes the next
     * interval without a restart.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            nextView();
            handler.postDelayed(this, getDelayTime());
        }
    };

    public CJTextSwitcher(@NonNull Context context) {
        this(context, null);
    }

    public CJTextSwitcher(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable final AttributeSet attrs) {
        super(context, attrs);
        // These values are overwritten by the attribute reads below, so the duration really
        // defaults to 1000, not 800.
        this.animDuration = 800;
        this.delayTime = 3000;
        this.textColor = Color.parseColor("#999999");
        this.textSize = 12;
        this.keys = new ArrayList<String>();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CJTextSwitcher);
        animDuration = array.getInteger(R.styleable.CJTextSwitcher_cj_ts_anim_duration, 1000);
        // Used with postDelayed, so the value is in milliseconds.
        delayTime = array.getInteger(R.styleable.CJTextSwitcher_cj_ts_anim_delayTime, 3000);
        // A colour resource or a colour literal is resolved to a colour value.
        textColor = array.getColor(R.styleable.CJTextSwitcher_cj_ts_text_color, Color.parseColor("#999999"));
        // getDimension returns pixels. The default of 12 sp is therefore given in pixels too.
        textSize = array.getDimension(R.styleable.CJTextSwitcher_cj_ts_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        array.recycle();
    }

    private void createAnim() {
        int height = getHeight();
        // Before layout the height is 0, which would make the slide invisible, so 96 pixels is
        // used instead. The distance is fixed when create runs and does not follow later size
        // changes.
        if (height == 0) height = 96;

        inAnimationSet = new AnimationSet(true);
        outAnimationSet = new AnimationSet(true);
        AlphaAnimation inAlpha = new AlphaAnimation(0f, 1f);
        // Slides in from one view height below its resting place. With height 120 it moves y from
        // 120 to 0 while alpha goes from 0 to 1. The exit animation moves y from 0 to -120.
        TranslateAnimation inTrans = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, height, Animation.ABSOLUTE, 0f);
        inAnimationSet.addAnimation(inAlpha);
        inAnimationSet.addAnimation(inTrans);
        inAnimationSet.setDuration(animDuration);

        AlphaAnimation outAlpha = new AlphaAnimation(1f, 0f);
        TranslateAnimation outTrans = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -height);
        if (outAnimationSet != null) outAnimationSet.addAnimation(outAlpha);
        if (outAnimationSet != null) outAnimationSet.addAnimation(outTrans);
        if (outAnimationSet != null) outAnimationSet.setDuration(animDuration);
        // setFactory builds both children at once, and ViewSwitcher refuses a third child. The
        // check lets create run again without adding views. Colour and size are read only when
        // these views are built, so later setters do not restyle them.
        if (getChildCount() < 2)
            setFactory(() -> {
                TextView textView = new TextView(CJTextSwitcher.this.getContext());
                textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // textSize is kept in pixels and is passed through DensityUtils.px2dp, because
                // TextView.setTextSize takes sp.
                textView.setTextSize(DensityUtils.Companion.px2dp(CJTextSwitcher.this.getContext(), CJTextSwitcher.this.textSize));
                textView.setTextColor(CJTextSwitcher.this.textColor);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                return textView;
            });
    }

    /**
     * There is no bounds check, so create with an empty list throws IndexOutOfBoundsException.
     */
    private String getItem(List<String> keys, int pos) {
        return keys.get(pos);
    }

    private void start() {
        // Cancels any pending tick so repeated starts never leave two Runnables alternating.
        stop();
        running = true;
        handler.postDelayed(runnable, delayTime);
    }

    public final void create(@NotNull List<String> all) {
        this.keys = all;
        current = 0;
        createAnim();
        // On the first call no animations are installed yet, so item 0 appears without animating.
        // Later calls reuse the previously installed sets.
        setText(getItem(all, current));
        setInAnimation(inAnimationSet);
        setOutAnimation(outAnimationSet);
        // Each create replaces the click listener.
        setOnClickListener(v -> {
            // This reads the keys field. After setKeys with a shorter list, current may be out of
            // range until the next tick, so such a click is ignored.
            if (onSelectedListener != null && current < keys.size()) onSelectedListener.onSelected(keys.get(current));
        });
        start();
    }

    public final void nextView() {
        if (keys.isEmpty()) {
            return;
        }
        // Wraps around the list. With 3 keys, current 2 becomes (2+1)%3 = 0.
        current = (current + 1) % keys.size();
        setText(getItem(keys, current));
    }

    public final void stop() {
        handler.removeCallbacks(runnable);
        // Clearing the flag keeps onAttachedToWindow from restarting a rotation that was stopped
        // on purpose.
        running = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts with a full delayTime wait, not the time that was left.
        if (running) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // running stays true so that a later attach resumes rotation.
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    public final long getAnimDuration() {
        return animDuration;
    }

    public final int getCurrent() {
        return current;
    }

    public final long getDelayTime() {
        return delayTime;
    }

    public final AnimationSet getInAnimationSet() {
        return inAnimationSet;
    }

    public final List<String> getKeys() {
        return keys;
    }

    public final OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public final AnimationSet getOutAnimationSet() {
        return outAnimationSet;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final float getTextSize() {
        return textSize;
    }

    /**
     * Read only in createAnim, so the new value applies from the next create.
     */
    public final void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * No range check. The next tick wraps it, for example 7 with 3 keys becomes 8%3 = 2.
     */
    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * create rebuilds both sets through createAnim, so a set stored here is replaced at the next
     * create.
     */
    public final void setInAnimationSet(AnimationSet animationSet) {
        this.inAnimationSet = animationSet;
    }

    /**
     * current is not reset, and the displayed text stays until the next tick moves to (current+1)
     * modulo the new size.
     */
    public final void setKeys(@NotNull List<String> list) {
        this.keys = list;
    }

    public final void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public final void setOutAnimationSet(AnimationSet animationSet) {
        this.outAnimationSet = animationSet;
    }

    /**
     * Reaches only child views the factory builds. Since the factory runs once, call this before
     * the first create.
     */
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

}
