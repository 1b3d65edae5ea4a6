package app.login.support;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.drareto.valsania.login.LoginForPhoneActivity;

/**
 * Enables submitButton only when both activity flags are true, so this watcher and CodeInputWatcher must both
 * keep the shared flags current.
 */
public final class PhoneInputWatcher implements TextWatcher {

    public final LoginForPhoneActivity activity;

    public PhoneInputWatcher(LoginForPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text counts; length and format are not checked here.
        boolean hasText = !TextUtils.isEmpty(s);
        activity.hasPhone = hasText;
        activity.getBinding().submitButton.setEnabled(activity.hasCode && activity.hasPhone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
