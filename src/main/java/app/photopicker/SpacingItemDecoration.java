/*
 * Gives every list child the same fixed gap, 2.5dp on the left and right, none on top and 5dp
 * below, converted to pixels on each call using the system display metrics.
 */
package app.photopicker;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Worked example at density 2.0: 2.5dp becomes 5px on each side and 5dp becomes 10px
        // below. At density 1.5, 3.75 truncates to 3px by the int cast.
        outRect.set((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem()
            .getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources
            .getSystem().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, Resources
            .getSystem().getDisplayMetrics()));
    }
}
