/*
 * An auth callback that, once authorization succeeds, opens a QR share dialog on the given web
 * activity. It then shows the ActivityInfo's QR code and background images in that dialog.
 */
package com.drareto.valsania.web;

import com.drareto.valsania.home.bean.ActivityInfo;

import app.mine.setting2.AuthCallback;
import app.share.QrShareDialog;

public final class QrDialogCallback implements AuthCallback {
    public final NormalWebViewActivity activity;
    public final ActivityInfo info;

    public QrDialogCallback(NormalWebViewActivity normalWebViewActivity, ActivityInfo activityInfo) {
        this.activity = normalWebViewActivity;
        this.info = activityInfo;
    }

    @Override
    public final void onSuccess() {
        QrShareDialog qrShareDialog = new QrShareDialog(activity);
        // The dialog is shown before showQrCode fills it. A null ActivityInfo still shows it, with
        // null for both URLs.
        qrShareDialog.show();
        ActivityInfo activityInfo = this.info;
        String str = null;
        String qrUrl = activityInfo != null ? activityInfo.getQrUrl() : null;
        ActivityInfo activityInfo2 = this.info;
        String bgUrl = activityInfo2 != null ? activityInfo2.getBgUrl() : null;
        ActivityInfo activityInfo3 = this.info;
        if (activityInfo3 != null) {
            str = activityInfo3.getSchemeUrl();
        }
        qrShareDialog.showQrCode(qrUrl, bgUrl, true);
    }
}
