/*
 * Captures a finger-drawn signature. Each stroke is built from touch events as a path of quadratic
 * curves and drawn live over an offscreen cache bitmap. On ACTION_UP the path is baked into the
 * cache through cacheCanvas and then reset. onSizeChanged creates the cache at the view size and
 * fills it with backColor, so clear, onDraw and getSignBitmap need a layout pass first.
 * getSignBitmap hands out the cache, optionally cropped to the drawn area by clearBlank.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cj.common.R;

public final class CJSignView extends View {
    /**
     * Last accepted touch point in view pixels; touchMove uses it as the curve's control point and
     * as the base of the 3px movement threshold.
     */
    private Float x = 0f;
    private Float y = 0f;
    /**
     * Set only on ACTION_MOVE, so a tap without movement does not mark the view as signed; reset
     * by clear and by every size change.
     */
    private boolean isTouched;
    /**
     * Holds only the stroke in progress; finished strokes live in cacheBitmap.
     */
    private Path path;

    private Paint gesturePaint;

    public CJSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CJSignView);
        penWidth = typedArray.getDimension(R.styleable.CJSignView_cj_sign_pen_width, 10f);
        penColor = typedArray.getColor(R.styleable.CJSignView_cj_sign_pen_color, Color.BLACK);
        backColor = typedArray.getColor(R.styleable.CJSignView_cj_sign_background_color, Color.parseColor("#00FFFFFF"));
        typedArray.recycle();

        // STROKE style makes the path draw as a line of penWidth rather than as a filled shape.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(penColor);
        paint.setStrokeWidth(penWidth);
        paint.setStyle(Paint.Style.STROKE);

        gesturePaint = paint;
        path = new Path();
    }

    public CJSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CJSignView(Context context) {
        this(context, null);
    }

    /**
     * CLEAR mode first wipes the cache to fully transparent, so a translucent backColor is not
     * blended over old strokes. Resetting the paint to penColor also applies any value given to
     * setPenColor.
     */
    public void clear() {
        isTouched = false;
        gesturePaint.setColor(penColor);
        getCacheCanvas().drawColor(backColor, PorterDuff.Mode.CLEAR);
        getCacheCanvas().drawColor(backColor);
        gesturePaint.setColor(penColor);
        invalidate();
    }

    /**
     * With removeBlank false this returns the live cache bitmap itself, which later strokes and
     * clear keep changing.
     */
    public Bitmap getSignBitmap(boolean removeBlank, int rectInflation) {
        return removeBlank ? clearBlank(getCacheBitmap(), rectInflation) : getCacheBitmap();
    }


    /**
     * 这里所传递的cropBitmap就是刚刚生成的bitmap<br>
     * 这里所传递的rectByInflation参数是在切割完之后，让矩形四边各往外扩展的一个像素值
     */
    private Bitmap clearBlank(Bitmap cropBitmap, int rectByInflation) {
        // The four scans find the first row or column from each side holding a pixel not equal to
        // backColor. If every pixel equals backColor, all bounds stay 0, and createBitmap then
        // returns a small area at the top-left corner.
        int cropBitmapHeight = cropBitmap.getHeight();
        int cropBitmapWidth = cropBitmap.getWidth();
        // A fully transparent background reads back as 0 whatever its RGB.
        int blankColor = Color.alpha(backColor) == 0 ? Color.TRANSPARENT : backColor;
        // 判断标识定义
        int top = 0, left = 0, right = 0, bottom = 0;

        // 这里是逐像素的进行扫描

        // 扫描最上方的点
        int[] pixels = new int[cropBitmapWidth];
        for (int i = 0; i < cropBitmapHeight; i++) {
            int j;
            // 获取Bitmap指定像素集合到pixels数组当中，
            // 与下面的循环搭配使用，一次获取一排的像素值
            cropBitmap.getPixels(pixels, 0, cropBitmapWidth, 0, i, cropBitmapWidth, 1);
            for (j = 0; j < cropBitmapWidth; j++) {
                if (pixels[j] != blankColor) {
                    top = i;
                    break;
                }
            }
            // 说明row里面有符合条件的值
            if (j < cropBitmapWidth) {
                break;
            }
        }

        // 扫描最下方的点
        for (int i = cropBitmapHeight - 1; i > -1; i--) {
            int j;
            cropBitmap.getPixels(pixels, 0, cropBitmapWidth, 0, i, cropBitmapWidth, 1);
            for (j = 0; j < cropBitmapWidth; j++) {
                if (pixels[j] != blankColor) {
                    bottom = i;
                    break;
                }
            }
            if (j < cropBitmapWidth) {
                break;
            }
        }

        // 扫描最左边的点
        pixels = new int[cropBitmapHeight];
        for (int i = 0; i < cropBitmapWidth; i++) {
            int j;
            // 获取Bitmap指定像素集合到pixels数组当中，
            // 与下面的循环搭配使用，一次获取一列的像素值
            cropBitmap.getPixels(pixels, 0, 1, i, 0, 1, cropBitmapHeight);
            for (j = 0; j < cropBitmapHeight; j++) {
                if (pixels[j] != blankColor) {
                    left = i;
                    break;
                }
            }
            if (j < cropBitmapHeight) {
                break;
            }
        }

        // 扫描最右边的点
        for (int i = cropBitmapWidth - 1; i > 0; i--) {
            int j;
            cropBitmap.getPixels(pixels, 0, 1, i, 0, 1, cropBitmapHeight);
            for (j = 0; j < cropBitmapHeight; j++) {
                if (pixels[j] != blankColor) {
                    right = i;
                    break;
                }
            }
            if (j < cropBitmapHeight) {
                break;
            }
        }
        // 生成新的bitmap
        int newWidth = left - rectByInflation > 0 ? left - rectByInflation : 0;
        int newHeight = top - rectByInflation > 0 ? top - rectByInflation : 0;

        int newCutWidth = right + rectByInflation > cropBitmapWidth - 1 ? cropBitmapWidth - 1 : right + rectByInflation;
        int newCutHeight = bottom + rectByInflation > cropBitmapHeight - 1 ? cropBitmapHeight - 1 : bottom + rectByInflation;

        return Bitmap.createBitmap(cropBitmap, newWidth, newHeight, newCutWidth - newWidth + 1,
                newCutHeight - newHeight + 1);
    }

    private void touchDown(MotionEvent event) {

        // Starts a fresh stroke; the previous one was already baked into the cache on ACTION_UP.
        path.reset();


        float x = event.getX();

        float y = event.getY();

        this.x = x;

        this.y = y;

        path.moveTo(x, y);


    }

    private void touchMove(MotionEvent event) {

        float x = event.getX();

        float y = event.getY();

        float dx = Math.abs(x - this.x);

        float dy = Math.abs(y - this.y);

        // 给x,y设置一个变化阈值，只有变化的范围超过指定的范围才更新显示的轨迹

        if (dx >= 3 || dy >= 3) {
            // 以上一个点为控制点，上一个点与当前点的中点为终点

            float cx = (x + this.x) / 2;

            float cy = (y + this.y) / 2;

            // Example: last point (0,0) and new point (10,4) add a curve controlled by (0,0) and
            // ending at (5,2); the next curve starts there, so consecutive segments join smoothly.
            path.quadTo(this.x, this.y, cx, cy);// 设置贝塞尔曲线

            // 更新上一次的坐标
            this.x = x;

            this.y = y;

        }

    }

    /**
     * Created in onSizeChanged at the view size; null before the first layout, and replaced on
     * every size change, which drops earlier strokes.
     */
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;

    /**
     * Read once in the constructor into gesturePaint; setPenWidth afterwards only stores the
     * value.
     */
    private float penWidth;//画笔的粗细

    private int penColor;//画笔的颜色

    private int backColor;//背景色

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {

            // Cache first, then the live path on top, so the stroke in progress shows before
            // ACTION_UP bakes it in.
            canvas.drawBitmap(cacheBitmap, 0, 0, gesturePaint);

            canvas.drawPath(path, gesturePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //尺寸改变时重新创建缓存画布
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        // Filling with backColor makes untouched pixels match the background test in clearBlank.
        cacheCanvas.drawColor(backColor);

        isTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // getAction is not masked, so pointer-down and pointer-up events of extra fingers fall to
        // default and change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 标记已经有过签名
                isTouched = true;
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // 这里直接将path绘制进cacheCanvas中
                cacheCanvas.drawPath(path, gesturePaint);
                path.reset();
                break;
            default:
                break;
        }
        // Redraws after each event so the live path follows the finger; returning true keeps the
        // MOVE and UP events of the gesture coming to this view.
        invalidate();
        return true;
    }

    public Float getLastX() {
        return x;
    }

    /**
     * Sets the reference point that touchMove measures from and curves through.
     */
    public void setX(Float x) {
        this.x = x;
    }

    public Float getLastY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }

    public boolean isTouched() {
        return isTouched;
    }

    public void setTouched(boolean touched) {
        isTouched = touched;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Paint getGesturePaint() {
        return gesturePaint;
    }

    public void setGesturePaint(Paint gesturePaint) {
        this.gesturePaint = gesturePaint;
    }

    public float getPenWidth() {
        return penWidth;
    }

    public void setPenWidth(float penWidth) {
        this.penWidth = penWidth;
    }

    public int getPenColor() {
        return penColor;
    }

    /**
     * Stored only; gesturePaint picks it up on the next clear.
     */
    public void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    public int getBackColor() {
        return backColor;
    }

    /**
     * Used by the next clear, resize and clearBlank; the existing cache is not repainted here.
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public Bitmap getCacheBitmap() {
        return cacheBitmap;
    }

    public void setCacheBitmap(Bitmap cacheBitmap) {
        this.cacheBitmap = cacheBitmap;
    }

    public Canvas getCacheCanvas() {
        return cacheCanvas;
    }

    public void setCacheCanvas(Canvas cacheCanvas) {
        this.cacheCanvas = cacheCanvas;
    }
}
