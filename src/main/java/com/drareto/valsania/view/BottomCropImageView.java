package com.drareto.valsania.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 底部剪裁ImageView
 */

public final class BottomCropImageView extends AppCompatImageView {
    public BottomCropImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    // Maps the top part of the drawable onto the whole view, so the excess is cut off at the bottom
    @Override
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        Matrix imageMatrix = getImageMatrix();
        Intrinsics.checkNotNullExpressionValue(imageMatrix, "getImageMatrix(...)");
        int width = ((i3 - i) - getPaddingLeft()) - getPaddingRight();
        int height = ((i4 - i2) - getPaddingTop()) - getPaddingBottom();
        Drawable drawable = getDrawable();
        int i5 = 0;
        // No drawable means both sizes are 0; float division then gives infinity or NaN instead of
        // throwing.
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        Drawable drawable2 = getDrawable();
        if (drawable2 != null) {
            i5 = drawable2.getIntrinsicHeight();
        }
        // Picks the larger scale so the image covers the view; e.g. view 100x100 and drawable
        // 200x400 give 0.5.
        float f = intrinsicWidth * height > width * i5 ? ((float) height) / ((float) i5) : ((float) width) / ((float) intrinsicWidth);
        // Source is the top-left width/f by height/f region of the drawable; in that example the top
        // 200x200 fills the view.
        imageMatrix.setRectToRect(new RectF(0.0f, 0.0f, ((float) width) / f, ((float) height) / f), new RectF(0.0f, 0.0f, (float) width, (float) height), Matrix.ScaleToFit.FILL);
        setImageMatrix(imageMatrix);
        return super.setFrame(i, i2, i3, i4);
    }
}
