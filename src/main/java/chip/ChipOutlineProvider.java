/*
 * Gives the chip's view an outline taken from its ChipDrawable, so shadows and clipping follow the
 * drawn chip shape instead of the view's rectangle.
 */
package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void getOutline(View view, Outline outline) {
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable, an alpha of 0 makes the outline fully transparent, so no shadow is
            // cast.
            outline.setAlpha(0.0f);
        }
    }
}
