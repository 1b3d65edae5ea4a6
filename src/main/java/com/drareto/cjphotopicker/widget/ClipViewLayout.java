package com.drareto.cjphotopicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drareto.cjphotopicker.R;

/**
 * The clip screen's picture and frame: the picture can be moved with one finger and zoomed with
 * two, and always covers the frame's clear part, which the caller cuts out of the picture view.
 */
public final class ClipViewLayout extends RelativeLayout {
    private static final float MAX_ZOOM = 4F;

    private final ImageView imageView;
    private final ClipView clipFrameView;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private Bitmap bitmap;
    private float minScale = 1F;
    private float lastX;
    private float lastY;
    private float lastDistance;
    private boolean zooming;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout);
        float borderWidth = ta.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, dp(1));
        int horizontalPadding = ta.getDimensionPixelSize(R.styleable.ClipViewLayout_mHorizontalPadding, (int) dp(30));
        int clipType = ta.getInt(R.styleable.ClipViewLayout_clipType, ClipView.TYPE_CIRCLE);
        ta.recycle();

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clipFrameView = new ClipView(context, horizontalPadding, borderWidth, clipType);
        addView(clipFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ClipView getClipFrameView() {
        return clipFrameView;
    }

    /**
     * Shows the picture at path, scaled down on decoding to about the screen's width. A null or
     * unreadable path leaves the screen empty.
     */
    public void setImageSrc(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = getResources().getDisplayMetrics().widthPixels;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        if (getWidth() > 0 && getHeight() > 0) {
            fitToFrame();
        } else {
            post(this::fitToFrame);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    /**
     * The smallest scale at which the picture covers the frame, centred on it.
     */
    private void fitToFrame() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        Rect rect = clipFrameView.getClipRect();
        minScale = Math.max(rect.width() / (float) bitmap.getWidth(), rect.height() / (float) bitmap.getHeight());
        matrix.reset();
        matrix.postScale(minScale, minScale);
        matrix.postTranslate(rect.exactCenterX() - bitmap.getWidth() * minScale / 2F,
                rect.exactCenterY() - bitmap.getHeight() * minScale / 2F);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                zooming = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    zooming = true;
                    lastDistance = distance(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    if (lastDistance > 0F) {
                        float scale = distance / lastDistance;
                        float current = currentScale();
                        // The zoom stays between covering the frame and four times that.
                        scale = Math.max(minScale / current, Math.min(minScale * MAX_ZOOM / current, scale));
                        matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2F,
                                (event.getY(0) + event.getY(1)) / 2F);
                    }
                    lastDistance = distance;
                } else if (!zooming) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                keepFrameCovered();
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() <= 2) {
                    // The finger left on the screen goes on moving the picture from here.
                    int index = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(index);
                    lastY = event.getY(index);
                    zooming = false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the picture back where one of its edges has gone inside the frame.
     */
    private void keepFrameCovered() {
        Rect rect = clipFrameView.getClipRect();
        RectF bounds = new RectF(0F, 0F, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        float dx = 0F;
        float dy = 0F;
        if (bounds.left > rect.left) {
            dx = rect.left - bounds.left;
        } else if (bounds.right < rect.right) {
            dx = rect.right - bounds.right;
        }
        if (bounds.top > rect.top) {
            dy = rect.top - bounds.top;
        } else if (bounds.bottom < rect.bottom) {
            dy = rect.bottom - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
