/*
 * Performs the same check as LoginRequiredAction in a class of its own: missing user info triggers
 * onRetry on the activity and gives true; otherwise the result is false.
 */
package app.click2;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.base.TQBaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns true if user info is missing (triggers retry), false otherwise.
 */
public final class LoginRequiredCheck extends Lambda<Boolean> implements Function0<Boolean> {

    public final MainActivity activity;

    public LoginRequiredCheck(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        TQBaseActivity activity = (TQBaseActivity) this.activity;
        // The check keeps no state, so two calls without user info call onRetry twice.
        if (!activity.hasUserInfo()) {
            activity.onRetry();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
