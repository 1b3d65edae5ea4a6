package banner;

import android.view.View;

/**
 * Loads the image of one banner page into its view (the job of XBanner's adapter).
 */
public interface BannerImageLoader {
    void loadBanner(Object model, View view, int position);
}
