/*
 * Runs after the storage permission request made by the gallery bottom bar. When permission is
 * granted, it starts a background thread that downloads the activity's image URLs and uses
 * MediaSaveCallback to report completion. When permission is denied, including permanently,
 * nothing happens.
 */
package app.listener;

import app.init.ImageDownloadTask;
import com.drareto.valsania.detail.GalleryActivity;
import com.cj.common.permission.CJPermissionCallback;

import java.util.List;

public final class StoragePermissionCallback implements CJPermissionCallback {
    public final GalleryActivity activity;

    public StoragePermissionCallback(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onGranted(List<String> permissions) {
        GalleryActivity galleryActivity = this.activity;
        List list2 = galleryActivity.getImageUrls();
        MediaSaveCallback mediaSaveCallback = new MediaSaveCallback(galleryActivity);
        // A null or empty URL list starts no thread and shows no toast.
        if (list2 != null && !list2.isEmpty()) {
            new Thread(new ImageDownloadTask(list2, galleryActivity, mediaSaveCallback, 0)).start();
        }
    }

    @Override
    public final void hasAlwaysDeniedPermission(List<String> permissions) {
    }

    @Override
    public final void onDenied(List<String> permissions) {
    }
}
