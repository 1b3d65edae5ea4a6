/*
 * Applies one of several page-flip effects chosen by the int style. Style 0 leaves pages alone, 1
 * flips pages in place about their vertical axis, and 2 squashes pages vertically. Any other value
 * zooms pages in place and hides them near the edge.
 */
package app.viewpager.transform;

import android.view.View;

public final class FlipTransformer extends BasePageTransformer {
    public final int style;

    public FlipTransformer(int style) {
        super();
        this.style = style;
    }

    @Override
    public final void transformOffscreen(View v) {
        switch (style) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // Off-screen pages get the same 0.8 height scale that the style-2 branches below
                // clamp to, so they match when scrolled back in.
                v.setScaleY(0.8f);
                break;
            default:
                break;
        }
    }

    @Override
    public final void transformLeft(float position, View view) {
        switch (style) {
            case 0:
                break;
            case 1:
                // Translating by -width*position cancels the pager's scroll, so the page stays in
                // place while it rotates; at -0.25 rotationY is -45 degrees. At -0.5 or below the
                // page is hidden, so its mirrored back face is never seen.
                view.setTranslationX(-view.getWidth() * position);
                view.setRotationY(180.0f * position);
                if (position > -0.5) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                // At position -0.1 the scale is 0.9; from -0.2 on it stays clamped at 0.8.
                final float scale = 1 - Math.abs(position);
                view.setScaleY(Math.max(0.8f, scale));
                break;
            default:
                // The page is pinned in place and scaled about its center by position + 1, so at
                // -0.5 it is half size; below -0.95 it is fully transparent.
                view.setTranslationX(-((float) view.getWidth()) * position);
                view.setPivotX((float) view.getWidth() * 0.5f);
                view.setPivotY((float) view.getHeight() * 0.5f);
                float newPosition = position + 1;
                view.setScaleX(newPosition);
                view.setScaleY(newPosition);
                if (position < -0.95f) {
                    view.setAlpha(0f);
                } else {
                    view.setAlpha(1f);
                }
        }
    }

    @Override
    public final void transformRight(float position, View view) {
        switch (style) {
            case 0:
                break;
            case 1:
                view.setTranslationX(-view.getWidth() * position);
                view.setRotationY(180.0f * position);
                // Mirror of the left flip: the page is hidden at 0.5 or above and becomes visible
                // once position drops below 0.5.
                if (position < 0.5) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                final float scale = 1 - Math.abs(position);
                view.setScaleY(Math.max(0.8f, scale));
                break;
            default:
                view.setTranslationX(-((float) view.getWidth()) * position);
                view.setPivotX((float) view.getWidth() * 0.5f);
                view.setPivotY((float) view.getHeight() * 0.5f);
                float newPosition = 1 - position;
                view.setScaleX(newPosition);
                view.setScaleY(newPosition);
                if (position > 0.95f) {
                    view.setAlpha(0f);
                } else {
                    view.setAlpha(1f);
                }
        }
    }
}
