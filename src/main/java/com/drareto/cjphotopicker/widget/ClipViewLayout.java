package com.drareto.cjphotopicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drareto.cjphotopicker.R;

/**
 * Crop view of the photo picker: the picture (imageView) can be dragged and pinch-zoomed under a
 * fixed square or round frame (clipFrameView). clipRect is the frame in the layout's pixels, which
 * are also imageView's pixels, so a crop reads imageView's drawing cache inside that rect.
 */
public final class ClipViewLayout extends RelativeLayout {
    /** clipType values of the layout attribute. */
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_RECTANGLE = 2;

    public final ImageView imageView;
    public final ClipFrameView clipFrameView;

    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance = 1f;
    private boolean zooming = false;
    private Bitmap bitmap;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int type = TYPE_CIRCLE;
        float borderWidth = density;
        float horizontalPadding = 30 * density;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout);
            type = array.getInt(R.styleable.ClipViewLayout_clipType, TYPE_CIRCLE);
            borderWidth = array.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, borderWidth);
            horizontalPadding = array.getDimension(R.styleable.ClipViewLayout_mHorizontalPadding, horizontalPadding);
            array.recycle();
        }
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clipFrameView = new ClipFrameView(context, type, borderWidth, horizontalPadding);
        addView(clipFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the picture at path, scaled down while decoding to about the screen's size. It is then
     * scaled to cover the frame and centred on it. A null or unreadable path leaves the view empty.
     */
    public void setImageSrc(String path) {
        if (path == null) return;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int target = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= target || bounds.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return;
        imageView.setImageBitmap(bitmap);
        if (getWidth() > 0 && getHeight() > 0) {
            fitToFrame();
        } else {
            post(this::fitToFrame);
        }
    }

    private void fitToFrame() {
        if (bitmap == null) return;
        Rect frame = clipFrameView.getClipRect();
        float scale = Math.max(frame.width() / (float) bitmap.getWidth(), frame.height() / (float) bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f, frame.centerY() - bitmap.getHeight() * scale / 2f);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /** One finger drags the picture; two fingers zoom it about their midpoint. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2f, (event.getY(0) + event.getY(1)) / 2f);
                    zooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    if (distance > 10f) {
                        matrix.set(savedMatrix);
                        float scale = distance / startDistance;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                } else if (!zooming) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zooming = false;
                savedMatrix.set(matrix);
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                start.set(event.getX(remaining), event.getY(remaining));
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Dims everything outside a centred square (or the circle inside it) and draws its border.
     * The square is as wide as the view less the horizontal padding on each side.
     */
    public static final class ClipFrameView extends View {
        private final int clipType;
        private final float borderWidth;
        private final float horizontalPadding;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        public ClipFrameView(Context context, int clipType, float borderWidth, float horizontalPadding) {
            super(context);
            this.clipType = clipType;
            this.borderWidth = borderWidth;
            this.horizontalPadding = horizontalPadding;
            maskPaint.setColor(Color.parseColor("#99000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        /** The frame in this view's pixels; empty until the view has been laid out. */
        public Rect getClipRect() {
            int side = (int) (getWidth() - 2 * horizontalPadding);
            if (side > getHeight()) side = getHeight();
            if (side <= 0) return new Rect();
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            return new Rect(left, top, left + side, top + side);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Rect rect = getClipRect();
            if (rect.isEmpty()) return;
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (clipType == TYPE_RECTANGLE) {
                path.addRect(new RectF(rect), Path.Direction.CW);
            } else {
                path.addCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, Path.Direction.CW);
            }
            canvas.drawPath(path, maskPaint);
            if (clipType == TYPE_RECTANGLE) {
                canvas.drawRect(rect, borderPaint);
            } else {
                canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f - borderWidth / 2f, borderPaint);
            }
        }
    }
}
