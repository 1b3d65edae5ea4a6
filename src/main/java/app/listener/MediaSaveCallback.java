/*
 * Completion callback for the gallery's image download task. Progress is ignored, and the list
 * passed to onComplete is not read. When saving finishes, a toast is posted to the UI thread,
 * because the task runs on its own worker thread.
 */
package app.listener;

import app.init.ImageLoadCallback;
import com.drareto.valsania.detail.GalleryActivity;

import java.util.ArrayList;

public final class MediaSaveCallback implements ImageLoadCallback {
    public final GalleryActivity activity;

    public MediaSaveCallback(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onComplete(ArrayList arrayList) {
        GalleryToastRunnable toastRunnable = new GalleryToastRunnable(0);
        this.activity.runOnUiThread(toastRunnable);
    }
}
