/*
 * Receives the result of push registration. On success it caps displayed notifications at 10 and
 * installs PushClickHandler for taps. It then binds the push alias and alias type of the user
 * saved locally as JSON. On failure it only logs the error code and description.
 */
package app.init;

import android.content.Context;
import android.text.TextUtils;

import app.click2.NavigationCallback;
import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.cj.common.log.CJLog;
import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 友盟推送辅助类：负责 deviceToken 获取、关联设置、点击回调等。
 */
public final class PushHelper implements UPushRegisterCallback {

    public final Context context;

    @Override
    public void onFailure(String errCode, String errDesc) {
        CJLog.Companion.e("PushHelper_TEST", "注册失败 code:" + errCode + ", desc:" + errDesc);
    }

    @Override
    public void onSuccess(final String deviceToken) {
        CJLog.Companion.i("PushHelper_TEST", "注册成功 deviceToken:" + deviceToken);
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setDisplayNotificationNumber(10);
        pushAgent.setNotificationClickHandler(new PushClickHandler(context));

        String userInfoJson = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
        User user = null;
        // An empty entry, unparseable JSON or a user lacking either alias field means no alias is
        // set.
        if (!TextUtils.isEmpty(userInfoJson)) {
            try {
                user = (User) new Gson().fromJson(userInfoJson, User.class);
            } catch (Exception e) {
                // ignore
            }
        }
        if (user != null && !TextUtils.isEmpty(user.getPushAlias()) && !TextUtils.isEmpty(user.getPushAliasType())) {
            pushAgent.setAlias(user.getPushAlias(), user.getPushAliasType(), new NavigationCallback(3));
        }
    }

    public PushHelper(Context context) {
        this.context = context;
    }
}
