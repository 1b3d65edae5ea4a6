/*
 * Applies one of several page effects chosen by the int style, and leaves off-screen pages as they
 * are. Style 0 squeezes pages horizontally toward their shared edge, and 1 keeps the right-hand
 * page pinned in place while the left one scrolls away. Style 2 shrinks and fades both pages in
 * place, and other values zoom in place with an edge fade.
 */
package app.viewpager.transform;

import android.view.View;

public final class MultiStyleTransformer extends BasePageTransformer {
    public final int style;

    public MultiStyleTransformer(int style) {
        super();
        this.style = style;
    }

    @Override
    public final void transformOffscreen(View v) {
    }

    @Override
    public final void transformLeft(float position, View view) {
        switch (this.style) {
            case 0:
                // With the pivot at the right edge, a left page at -0.25 keeps that edge fixed and
                // is drawn at 0.75 width.
                view.setPivotX((float) view.getWidth());
                view.setScaleX(position + 1);
                break;
            case 1:
                break;
            case 2:
                view.setTranslationX(-((float) view.getWidth()) * position);
                view.setPivotX((float) view.getWidth() * 0.5f);
                view.setPivotY((float) view.getHeight() * 0.5f);
                // newPosition is declared here and reused by the default branch, because both
                // share one switch scope; moving or deleting this declaration breaks the default
                // branch.
                float newPosition = position + 1;
                view.setScaleX(newPosition);
                view.setScaleY(newPosition);
                // Alpha follows the scale, so at -0.4 the page is drawn at 0.6 scale and 0.6
                // opacity.
                view.setAlpha(newPosition);
                break;
            default:
                view.setTranslationX(-((float) view.getWidth()) * position);
                view.setPivotX((float) view.getWidth() * 0.5f);
                view.setPivotY((float) view.getHeight() * 0.5f);
                newPosition = position + 1;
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
        switch (this.style) {
            case 0:
                // With the pivot at the left edge, the right page shrinks toward the edge it
                // shares with the left page; at 0.3 it is 0.7 wide.
                view.setPivotX(0f);
                view.setScaleX(1 - position);
                view.setAlpha(1f);
                break;
            case 1:
                // Cancels the scroll so the right page stays put while the left page slides off.
                view.setTranslationX(-((float) view.getWidth()) * position);
                break;
            case 2:
                view.setTranslationX(-((float) view.getWidth()) * position);
                view.setPivotX((float) view.getWidth() * 0.5f);
                view.setPivotY((float) view.getHeight() * 0.5f);
                view.setScaleX(1 - position);
                view.setScaleY(1 - position);
                view.setAlpha(1 - position);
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
