/*
 * Handles a fetched User. It stores the user as JSON in MMKV under "user_info_data", posts it on
 * the "refresh_user_info" event bus, keeps it on the activity and refreshes the activity's user
 * display. A null user stores an empty string and is still posted.
 */
package app.mine.setting;

import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.mine.setting.SettingActivity;
import com.cj.common.dataLocal.MMkvUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveUserInfoCallback extends Lambda implements Function1 {
    public final SettingActivity activity;

    public SaveUserInfoCallback(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        MMkvUtil.Companion companion = MMkvUtil.Companion;
        // Stays empty for a null user, so the stored entry is cleared rather than left stale.
        String str = "";
        if (user != null) {
            try {
                str = new Gson().toJson(user);
            } catch (Exception e) {
                // keep the empty string when serialization fails
            }
        }
        // str is never null here. It starts as "" and is only replaced by Gson output.
        Intrinsics.checkNotNull(str);
        companion.put("user_info_data", str);
        LiveEventBus.get("refresh_user_info").post(user);
        // Set before refreshUserInfo so the refresh reads the new user.
        this.activity.user = user;
        this.activity.refreshUserInfo();
        return Unit.INSTANCE;
    }
}
