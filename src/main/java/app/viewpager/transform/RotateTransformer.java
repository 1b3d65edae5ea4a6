/*
 * Rotates or scales pages according to the int style, with angle fixed in the constructor. Style 0
 * turns pages about their shared vertical edge, and style 1 fades and shrinks the right-hand page
 * in place. Any other style tilts pages in the screen plane about their bottom center. Off-screen
 * pages are reset to no rotation, or made transparent for style 1.
 */
package app.viewpager.transform;

import android.view.View;

public final class RotateTransformer extends BasePageTransformer {

    public final int style;
    public final float angle;

    public RotateTransformer(int style) {
        super();
        this.style = style;
        // For style 1, angle is not a rotation but the smallest scale transformRight reaches;
        // style 2 uses 15 degrees and every other style 90.
        switch (this.style) {
            case 1:
                this.angle = 0.8f;
                break;
            case 2:
                this.angle = 15f;
                break;
            default:
                this.angle = 90f;
        }
    }

    @Override
    public final void transformOffscreen(View v) {
        switch (this.style) {
            case 0:
                v.setPivotX(v.getMeasuredWidth());
                v.setPivotY(v.getMeasuredHeight() * 0.5f);
                v.setRotationY(0);
                break;
            case 1:
                v.setAlpha(0f);
                break;
            default:
                v.setPivotX(v.getMeasuredWidth() * 0.5f);
                v.setPivotY(v.getMeasuredHeight());
                v.setRotation(0);
        }
    }

    @Override
    public final void transformLeft(float p, View v) {
        switch (this.style) {
            case 0:
                v.setPivotX(v.getMeasuredWidth());
                v.setPivotY(v.getMeasuredHeight() * 0.5f);
                // At p = -0.5 with angle 90, the page turns -45 degrees about its right edge.
                v.setRotationY(this.angle * p);
                break;
            case 1:
                v.setAlpha(1f);
                v.setTranslationX(0f);
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;
            default:
                v.setPivotX(v.getMeasuredWidth() * 0.5f);
                v.setPivotY(v.getMeasuredHeight());
                v.setRotation(this.angle * p);
        }
    }

    @Override
    public final void transformRight(float p, View v) {
        switch (this.style) {
            case 0:
                v.setPivotX(0f);
                v.setPivotY(v.getMeasuredHeight() * 0.5f);
                v.setRotationY(this.angle * p);
                break;
            case 1:
                // Interpolates from full size at p = 0 down to angle (0.8) at p = 1, so p = 0.5
                // gives scale 0.9 and alpha 0.5; the translation holds the page in place.
                float scaleFactor = this.angle + (1 - this.angle) * (1 - p);
                v.setAlpha(1 - p);
                v.setTranslationX(-((float) v.getWidth()) * p);
                v.setScaleX(scaleFactor);
                v.setScaleY(scaleFactor);
                break;
            default:
                // The in-plane tilt uses the same formula on both sides, so a right page at p =
                // 0.5 with angle 15 tilts 7.5 degrees.
                transformLeft(p, v);
        }
    }
}
