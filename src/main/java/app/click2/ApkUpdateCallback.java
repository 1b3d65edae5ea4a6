/*
 * Connects the update dialog to the APK downloader. Confirming builds an AppUpgrade for the
 * activity, fills a RequestInfo with the URL and version code given at construction, and starts
 * the download with a nested listener. Cancelling clears the activity's updateDialogShown flag and
 * opens customer service. The nested listener sends download events back to whatever dialog is on
 * the activity's updateDialog field: it shows progress and calls enableUpdate on finish or
 * failure. Both classes share only the MainActivity they hold.
 */
package app.click2;

import com.drareto.valsania.MainActivity;

import app.dialog.UpdateDialog;
import app.viewmodel.RequestInfo;
import callback.DownloadCallback;
import upgrade.AppUpgrade;

import app.channelflow.internal.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the APK download when the update dialog is confirmed.
 */
public final class ApkUpdateCallback implements UpdateDialog.UpdateListener {

    /**
     * Activity shared with the download listener; its updateDialog field is where progress and
     * completion are reported.
     */
    public final MainActivity activity;
    public final String apkUrl;
    public final long versionCode;

    public ApkUpdateCallback(MainActivity activity, String apkUrl, long versionCode) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.versionCode = versionCode;
    }

    @Override
    public void onConfirm() {
        MainActivity activity = this.activity;
        AppUpgrade appUpgrade = new AppUpgrade(activity);
        // The upgrade instance is set up with initHttp before downApk is called on it.
        AppUpgrade.initHttp(appUpgrade);
        RequestInfo requestInfo = new RequestInfo();
        String apkDownloadUri = this.apkUrl;
        // A null URL fails here with an exception, before any request object is sent.
        Intrinsics.checkNotNullParameter(apkDownloadUri, "apkDownloadUri");
        requestInfo.apkDownloadUri = apkDownloadUri;
        requestInfo.versionCode = this.versionCode;
        appUpgrade.downApk(requestInfo, new ApkDownloadListener(activity));
    }

    /**
     * Cancel clears updateDialogShown before opening customer service.
     */
    @Override
    public void cancel() {
        MainActivity activity = this.activity;
        activity.updateDialogShown = false;
        activity.showCustomerService();
    }

    /**
     * Each callback reads updateDialog when it runs and skips a null dialog, so events arriving
     * after it is cleared change nothing.
     */
    public static final class ApkDownloadListener implements DownloadCallback {

        public final MainActivity activity;

        public ApkDownloadListener(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * Finish and failure both call enableUpdate, so the dialog ends up in the same state
         * either way.
         */
        @Override
        public void onFinish() {
            UpdateDialog updateDialog = activity.updateDialog;
            if (updateDialog != null) {
                updateDialog.enableUpdate();
            }
        }

        /**
         * Ticks are ignored; only onProgress(int) changes the dialog.
         */
        @Override
        public void onProgressTick() {
        }

        @Override
        public void onFail() {
            UpdateDialog updateDialog = activity.updateDialog;
            if (updateDialog != null) {
                updateDialog.enableUpdate();
            }
        }

        @Override
        public void onProgress(int progress) {
            UpdateDialog updateDialog = activity.updateDialog;
            if (updateDialog != null) {
                updateDialog.showProgress(progress);
            }
        }

        /**
         * Start only shows a toast; the dialog is not touched until the first progress value
         * arrives.
         */
        @Override
        public void onStart() {
            ToastUtil.show("正在更新,请稍后...");
        }
    }
}
