/*
 * Finishes the gallery activity, reached through the binder's activity field, whenever the
 * attached view is clicked; the clicked view is ignored.
 */
package app.gallery.player;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final VideoBannerBinder binder;

    public CloseClickListener(VideoBannerBinder videoBannerBinder) {
        this.binder = videoBannerBinder;
    }

    @Override
    public final void onClick(View view) {
        this.binder.activity.finish();
    }
}
