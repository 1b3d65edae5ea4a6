/*
 * Runs a video download off the main thread. VideoDownloader saves the file and updates the given
 * progress dialog, the returned file is passed to FileUtils.scanFile, and the dialog is dismissed
 * whether the work succeeds or fails.
 */
package app.gallery.player;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.channelflow.internal.ToastUtil;
import com.drareto.gallery.GalleryActivity;
import com.cj.common.tools.FileUtils;

import java.io.File;

public final class VideoDownloadThread extends Thread {
    public final Context context;
    public final String url;
    public final ProgressDialog progressDialog;

    public VideoDownloadThread(GalleryActivity galleryActivity, String str, ProgressDialog progressDialog) {
        this.context = galleryActivity;
        this.url = str;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        Context context = this.context;
        try {
            // downloadVideo returns null when storage is not mounted before API 29, and that null
            // goes straight to scanFile.
            File downloadVideo = VideoDownloader.downloadVideo(context, this.url, progressDialog);
            // Make the downloaded video visible to the media library
            FileUtils.Companion.scanFile(context, downloadVideo, true);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from the network, the file or the scan, is printed, and ToastUtil is
            // called on the main looper rather than on this worker thread.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast("下载失败"));
        } finally {
            // The dialog is dismissed after the scan call returns, and also after a failure.
            progressDialog.dismiss();
        }
    }
}
