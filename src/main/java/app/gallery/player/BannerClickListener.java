package app.gallery.player;

import com.drareto.gallery.GalleryActivity;
import com.stx.xhb.androidx.XBanner;

/**
 * Any banner click, whatever the item or index, closes the gallery activity.
 */
public final class BannerClickListener implements XBanner.b_2 {
    public final GalleryActivity activity;

    public BannerClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void a(Object obj, int i) {
        this.activity.finish();
    }
}
