package com.drareto.valsania.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drareto.valsania.R;

/**
 * Horizontal scroll indicator: a rounded track with a thumb whose width is widthRatio of the track
 * and whose position follows progress (0 at the start, 1 at the end). The list's listeners set both
 * and call invalidate.
 */
public final class LateralIndicator extends View {
    /**
     * Scroll progress, 0 to 1.
     */
    public float progress;

    /**
     * Thumb width as a share of the track, 0 to 1.
     */
    public float widthRatio = 0.5F;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LateralIndicator(Context context) {
        this(context, null);
    }

    public LateralIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LateralIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LateralIndicator);
        bgPaint.setColor(ta.getColor(R.styleable.LateralIndicator_li_bgColor, 0xFFEEEEEE));
        indicatorPaint.setColor(ta.getColor(R.styleable.LateralIndicator_li_indicatorColor, 0xFFFF4444));
        ta.recycle();
        bgPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2F;
        rect.set(0F, 0F, width, height);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // The thumb travels over the part of the track it does not cover. Width 36, ratio 0.5 and
        // progress 0.5 give the span 9..27.
        float ratio = Math.max(0F, Math.min(1F, widthRatio));
        float at = Float.isNaN(progress) ? 0F : Math.max(0F, Math.min(1F, progress));
        float left = width * (1F - ratio) * at;
        rect.set(left, 0F, left + width * ratio, height);
        canvas.drawRoundRect(rect, radius, radius, indicatorPaint);
    }
}
