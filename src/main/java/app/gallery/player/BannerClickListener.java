/*
 * Closes the gallery screen when any banner item is tapped: onItemClick ignores the tapped item
 * and its index and finishes the held activity.
 */
package app.gallery.player;

import com.drareto.gallery.GalleryActivity;
import com.stx.xhb.androidx.XBanner;

public final class BannerClickListener implements XBanner.OnItemClickListener {
    public final GalleryActivity activity;

    public BannerClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onItemClick(Object obj, int i) {
        this.activity.finish();
    }
}
