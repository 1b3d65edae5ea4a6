/*
 * When the gallery's download dialog is cancelled, removes the activity's current download task
 * with remove(true); if the activity holds no task, cancelling does nothing.
 */
package app.listener;

import android.content.DialogInterface;

import com.drareto.valsania.detail.GalleryActivity;
import com.cj.common.download.core.DownloadTask;

public final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    public final GalleryActivity activity;

    public DownloadCancelListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DownloadTask downloadTask = this.activity.downloadTask;
        if (downloadTask != null) {
            downloadTask.remove(true);
        }
    }
}
