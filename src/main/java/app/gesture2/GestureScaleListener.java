/*
 * Forwards pinch-zoom steps from a ScaleGestureDetector to the ScaleCallback of the owning
 * TouchGestureHandler, passing the scale factor and the focus point.
 */
package app.gesture2;

import android.view.ScaleGestureDetector;

public final class GestureScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchGestureHandler owner;

    public GestureScaleListener(TouchGestureHandler touchGestureHandler) {
        this.owner = touchGestureHandler;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // Returning false for a NaN or infinite factor tells the detector the event was not
        // handled, so it keeps accumulating span until a usable factor arrives.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // A negative factor is consumed without a callback, while a zero factor is still
        // forwarded.
        if (scaleFactor >= 0.0f) {
            ((ScaleCallback) this.owner.callback).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
            return true;
        }
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector start the gesture; without it, no onScale calls would
        // follow.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
