/*
 * Acts on the update dialog's buttons. On confirm it starts an APK download through AppUpgrade
 * with the stored URL and version code, and reports progress to a DownloadListener bound to the
 * same activity. Cancel does nothing.
 */
package app.mine.setting;

import app.dialog.UpdateDialog;
import app.viewmodel.RequestInfo;
import upgrade.AppUpgrade;

import com.drareto.valsania.mine.setting.SettingActivity;

public final class ApkDownloadTask implements UpdateDialog.UpdateListener {
    public final long versionCode;

    public final SettingActivity activity;
    public final String downloadUrl;

    public ApkDownloadTask(SettingActivity activity, String str, long versionCode) {
        this.activity = activity;
        this.downloadUrl = str;
        this.versionCode = versionCode;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm() {
        SettingActivity activity = this.activity;
        AppUpgrade appUpgrade = new AppUpgrade(activity);
        // Sets up AppUpgrade's HTTP layer before downApk uses it.
        AppUpgrade.initHttp(appUpgrade);
        RequestInfo requestInfo = new RequestInfo();
        String url = this.downloadUrl;
        requestInfo.apkDownloadUri = url;
        requestInfo.versionCode = this.versionCode;
        appUpgrade.downApk(requestInfo, new DownloadListener(activity));
    }
}
