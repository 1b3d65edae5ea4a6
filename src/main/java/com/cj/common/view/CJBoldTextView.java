/*
 * Draws text with a stroke added to the fill, so the glyphs look heavier by an adjustable amount.
 * The weight comes from the cj_btv_text_weight attribute and defaults to 1. onDraw applies it to
 * the view's text paint just before the normal text drawing runs.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cj.common.R;

/**
 * @desc 可设置文字加粗的TextView
 */
public final class CJBoldTextView extends AppCompatTextView {


    /**
     * 文字粗细
     */
    private float textWeight;

    public CJBoldTextView(Context context) {
        this(context, null);
    }

    public CJBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CJBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CJBoldTextView);
        // The weight becomes the paint's stroke width, so larger values thicken the outline of
        // each glyph.
        textWeight = ta.getFloat(R.styleable.CJBoldTextView_cj_btv_text_weight, 1.0f);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(textWeight);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        super.onDraw(canvas);
    }


    public final void setTextWeight(float textWeight) {
        // The new weight shows on the next draw; this method does not request one.
        this.textWeight = textWeight;
    }


    public final float getTextWeight() {
        return this.textWeight;
    }
}
