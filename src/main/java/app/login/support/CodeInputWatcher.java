package app.login.support;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.drareto.valsania.login.LoginForPhoneActivity;

/**
 * Sets isAgreementChecked from whether this field has text, which also gates h and, with
 * isSending, gates b.
 */
public final class CodeInputWatcher implements TextWatcher {

    public final LoginForPhoneActivity activity;

    public CodeInputWatcher(LoginForPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasAgreed = !TextUtils.isEmpty(s);
        activity.isAgreementChecked = hasAgreed;
        // codeButton depends only on this field being non-empty.
        activity.getBinding().codeButton.setEnabled(hasAgreed);
        activity.getBinding().submitButton.setEnabled(hasAgreed && activity.isSending);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
