/*
 * Keeps the gallery activity's current page in step with the pager. Only page selection does
 * anything: it stores the new index in the activity's position field and then asks the activity to
 * refresh its views with updateViews(false).
 */
package app.gallery.player;

import androidx.viewpager.widget.ViewPager;

import com.drareto.gallery.GalleryActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryActivity activity;

    public PageChangeListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        GalleryActivity galleryActivity = this.activity;
        galleryActivity.position = i;
        galleryActivity.updateViews(false);
    }
}
