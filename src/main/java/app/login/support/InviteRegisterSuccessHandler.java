/*
 * Handles the User emitted after invite registration and hides loading first. For a non-null user
 * it stores the user as JSON under "user_info_data", posts it on "refresh_user_info" and then
 * "register_and_login_success", and starts MainActivity in a cleared new task. The activity is
 * finished whether or not a user arrived.
 */
package app.login.support;

import android.content.Intent;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.login.AddInviteCodeActivity;
import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class InviteRegisterSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddInviteCodeActivity activity;

    public InviteRegisterSuccessHandler(AddInviteCodeActivity addInviteCodeActivity) {
        super(1);
        this.activity = addInviteCodeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        User user = (User) obj;
        AddInviteCodeActivity addInviteCodeActivity = this.activity;
        addInviteCodeActivity.getInviteService().hideLoading();
        if (user != null) {
            MMkvUtil.Companion companion = MMkvUtil.Companion;
            String json = "";
            try {
                // If Gson throws, the initial empty string is stored instead, so readers of
                // "user_info_data" must tolerate "".
                json = new Gson().toJson(user);
            } catch (Exception e) {
                // 序列化失败时保存空字符串
            }
            companion.put("user_info_data", json);
            LiveEventBus.get("refresh_user_info").post(user);
            LiveEventBus.get("register_and_login_success").post(user);
            Intent intent = new Intent(addInviteCodeActivity, MainActivity.class);
            // 32768 is FLAG_ACTIVITY_CLEAR_TASK; together with NEW_TASK it makes MainActivity the
            // only activity in the task, so back cannot return to the login screens.
            intent.addFlags(32768);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            addInviteCodeActivity.startActivity(intent);
            addInviteCodeActivity.finish();
        }
        addInviteCodeActivity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
