/*
 * Filters the account field of the Alipay binding form on every edit. It strips any character
 * other than ASCII letters, digits, underscore, dot and at-sign, trims the result and writes it
 * back if it differs. After each edit it asks the owning activity to recompute whether its submit
 * view is enabled.
 */
package com.drareto.valsania.mine.withdrawal.act;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.binding.FormBinding;

// Keeps only characters allowed in an Alipay account.
public final class AccountTextWatcher implements TextWatcher {
    public final BindAlipayActivity activity;
    public final FormBinding binding;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public AccountTextWatcher(FormBinding formBinding, BindAlipayActivity bindAlipayActivity) {
        this.binding = formBinding;
        this.activity = bindAlipayActivity;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String string = String.valueOf(this.binding.nameInput.getText());
        String strReplaceAll = Pattern.compile("[^a-zA-Z0-9_.@]").matcher(string).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        String string2 = StringsKt.trim(strReplaceAll).toString();
        // The text is written back only when cleaning changed it, which ends the loop. setText
        // fires this watcher again, and that second pass finds the text already clean and leaves
        // it alone. The cursor is then placed after the last character of the replaced text.
        if (!Intrinsics.areEqual(string, string2)) {
            this.binding.nameInput.setText(string2);
            this.binding.nameInput.setSelection(string2.length());
        }
        // This also runs on the re-entrant pass, so the button state always matches the final
        // cleaned text.
        BindAlipayActivity.refreshButtonState(this.activity);
    }
}
