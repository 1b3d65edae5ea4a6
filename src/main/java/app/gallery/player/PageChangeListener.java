package app.gallery.player;

import androidx.viewpager.widget.ViewPager;

import com.drareto.gallery.GalleryActivity;

public final class PageChangeListener implements ViewPager.i_2 {
    public final GalleryActivity activity;

    public PageChangeListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void a(float f, int i, int i2) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
        // The new index is stored before updateViews(false) runs, so the refresh reads it. The
        // other two callbacks do nothing.
        GalleryActivity galleryActivity = this.activity;
        galleryActivity.position = i;
        galleryActivity.updateViews(false);
    }
}
