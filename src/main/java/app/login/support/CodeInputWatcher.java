package app.login.support;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.drareto.valsania.login.LoginForPhoneActivity;

/**
 * Sets hasCode from whether this field has text, which also gates codeButton and, with
 * hasPhone, gates submitButton.
 */
public final class CodeInputWatcher implements TextWatcher {

    public final LoginForPhoneActivity activity;

    public CodeInputWatcher(LoginForPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = !TextUtils.isEmpty(s);
        activity.hasCode = hasText;
        // codeButton depends only on this field being non-empty.
        activity.getBinding().codeButton.setEnabled(hasText);
        activity.getBinding().submitButton.setEnabled(hasText && activity.hasPhone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
