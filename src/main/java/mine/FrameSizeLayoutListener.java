/*
 * Global-layout listener that sizes the top background image on layout passes of the top frame's
 * view tree. Width is set to a fixed value computed by the caller. Height becomes the smaller of a
 * precomputed cap and the top frame's measured height. HomeResourceHandler registers it, and
 * replaces it each time new resources are applied.
 */
package mine;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.binding.HomeFragmentBinding;

public final class FrameSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MineFragment fragment;
    public final int width;
    /**
     * Cap derived from the top background's aspect ratio at the given width. It is 0 when no
     * usable size was supplied, which gives the image zero height.
     */
    public final float maxHeight;

    public FrameSizeLayoutListener(MineFragment mineFragment, int width, float maxHeight) {
        this.fragment = mineFragment;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    // Sizes the top background image to the given width, its height capped by the top frame's height
    @Override
    public final void onGlobalLayout() {
        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.getBinding();
        ViewGroup.LayoutParams params = null;
        View topImage;
        ViewGroup.LayoutParams layoutParams;
        if (binding != null && (topImage = binding.topImage) != null) {
            layoutParams = topImage.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = width;
        }
        HomeFragmentBinding binding1 = (HomeFragmentBinding) fragment.getBinding();
        if (binding1 != null) {
            View topImage1 = binding1.topImage;
            if (topImage1 != null) {
                params = topImage1.getLayoutParams();
            }
        }
        if (params != null) {
            // The cap is truncated to an int before the comparison, so 312.8 becomes 312.
            int limit = (int) maxHeight;
            HomeFragmentBinding binding2 = (HomeFragmentBinding) fragment.getBinding();
            View topFrame;
            int height;
            if (binding2 != null && (topFrame = binding2.topFrame) != null) {
                height = topFrame.getHeight();
            } else {
                // With no top frame, its height counts as 0, so the minimum below is 0 for any
                // non-negative cap.
                height = 0;
            }
            // For example, a cap of 300 in a 250-pixel frame gives 250, and in a 400-pixel frame
            // gives 300.
            params.height = Math.min(limit, height);
        }
    }
}
