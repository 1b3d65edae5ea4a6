/*
 * Filters the real-name field, which is codeInput in the binding, on every edit. It removes
 * everything except ASCII letters, digits and a range of CJK ideographs, then trims the result.
 * Afterwards it refreshes the activity's submit state.
 */
package com.drareto.valsania.mine.withdrawal.act;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.binding.FormBinding;

// Keeps only letters, digits and Chinese characters in the name.
public final class RealNameTextWatcher implements TextWatcher {
    public final BindAlipayActivity activity;
    public final FormBinding binding;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public RealNameTextWatcher(FormBinding formBinding, BindAlipayActivity bindAlipayActivity) {
        this.binding = formBinding;
        this.activity = bindAlipayActivity;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String string = String.valueOf(this.binding.codeInput.getText());
        // Example: "Li Ming!" becomes "LiMing", because spaces and punctuation are removed along
        // with every other character outside the allowed set.
        String strReplaceAll = Pattern.compile("[^a-zA-Z0-9一-龥]").matcher(string).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        String string2 = StringsKt.trim(strReplaceAll).toString();
        // Only a changed value is written back. The re-entrant call that setText triggers then
        // sees clean text and stops, and the cursor is moved to the end.
        if (!Intrinsics.areEqual(string, string2)) {
            this.binding.codeInput.setText(string2);
            this.binding.codeInput.setSelection(string2.length());
        }
        // This runs on every edit, so the submit state follows this field as well as the other
        // two.
        BindAlipayActivity.refreshButtonState(this.activity);
    }
}
