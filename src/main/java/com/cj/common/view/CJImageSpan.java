/*
 * Image span that centers its drawable vertically in the text line. getSize reserves line space
 * around the drawable, and draw places the drawable in the middle of the line.
 */
package com.cj.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CJImageSpan extends ImageSpan {


    public CJImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable b = this.getDrawable();
        canvas.save();
        // The free height is halved to center the drawable: line top 0, bottom 60 and drawable
        // height 40 give an offset of 10.
        int transY = bottom - top - b.getBounds().bottom;
        canvas.translate(x, transY / 2 + top);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = this.getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.bottom - fontMetrics.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            int quarterHeight = fontHeight / 4;
            int halfHeight = centerY - quarterHeight;
            // Drawable height 30 and font height 40 give top -25 and bottom 5: a band the
            // drawable's height, raised by a quarter of the font height.
            int topPosition = -(drHeight / 2 + fontHeight / 4);
            fm.ascent = topPosition;
            fm.top = topPosition;
            fm.bottom = halfHeight;
            fm.descent = halfHeight;
        }

        return rect.right;
    }
}
