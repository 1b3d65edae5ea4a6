/*
 * Handles the callbacks of a ShareDialog by acting on the held MainActivity with WeChat details
 * from the held CustomerInfo, which may be null. copy puts the WeChat id on the clipboard and,
 * when the WeChat package is installed, opens its launcher screen, otherwise shows a toast.
 * onConfirm sends a mini program launch request built from the link and name. cancel calls
 * checkGroupChief on the activity and clears its customerShown flag.
 */
package com.drareto.valsania;

import app.dialog.ShareDialog;

import app.channelflow.internal.ToastUtil;

import android.content.ComponentName;
import android.content.Intent;

import com.drareto.valsania.mine.msg.entity.CustomerInfo;
import com.cj.common.tools.WxUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class MainCustomerServiceListener implements ShareDialog.ShareListener {

    public final MainActivity activity;

    public final CustomerInfo customerInfo;

    public MainCustomerServiceListener(MainActivity activity, CustomerInfo customerInfo) {
        this.activity = activity;
        this.customerInfo = customerInfo;
    }

    @Override
    public void copy() {
        CustomerInfo customerInfo2 = customerInfo;
        // A null CustomerInfo and a null WeChat id both end up as an empty string, so
        // copyToClipboard never receives null.
        String kefuWxUtil = customerInfo2 != null ? customerInfo2.getWxId() : null;
        if (kefuWxUtil == null) kefuWxUtil = "";

        MainActivity mainActivity = activity;
        mainActivity.copyToClipboard(kefuWxUtil);
        // The clipboard copy happens before this block, so it stays even if the package check or
        // the launch throws; any exception here is dropped with no message.
        try {
            Boolean isInstalled = WxUtil.isInstalledPackage(mainActivity, "com.tencent.mm");
            if (isInstalled) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // WeChat's launcher activity starts in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setComponent(cn);
                mainActivity.startActivity(intent);
            } else {
                ToastUtil.showToast("请先安装微信客户端");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void cancel() {
        MainActivity mainActivity = activity;
        mainActivity.checkGroupChief();
        mainActivity.customerShown = false;
    }

    @Override
    public void onConfirm() {
        CustomerInfo customerInfo2 = customerInfo;
        // Both values stay null when customerInfo is null and go into the request unchanged.
        String path = customerInfo2 != null ? customerInfo2.getWxLink() : null;
        String userName = customerInfo2 != null ? customerInfo2.getWxName() : null;

        MainActivity mainActivity = activity;
        Boolean isInstalled = WxUtil.isWxInstalled(mainActivity);
        if (isInstalled) {
            IWXAPI api = WXAPIFactory.createWXAPI(mainActivity, "YOUR_WX_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;  // 小程序页面路径
            req.miniprogramType = 0; // 小程序版本
            api.sendReq(req);
        } else {
            ToastUtil.showToast("请先安装微信客户端");
        }
    }
}
