/*
 * LiveData observer that casts each value to a string map, takes its "authUrl" entry and passes it
 * to AppUtils.openThirdPartyUrl with the settings activity as context. A null value passes null
 * on, and a value that is not a HashMap fails the cast.
 */
package app.mine.setting2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.drareto.valsania.mine.setting.SettingActivity;

import java.util.HashMap;

import app.init.AppUtils;

// 事件观察者
public final class AuthUrlObserver<T> implements Observer<T> {

    public final Context context;

    public AuthUrlObserver(SettingActivity settingActivity) {
        this.context = settingActivity;
    }

    @Override
    public void onChanged(T value) {
        String str;
        HashMap<String, String> map = (HashMap) value;
        if (map != null) {
            str = map.get("authUrl");
        } else {
            str = null;
        }
        AppUtils.openThirdPartyUrl(context, str);
    }
}
