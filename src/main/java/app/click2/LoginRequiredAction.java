/*
 * Zero-argument check on a MainActivity: when hasUserInfo reports false it calls onRetry and
 * yields true; otherwise it yields false and has no side effect.
 */
package app.click2;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.base.TQBaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns true if user info is missing (triggers retry), false otherwise.
 */
public final class LoginRequiredAction extends Lambda<Boolean> implements Function0<Boolean> {

    public final MainActivity activity;

    public LoginRequiredAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        TQBaseActivity activity = (TQBaseActivity) this.activity;
        // onRetry runs before the result is returned, so a true result means a retry has already
        // been started.
        if (!activity.hasUserInfo()) {
            activity.onRetry();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
