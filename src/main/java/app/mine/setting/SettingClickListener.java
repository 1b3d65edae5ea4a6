/*
 * One click listener class shared by several settings rows, with the action code picking the
 * behaviour. Action 0 asks to confirm logout. Action 1 opens the photo picker once storage
 * permission is granted. Action 2 runs Taobao authorization through Alibaba login. Any other value
 * sends a WeChat authorization request. The Taobao and WeChat actions do nothing when the current
 * user already has status 1 for that platform. A null user proceeds to authorization.
 */
package app.mine.setting;

import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.mine.setting.SettingActivity;
import com.drareto.valsania.mine.setting.SettingActivity.PermissionHandler;
import com.cj.common.permission.CJPermissionMgr;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.LazyKt;
import app.click2.ClickHandler;
import app.dialog.ConfirmDialog;
import app.mine.setting2.LoginCallbackDelegate;
import app.mine.setting2.SettingAuthCallback;
import app.mine.setting2.SettingViewModelLambda;
import common.WechatApiHolder;
import kotlin.Lazy;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    /**
     * Fixed per listener instance. Values other than 0, 1 and 2 all fall to the default branch.
     */
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
            case 0: {
                // logout confirmation
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.show();
                // The confirm action is a ClickHandler holding both the dialog and the activity.
                ConfirmDialog.showConfirm$default(dialog, "确认退出登录吗?", null, null, null, new ClickHandler(20, dialog, activity), 14);
                break;
            }
            case 1: {
                CJPermissionMgr.Companion companion = CJPermissionMgr.Companion;
                // Both read and write storage must already be granted to skip the request.
                // Otherwise PermissionHandler receives the result.
                if (companion.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity.openPhotoPicker();
                } else {
                    companion.requstPermission(activity,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionHandler(activity));
                }
                break;
            }
            case 2: {
                // Taobao authorization, skipped when already authorized
                User user = activity.user;
                if (user == null || user.getTbAuthStatus() != 1) {
                    // The view model is created lazily, only when the auth callback first needs
                    // it.
                    Lazy viewModel = LazyKt.lazy(new SettingViewModelLambda(activity));
                    SettingAuthCallback callback = new SettingAuthCallback(activity, viewModel);
                    // If not yet logged into Alibaba, the login UI is shown and its result is
                    // routed to the same callback. If already logged in, the callback succeeds
                    // directly.
                    if (!AlibcLogin.getInstance().isLogin()) {
                        AlibcLogin.getInstance().showLogin(new LoginCallbackDelegate(callback));
                    } else {
                        callback.onSuccess();
                    }
                }
                break;
            }
            default: {
                // WeChat authorization, skipped when already authorized
                User user = activity.user;
                if (user == null || user.getWxAuthStatus() != 1) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The state string is returned in WeChat's response, which lets the handler
                    // recognise this request.
                    req.state = "wechat_set_auth";
                    IWXAPI api = WechatApiHolder.api;
                    // When no WeChat API instance has been registered, the click does nothing.
                    if (api != null) {
                        api.sendReq(req);
                    }
                }
                break;
            }
        }
    }
}
