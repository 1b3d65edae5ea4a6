/*
 * Turns raw touch events into drag and fling movements on the ZoomAttacher reached through its
 * ScaleCallback. onTouchEvent expects every event of a gesture in order. A down event obtains the
 * VelocityTracker and resets lastX, lastY and isDragging; move events translate the attacher's
 * suppMatrix once the touch slop is passed; an up event may post a fling before the tracker is
 * recycled. It also holds a ScaleGestureDetector wired to GestureScaleListener, and drag steps do
 * not translate the image while that detector reports a scale in progress. activePointerId and
 * pointerIndex carry state between calls.
 */
package app.gesture2;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
    /**
     * Id of the pointer that drives dragging. -1 means no active pointer, and the end of
     * onTouchEvent then looks up pointer id 0 instead.
     */
    public int activePointerId = -1;
    /**
     * Always the ScaleCallback passed to the constructor; the drag and fling code casts it back to
     * reach its ZoomAttacher.
     */
    public final GestureListener callback;
    public boolean isDragging;
    public float lastX;
    public float lastY;
    public final float minFlingVelocity;
    /**
     * Index of activePointerId within the last event, recomputed at the end of every onTouchEvent
     * call and used to read coordinates from the next event. It is -1 when that id is absent.
     */
    public int pointerIndex = 0;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(Context context, ScaleCallback scaleCallback) {
        // Fling velocity and touch slop come from ViewConfiguration, scaled for the device's
        // density.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.callback = scaleCallback;
        this.scaleDetector = new ScaleGestureDetector(context, new GestureScaleListener(this));
    }

    public final void onTouchEvent(MotionEvent ev) {
        // Masking with 255 (ACTION_MASK) strips the pointer index bits, so case 0 is ACTION_DOWN,
        // 1 UP, 2 MOVE, 3 CANCEL and 6 POINTER_UP. Other actions, such as a second finger going
        // down, only refresh pointerIndex at the end.
        switch (ev.getAction() & 255) {
            case 0: {
                this.activePointerId = ev.getPointerId(0);
                // Each gesture gets its own tracker, which the up and cancel cases recycle and set
                // to null.
                VelocityTracker velocityTracker = VelocityTracker.obtain();
                this.velocityTracker = velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                // pointerIndex still comes from the previous event here. If reading it throws, the
                // first pointer's coordinate is used instead, and every coordinate read below uses
                // the same fallback.
                try {
                    this.lastX = ev.getX(this.pointerIndex);
                } catch (Exception e2) {
                    this.lastX = ev.getX();
                }
                try {
                    this.lastY = ev.getY(this.pointerIndex);
                } catch (Exception e3) {
                    this.lastY = ev.getY();
                }
                this.isDragging = false;
                break;
            }
            case 1: {
                this.activePointerId = -1;
                // A fling is considered only when the gesture passed the touch slop; a tap
                // recycles the tracker without moving the image.
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        this.lastX = ev.getX(this.pointerIndex);
                    } catch (Exception e4) {
                        this.lastX = ev.getX();
                    }
                    try {
                        this.lastY = ev.getY(this.pointerIndex);
                    } catch (Exception e5) {
                        this.lastY = ev.getY();
                    }
                    this.velocityTracker.addMovement(ev);
                    // Velocities are in pixels per second. A fling starts when the faster axis
                    // reaches minFlingVelocity; for example, (-300, 1200) with a minimum of 150
                    // qualifies.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ScaleCallback scaleCallback = (ScaleCallback) this.callback;
                        ZoomAttacher subsamplingScaleImageView = scaleCallback.this$0;
                        ZoomAttacher.FlingRunnable flingRunnable = subsamplingScaleImageView.new FlingRunnable(subsamplingScaleImageView.imageView.getContext());
                        subsamplingScaleImageView.flingRunnable = flingRunnable;
                        View view = subsamplingScaleImageView.imageView;
                        int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                        int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                        // Velocities are negated because the scroller tracks the scroll offset
                        // (-left and -top of the display rect), which moves opposite to the
                        // finger.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        RectF rectFC = subsamplingScaleImageView.getDisplayRect();
                        if (rectFC != null) {
                            // Fling bounds: only scroll along an axis where the content is larger than the view
                            int startX = Math.round(-rectFC.left);
                            // Example: a 1000-pixel-wide view showing a rect 1500 wide with left
                            // -200 gives startX 200, minX 0 and maxX 500. A rect only 800 wide
                            // pins both bounds to startX, so the fling cannot move horizontally.
                            float f2 = viewWidth;
                            int maxX;
                            int minX;
                            if (f2 < rectFC.width()) {
                                maxX = Math.round(rectFC.width() - f2);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rectFC.top);
                            float f3 = viewHeight;
                            int maxY;
                            int minY;
                            if (f3 < rectFC.height()) {
                                maxY = Math.round(rectFC.height() - f3);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // When both start values already equal their maxima, scroller.fling is
                            // skipped and the runnable is posted with only currentX and currentY
                            // set.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted even when getDisplayRect returns null, and in
                        // that case no start position or bounds were set on it.
                        view.post(subsamplingScaleImageView.flingRunnable);
                    }
                }
                // The tracker is recycled on every up event so that the next down can obtain a
                // fresh one.
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            }
            case 2: {
                float x;
                try {
                    x = ev.getX(this.pointerIndex);
                } catch (Exception e6) {
                    x = ev.getX();
                }
                float y;
                try {
                    y = ev.getY(this.pointerIndex);
                } catch (Exception e7) {
                    y = ev.getY();
                }
                float x2 = x - this.lastX;
                float y2 = y - this.lastY;
                if (!this.isDragging) {
                    // Slop is measured from the down position, because lastX and lastY are updated
                    // only after dragging starts. With a slop of 8, a move of (3,4) stays below
                    // it, while (6,8), a distance of 10, starts the drag. Once set, isDragging
                    // stays true until the next down event.
                    this.isDragging = Math.sqrt((y2 * y2) + (x2 * x2)) >= this.touchSlop;
                }
                if (this.isDragging) {
                    ZoomAttacher subsamplingScaleImageView2 = ((ScaleCallback) this.callback).this$0;
                    // During a pinch the image is not translated, but lastX, lastY and the tracker
                    // are still updated below, so the next drag step starts from the current
                    // finger position.
                    if (!subsamplingScaleImageView2.gestureHandler.scaleDetector.isInProgress()) {
                        subsamplingScaleImageView2.suppMatrix.postTranslate(x2, y2);
                        subsamplingScaleImageView2.applyMatrix();
                        ViewParent parent = subsamplingScaleImageView2.imageView.getParent();
                        // The parent stays blocked from intercepting when the attacher disallows
                        // parent interception, a pinch is active or blockParentIntercept is set.
                        if (!subsamplingScaleImageView2.allowParentIntercept || subsamplingScaleImageView2.gestureHandler.scaleDetector.isInProgress() || subsamplingScaleImageView2.blockParentIntercept) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            // Hand the gesture back to the parent when dragging past a scroll edge
                            if (subsamplingScaleImageView2.horizontalScrollEdge == 2 || ((subsamplingScaleImageView2.horizontalScrollEdge == 0 && x2 >= 1.0f) || ((subsamplingScaleImageView2.horizontalScrollEdge == 1 && x2 <= -1.0f) || ((subsamplingScaleImageView2.verticalScrollEdge == 0 && y2 >= 1.0f) || (subsamplingScaleImageView2.verticalScrollEdge == 1 && y2 <= -1.0f))))) {
                                // Edge value 2 always releases the parent. Horizontal edges 0 and
                                // 1 release it only for a drag of at least one pixel to the right
                                // or left, and the vertical edges do the same for down or up.
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                    this.lastX = x;
                    this.lastY = y;
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    if (velocityTracker3 != null) {
                        velocityTracker3.addMovement(ev);
                        break;
                    }
                }
                break;
            }
            case 3: {
                // A cancelled gesture drops the tracker without any fling.
                this.activePointerId = -1;
                VelocityTracker velocityTracker4 = this.velocityTracker;
                if (velocityTracker4 != null) {
                    velocityTracker4.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            }
            case 6: {
                // Bits 8 to 15 hold the index of the pointer that went up. If it was the active
                // pointer, tracking moves to index 1 when index 0 lifted and to index 0 otherwise,
                // and lastX and lastY are reset so the next move does not jump.
                int action = (ev.getAction() & 65280) >> 8;
                if (ev.getPointerId(action) == this.activePointerId) {
                    int i3 = action == 0 ? 1 : 0;
                    this.activePointerId = ev.getPointerId(i3);
                    this.lastX = ev.getX(i3);
                    this.lastY = ev.getY(i3);
                    break;
                }
                break;
            }
        }
        int i4 = this.activePointerId;
        // With no active pointer, id 0 is looked up instead. findPointerIndex returns -1 if that
        // id is absent, and the next event's coordinate reads then fall back through their catch
        // blocks.
        if (i4 == -1) {
            i4 = 0;
        }
        this.pointerIndex = ev.findPointerIndex(i4);
    }
}
