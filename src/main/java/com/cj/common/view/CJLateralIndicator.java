/*
 * Draws a horizontal scroll indicator, made of a background bar and a shorter thumb that slides
 * along it. bindRecyclerView adds listeners that set progress, the scrolled fraction, on each
 * scroll and radio, the thumb's share of the bar, on each layout change. onSizeChanged sizes the
 * background rectangle and, when rounding is on, picks a default radius. onDraw places the thumb
 * from progress and radio.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.common.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * @desc 横向滑动指示器
 */
public final class CJLateralIndicator extends View {


    /**
     * 进度百分比 0~1之间
     */
    private float progress;

    /**
     * View宽度 px
     */
    private int viewWidth;

    /**
     * 指示器宽度占比 取值0~1 根据指示器的宽度百分比实现 默认滑动占比的1/2
     */
    private float radio = 0.5f;

    /**
     * 背景色
     */
    private Integer bgColor;

    /**
     * 指示色
     */
    private Integer indicatorColor;

    /**
     * 是否为圆角
     */
    private boolean isCorner;

    /**
     * 圆角矩形的半径
     */
    private float radius;

    /**
     * 背景画笔
     */
    private Paint bgPaint;

    /**
     * 指示器画笔
     */

    private Paint paint;

    /**
     * 背景矩形区域
     */

    private RectF bgRectF;

    /**
     * 指示区域
     */

    private RectF rRectF;

    public final void bindRecyclerView(RecyclerView recyclerView) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Progress is offset / (range − extent). Offset 150, range 1000 and extent 400
                // give 0.25. When range does not exceed extent, there is nothing to scroll and the
                // progress is 0.
                float scrollable = (float) recyclerView.computeHorizontalScrollRange() - recyclerView
                        .computeHorizontalScrollExtent();
                float hRange = scrollable > 0.0F ? recyclerView.computeHorizontalScrollOffset() * 1.0F / scrollable : 0.0F;
                setProgress(hRange);
                CJLateralIndicator.this.invalidate();
            }

        });

        // The thumb share is extent over range, capped at 0.5: extent 400 and range 1000 give 0.4,
        // and extent 800 gives 0.5.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            float range = (float) recyclerView.computeHorizontalScrollRange();
            float radio = (float) recyclerView.computeHorizontalScrollExtent() * 1.0F / range;
            radio = (double) radio > 0.5D ? 0.5F : radio;
            CJLateralIndicator.this.setRadio(radio);
            CJLateralIndicator.this.invalidate();
        });
    }

    /**
     * The int overloads redraw at once; the Integer setters further down only store the value.
     */
    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        this.invalidate();
    }

    public final void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        this.invalidate();
    }

    public CJLateralIndicator(Context context) {
        this(context, null);
    }

    public CJLateralIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CJLateralIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CJLateralIndicator);
        // The defaults are packed ARGB ints. A radius of 0 lets onSizeChanged choose one when
        // rounding is on.
        bgColor = ta.getColor(R.styleable.CJLateralIndicator_cj_li_bg_color, -3355444);
        indicatorColor = ta.getColor(R.styleable.CJLateralIndicator_cj_li_indicator_color, -65281);
        isCorner = ta.getBoolean(R.styleable.CJLateralIndicator_cj_li_corner, false);
        radius = ta.getDimension(R.styleable.CJLateralIndicator_cj_li_corner_radius, 0.0F);
        ta.recycle();
        // The paints are built once here. onDraw applies the colors again, so later color changes
        // still take effect.
        Paint backgroundPaint = new Paint();
        Integer color = bgColor;
        Intrinsics.checkNotNull(color);
        backgroundPaint.setColor(color);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        bgPaint = backgroundPaint;
        Paint indicatorPaint = new Paint();
        color = indicatorColor;
        Intrinsics.checkNotNull(color);
        indicatorPaint.setColor(color);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setAntiAlias(true);
        paint = indicatorPaint;
        bgRectF = new RectF();
        rRectF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {


        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        // The colors are reset on every draw, and a null color fails the not-null check with an
        // exception.
        Paint currentPaint = bgPaint;
        Integer color = bgColor;
        Intrinsics.checkNotNull(color);
        currentPaint.setColor(color);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setAntiAlias(true);

        currentPaint = paint;
        color = indicatorColor;
        Intrinsics.checkNotNull(color);
        currentPaint.setColor(color);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setAntiAlias(true);

        // The bar is drawn with the current radius, whether or not rounding is on, so a square bar
        // needs radius 0.
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint);
        // The thumb starts at width × (1 − radio) × progress and is width × radio wide, so
        // progress 1 puts it flush with the right end. Width 200, radio 0.5 and progress 0.25 give
        // a thumb from 25 to 125.
        float left = (float) viewWidth * (1 - radio) * progress;
        RectF bg = bgRectF;
        rRectF.set(bg.left + left, bg.top, (float) viewWidth * radio + bg.left + left, bg.bottom);
        canvas.drawRoundRect(rRectF, radius, radius, paint);


    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        bgRectF.set(0.0F, 0.0F, w * 1.0F, 1.0F * h);
        if (isCorner) {
            // The default is a pill shape: height 6 gives radius 3. A non-zero radius is kept,
            // including one computed at an earlier size.
            radius = radius == 0.0F ? (float) h / 2.0F : radius;
        }
    }

    public final void setBgColor(Integer bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * The indicator draws into whatever rectangle is set here, and the next size change overwrites
     * its bounds.
     */
    public final void setBgRectF(RectF bgRectF) {
        this.bgRectF = bgRectF;
    }

    public final void setIndicatorColor(Integer indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public final void setRRectF(RectF rRectF) {
        this.rRectF = rRectF;
    }

    public final Integer getBgColor() {
        return bgColor;
    }

    public final RectF getBgRectF() {
        return bgRectF;
    }

    public final Integer getIndicatorColor() {
        return indicatorColor;
    }

    public final float getProgress() {
        return progress;
    }

    public final RectF getRRectF() {
        return rRectF;
    }

    public final float getRadio() {
        return radio;
    }

    public final float getRadius() {
        return radius;
    }

    public final int getViewWidth() {
        return viewWidth;
    }

    public final boolean isCorner() {
        return isCorner;
    }

    public final void setCorner(boolean isCorner) {
        this.isCorner = isCorner;
    }

    /**
     * Expected to be between 0 and 1. The value is not clamped, and no redraw is requested.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Sets the thumb's share of the bar width, normally 0 to 1; no redraw is requested.
     */
    public final void setRadio(float radio) {
        this.radio = radio;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

}
