/*
 * Global-layout listener that sizes the bottom background image on layout passes of the bottom
 * frame's view tree. Width is fixed by the caller. Height becomes the smaller of a precomputed cap
 * and the bottom frame's measured height, the same rule FrameSizeLayoutListener applies to the top
 * image.
 */
package mine;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.binding.HomeFragmentBinding;

public final class ImageSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MineFragment fragment;
    public final int width;
    /**
     * Cap computed from the bottom background's aspect ratio. A value of 0 gives the image zero
     * height.
     */
    public final float maxHeight;

    public ImageSizeLayoutListener(MineFragment mineFragment, int width, float maxHeight) {
        this.fragment = mineFragment;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    // Sizes the bottom background image to the given width, its height capped by the bottom frame's height
    @Override
    public final void onGlobalLayout() {
        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.getBinding();
        ViewGroup.LayoutParams params = null;
        View bottomImage;
        ViewGroup.LayoutParams layoutParams;
        if (binding != null && (bottomImage = binding.bottomImage) != null) {
            layoutParams = bottomImage.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = width;
        }
        HomeFragmentBinding binding1 = (HomeFragmentBinding) fragment.getBinding();
        if (binding1 != null) {
            View bottomImage1 = binding1.bottomImage;
            if (bottomImage1 != null) {
                params = bottomImage1.getLayoutParams();
            }
        }
        if (params != null) {
            // Truncated toward zero before the comparison, so 212.6 becomes 212.
            int limit = (int) maxHeight;
            HomeFragmentBinding binding2 = (HomeFragmentBinding) fragment.getBinding();
            View bottomFrame;
            int height;
            if (binding2 != null && (bottomFrame = binding2.bottomFrame) != null) {
                height = bottomFrame.getHeight();
            } else {
                // Without a bottom frame, the measured height counts as 0 and the image height
                // becomes 0 for any non-negative cap.
                height = 0;
            }
            // For example, a cap of 212 with a 180-pixel frame gives 180, and with a 400-pixel
            // frame gives 212.
            params.height = Math.min(limit, height);
        }
    }
}
