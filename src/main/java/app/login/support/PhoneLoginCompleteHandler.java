/*
 * Processes a login User and hides loading first. For a non-null user it saves the user as JSON,
 * posts "refresh_user_info", binds the push alias, resets "fans_list_hidden" to false, posts
 * "register_and_login_success", then opens MainActivity in a fresh task and finishes. A null user
 * only hides loading and leaves the activity open.
 */
package app.login.support;

import android.content.Intent;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.login.LoginForPhoneActivity;
import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class PhoneLoginCompleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginForPhoneActivity activity;

    public PhoneLoginCompleteHandler(LoginForPhoneActivity loginForPhoneActivity) {
        super(1);
        this.activity = loginForPhoneActivity;
    }

    @Override
    public Object invoke(Object obj) {
        User user = (User) obj;
        LoginForPhoneActivity loginForPhoneActivity = this.activity;
        loginForPhoneActivity.getLoginService().hideLoading();
        if (user != null) {
            MMkvUtil.Companion companion = MMkvUtil.Companion;
            String json = "";
            try {
                // A serialisation failure leaves json as "", which is what gets stored under
                // "user_info_data".
                json = new Gson().toJson(user);
            } catch (Exception e) {
                // 序列化失败时保存空字符串
            }
            companion.put("user_info_data", json);
            LiveEventBus.get("refresh_user_info").post(user);
            LoginForPhoneActivity.bindPushAlias(loginForPhoneActivity, user);
            // Written before the success event is posted, so the stored flag already reads false
            // when that post is made.
            companion.put("fans_list_hidden", Boolean.FALSE);
            LiveEventBus.get("register_and_login_success").post(user);
            Intent intent = new Intent(loginForPhoneActivity, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK (32768) plus NEW_TASK clears the login screens from the
            // back stack.
            intent.addFlags(32768);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            loginForPhoneActivity.startActivity(intent);
            loginForPhoneActivity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
