package com.drareto.valsania.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drareto.valsania.R;

/**
 * ImageView drawn as a rounded rectangle (mShapeType 1, corner radius mRoundRadius) or a circle
 * (mShapeType 2), with an optional border (createBorder, mBorderColor, mBorderWidth). mTileX and
 * mTileY are the Shader.TileMode ordinals used where the image does not cover the shape.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF rect = new RectF();
    private boolean createBorder;
    private int mBorderColor;
    private int mBorderWidth;
    private int mRoundRadius;
    private int mShapeType;
    private int mTileX;
    private int mTileY;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        createBorder = a.getBoolean(R.styleable.CircleImageView_createBorder, false);
        mBorderColor = a.getColor(R.styleable.CircleImageView_mBorderColor, 0xFFFFFFFF);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_mBorderWidth, 0);
        mRoundRadius = a.getDimensionPixelSize(R.styleable.CircleImageView_mRoundRadius, 0);
        mShapeType = a.getInt(R.styleable.CircleImageView_mShapeType, 2);
        mTileX = a.getInt(R.styleable.CircleImageView_mTileX, 0);
        mTileY = a.getInt(R.styleable.CircleImageView_mTileY, 0);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCreateBorder(boolean createBorder) {
        this.createBorder = createBorder;
        invalidate();
    }

    public void setmBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
        invalidate();
    }

    public void setmBorderWidth(int mBorderWidth) {
        this.mBorderWidth = mBorderWidth;
        invalidate();
    }

    public void setmRoundRadius(int mRoundRadius) {
        this.mRoundRadius = mRoundRadius;
        invalidate();
    }

    public void setmShapeType(int mShapeType) {
        this.mShapeType = mShapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = toBitmap(drawable);
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (bitmap != null) {
            Shader.TileMode[] modes = Shader.TileMode.values();
            BitmapShader shader = new BitmapShader(bitmap, modes[mTileX % modes.length], modes[mTileY % modes.length]);
            // The image matrix maps the drawable's intrinsic size; the bitmap may be of another size.
            shaderMatrix.setScale((float) drawable.getIntrinsicWidth() / bitmap.getWidth(),
                    (float) drawable.getIntrinsicHeight() / bitmap.getHeight());
            shaderMatrix.postConcat(getImageMatrix());
            shaderMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            drawShape(canvas, rect, bitmapPaint);
        }
        if (createBorder && mBorderWidth > 0) {
            float half = mBorderWidth / 2f;
            rect.inset(half, half);
            borderPaint.setColor(mBorderColor);
            borderPaint.setStrokeWidth(mBorderWidth);
            drawShape(canvas, rect, borderPaint);
        }
    }

    private void drawShape(Canvas canvas, RectF r, Paint paint) {
        if (mShapeType == 1) {
            canvas.drawRoundRect(r, mRoundRadius, mRoundRadius, paint);
        } else {
            canvas.drawCircle(r.centerX(), r.centerY(), Math.min(r.width(), r.height()) / 2f, paint);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
        drawable.draw(c);
        return bitmap;
    }
}
