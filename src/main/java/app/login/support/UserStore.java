/*
 * Stores the current User as Gson JSON under the "user_info_data" key and reads it back. Every
 * write goes through saveUser, which also posts the user on the "refresh_user_info" LiveEventBus
 * channel. A stored value that fails to parse is read as no user.
 */
package app.login.support;

import android.text.TextUtils;

import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

public final class UserStore {

    public static User loadUser() {
        String json = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
        if (!TextUtils.isEmpty(json)) {
            try {
                // Any parse failure is swallowed, and the method falls through to return null.
                return new Gson().fromJson(json, User.class);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static void saveUser(User user) {
        // A null user, or a serialization failure, writes an empty string, which loadUser then
        // reads back as no user.
        String json = "";
        try {
            if (user != null) {
                json = new Gson().toJson(user);
            }
        } catch (Exception ignored) {
        }
        Intrinsics.checkNotNull(json);
        MMkvUtil.Companion.put("user_info_data", json);
        // The post happens even for null, so observers also hear when the user is cleared.
        LiveEventBus.get("refresh_user_info").post(user);
    }

    public static void updateTbAuthStatus(Integer status) {
        User user = loadUser();
        if (user != null) {
            // A null status is stored as 0.
            user.setTbAuthStatus(status != null ? status : 0);
        }
        // With no stored user this still runs saveUser(null), which writes an empty string and
        // posts null.
        saveUser(user);
    }

    public static String getToken() {
        User user = loadUser();
        if (user != null) {
            String token = user.getToken();
            if (token != null) {
                return token;
            }
        }
        return "";
    }
}
