/*
 * Shrinks and dims the pages beside the current one, and makes off-screen pages fully transparent.
 * Both sides share the same scale and alpha math, with mirrored translation.
 */
package app.viewpager.transform;

import android.view.View;

public final class ZoomOutTransformer extends BasePageTransformer {

    @Override
    public final void transformOffscreen(View v) {
        v.setAlpha(0f);
    }

    @Override
    public final void transformLeft(float position, View view) {
        float MIN_SCALE = 0.85f;
        // Scale bottoms out at 0.85 once a page is 0.15 away. For example, position -0.1 on a
        // 600x1000 view gives scale 0.9, margins 30 and 50, and translationX 5. Alpha is 0.65 +
        // 0.05/0.15*0.35, about 0.77.
        float scaleFactor = Math.max(MIN_SCALE, 1 + position);
        float vertMargin = (float) view.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = (float) view.getWidth() * (1 - scaleFactor) / 2;
        view.setTranslationX(horzMargin - vertMargin / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        float MIN_ALPHA = 0.65f;
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }

    @Override
    public final void transformRight(float position, View view) {
        float MIN_SCALE = 0.85f;
        // The scale floor and alpha match the left side; only the sign of the translation is
        // flipped.
        float scaleFactor = Math.max(MIN_SCALE, 1 - position);
        float vertMargin = (float) view.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = (float) view.getWidth() * (1 - scaleFactor) / 2;
        view.setTranslationX(-horzMargin + vertMargin / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        float MIN_ALPHA = 0.65f;
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
