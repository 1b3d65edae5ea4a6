/*
 * Holds one keyframe of an animated property: the start and end values, the frames they span and
 * the interpolation between them. A keyframe has one interpolator, separate x and y interpolators,
 * or none, and with none it counts as static. Start and end progress express the frame span as
 * fractions of the composition's frame range. They are computed on first request and cached in
 * fields. A keyframe without a composition always reports 0 and 1. endFrame and endValue are not
 * final and can be set after construction.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * Data class holding information for each keyframe.
 *
 */
public class Keyframe<T> {
  public final LottieComposition composition;
  public final float startFrame;
  public Float endFrame;

  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  public final T startValue;
  public T endValue;

  // Sentinel values marking these fields as not set yet.
  public float startProgress = -3987645.8f;
  public float endProgress = -3987645.8f;

  public int startFrameInt = 784923401;
  public int endFrameInt = 784923401;

  // Float.MIN_VALUE means the progress has not been computed yet.
  public float startProgressCache = Float.MIN_VALUE;
  public float endProgressCache = Float.MIN_VALUE;

  public PointF startPathPoint = null;
  public PointF endPathPoint = null;


  public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Used for split x/y interpolation. The values are cast unchecked to T, and endFrame stays null,
   * which getEndProgress reads as running to progress 1.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  // Keyframe holding a single constant value.
  public Keyframe(T value) {
    // With no composition, getStartProgress and getEndProgress return 0 and 1 directly, and with
    // no interpolators isStatic returns true.
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    // Float.MIN_VALUE is the smallest positive float, not the most negative one; together with
    // MAX_VALUE it marks a span covering any real frame.
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * True only when all three interpolators are null, as in the constant-value constructor or when
   * nulls are passed in.
   */
  public final boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    // Computing the end progress also fills the start cache through getStartProgress.
    if (endProgressCache == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgressCache = 1f;
      } else {
        float startProgress = getStartProgress();
        float duration = endFrame - startFrame;
        // Progress is relative to the composition's frame range.
        float durationFrames = composition.getEndFrame() - composition.getStartFrame();
        // Example: composition frames 0 to 100, startFrame 25, endFrame 75 gives start 0.25 plus
        // 50/100, so end progress 0.75.
        endProgressCache = startProgress + (duration / durationFrames);
      }
    }
    return endProgressCache;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }

    if (startProgressCache == Float.MIN_VALUE) {
      float durationFrames = composition.getEndFrame() - composition.getStartFrame();
      float startFrameProgress = startFrame - composition.getStartFrame();
      // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
      startProgressCache = startFrameProgress / durationFrames;
    }
    return startProgressCache;
  }

  /**
   * Leaves out the x and y interpolators and the progress values.
   */
  @Override public final String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
