/*
 * Reacts to a radio button being checked by storing an environment index and restarting the app.
 * The three known button ids write 1, 2 or 0 under "environment". Any other id writes nothing but
 * still triggers the restart, which launches SplashActivity by explicit component and then ends
 * the process.
 */
package app.login.support;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.RadioGroup;

import com.drareto.valsania.login.LoginActivity;
import com.cj.common.dataLocal.MMkvUtil;

public final class LoginEnvironmentListener implements RadioGroup.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginEnvironmentListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        LoginActivity loginActivity = this.activity;
        switch (checkedId) {
            case 2131231559:
                MMkvUtil.Companion.put("environment", 1);
                break;
            case 2131231560:
                MMkvUtil.Companion.put("environment", 2);
                break;
            case 2131231561:
                MMkvUtil.Companion.put("environment", 0);
                break;
        }
        // 切换环境后重启应用
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.drareto.valsania", "com.drareto.valsania.SplashActivity"));
        loginActivity.startActivity(intent);
        // The exit comes after startActivity so the launch request has been issued before the
        // process ends; the throw runs only if exit were to return.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
