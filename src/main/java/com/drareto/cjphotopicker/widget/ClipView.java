package com.drareto.cjphotopicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

/**
 * The frame of the clip screen: a dimmed cover with a clear circle or square in the middle, which
 * is the part of the picture that is kept.
 */
public final class ClipView extends View {
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_RECTANGLE = 2;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int horizontalPadding;
    private final int clipType;

    public ClipView(Context context, int horizontalPadding, float borderWidth, int clipType) {
        super(context);
        this.horizontalPadding = horizontalPadding;
        this.clipType = clipType;
        maskPaint.setColor(0xAA000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderWidth);
        // The clear part of the cover is cut through an offscreen layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The kept square in this view's pixels: the view's width less the padding at both sides, in
     * the middle of its height. A 1080 × 1920 view with 90 px padding gives 90, 510, 990, 1410.
     */
    public Rect getClipRect() {
        int size = getWidth() - 2 * horizontalPadding;
        int top = (getHeight() - size) / 2;
        return new Rect(horizontalPadding, top, horizontalPadding + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getClipRect();
        canvas.drawRect(0F, 0F, getWidth(), getHeight(), maskPaint);
        if (clipType == TYPE_RECTANGLE) {
            canvas.drawRect(rect, clearPaint);
            canvas.drawRect(rect, borderPaint);
        } else {
            float radius = rect.width() / 2F;
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius, clearPaint);
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius, borderPaint);
        }
    }
}
