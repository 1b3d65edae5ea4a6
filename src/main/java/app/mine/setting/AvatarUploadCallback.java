/*
 * Receives the outcome of an OSS avatar upload for the settings screen and logs it. On success it
 * passes the image URL to a DispatchRunnable. On failure it posts a GalleryToastRunnable. Both
 * results are moved onto the activity's UI thread.
 */
package app.mine.setting;

import com.drareto.valsania.mine.setting.SettingActivity;
import com.cj.common.log.CJLog;

import app.dialog2.DispatchRunnable;
import app.listener.GalleryToastRunnable;
import app.oss.upload.OssUploader;

public final class AvatarUploadCallback implements OssUploader.UploadListener {

    public final SettingActivity activity;

    public AvatarUploadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // app.oss.upload.OssUploader.UploadListener
    public final void onStart() {
    }

    @Override // app.oss.upload.OssUploader.UploadListener
    public final void onSuccess(String str) {
        CJLog.Companion.i("图片上传成功，url=" + str);
        // runOnUiThread moves the work onto the main thread, whichever thread delivers the upload
        // callback.
        activity.runOnUiThread(new DispatchRunnable(6, activity, str));
    }

    @Override // app.oss.upload.OssUploader.UploadListener
    public final void onFailure(String str) {
        CJLog.Companion.i("图片上传失败，" + str);
        GalleryToastRunnable galleryToastRunnable = new GalleryToastRunnable(4);
        activity.runOnUiThread(galleryToastRunnable);
    }
}
