/*
 * Forwards APK download events to the activity's update dialog. Progress values go to
 * showProgress, while both finish and failure re-enable the update action. Every dialog access is
 * null-checked, so events that arrive after the dialog is gone are dropped. Start shows a toast
 * instead.
 */
package app.mine.setting;

import app.dialog.UpdateDialog;
import app.channelflow.internal.ToastUtil;

import com.drareto.valsania.mine.setting.SettingActivity;

import callback.DownloadCallback;

public final class DownloadListener implements DownloadCallback {
    public final SettingActivity activity;

    public DownloadListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onProgressTick() {
    }

    @Override
    public void onFinish() {
        UpdateDialog dialog = this.activity.getUpdateDialog();
        if (dialog != null) {
            dialog.enableUpdate();
        }
    }

    @Override
    public void onFail() {
        UpdateDialog dialog = this.activity.getUpdateDialog();
        if (dialog != null) {
            dialog.enableUpdate();
        }
    }

    @Override
    public void onProgress(int i) {
        UpdateDialog dialog = this.activity.getUpdateDialog();
        if (dialog != null) {
            // The value from the downloader is passed through unchanged.
            dialog.showProgress(i);
        }
    }

    @Override
    public void onStart() {
        ToastUtil.showToast("正在更新,请稍后...");
    }
}
