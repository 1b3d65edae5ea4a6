/*
 * Keeps the media screen's page indicator in step with the pager, showing the selected page as a
 * one-based position over the size of the media list.
 */
package app.mediaview;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityMediaBinding;

import com.drareto.valsania.mine.media.MediaActivity;

public final class PreviewPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MediaActivity activity;

    public PreviewPageChangeListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        // Page 0 of a five-item list shows "1 / 5".
        MediaActivity mediaActivity = this.activity;
        ((ActivityMediaBinding) mediaActivity.getBinding()).tvIndicator.setText((i + 1) + " / " + mediaActivity.mediaList.size());
    }
}
