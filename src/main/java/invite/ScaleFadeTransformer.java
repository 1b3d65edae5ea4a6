/*
 * Page transformer whose mode picks between scaling and fading. Only mode 0 scales. Every other
 * mode fades, with factor 0.4 for mode 1 and 0.8 for any other value.
 */
package invite;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.viewpager.transform.BasePageTransformer;

// mode 1 fades pages in and out, any other mode scales them
public final class ScaleFadeTransformer extends BasePageTransformer {
    public final int mode;
    public final float factor;

    public ScaleFadeTransformer(int mode) {
        super();
        this.mode = mode;
        // factor is the floor for scale or alpha. In mode 0, position 0.1 scales to 0.9, while
        // position 0.5 stops at 0.8.
        this.factor = mode != 1 ? (float) 0.8 : (float) 0.4;
    }

    @Override
    public void transformOffscreen(View view) {
        switch (mode) {
            case 0: {
                view.setScaleY(this.factor);
                view.setScaleX(this.factor);
            }
            break;

            default: {
                ViewCompat.setAlpha(view, 0.0f);
            }
        }
    }

    @Override
    public void transformLeft(float position, View view) {
        switch (mode) {
            case 0:
                // Mode 0 reuses transformRight, whose Math.abs makes the left side symmetric.
                transformRight(position, view);
                break;
            default: {
                float f = this.factor;
                // Alpha rises linearly toward 1 as position nears 0. With factor 0.4, position
                // -0.5 gives 0.5*0.6+0.4 = 0.7.
                view.setAlpha(((position + 1.0f) * (1.0f - f)) + f);
            }
        }
    }


    @Override
    public void transformRight(float position, View view) {

        switch (mode) {
            case 0:
                float scale = Math.max(this.factor, 1 - Math.abs(position));
                view.setScaleY(scale);
                view.setScaleX(scale);
                break;
            default: {
                float f = this.factor;
                // Alpha falls from 1 at position 0 to factor at position 1. For example, it is 0.7
                // at position 0.5 when factor is 0.4.
                view.setAlpha(((1.0f - position) * (1.0f - f)) + f);
            }
        }
    }

}
