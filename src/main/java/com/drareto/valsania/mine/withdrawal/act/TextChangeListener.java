/*
 * Keeps the amount field normalized as the user types. Each change runs the text through
 * AppUtils.limitDecimalInput and writes the result back when it differs. It then stores the result
 * in GetCashActivity.inputAmount and has the activity recheck its submit button.
 */
package com.drareto.valsania.mine.withdrawal.act;

import android.text.Editable;
import android.text.TextWatcher;

import com.cj.common.view.CJClearEditText;

import databinding.GetCashBinding;

import kotlin.jvm.internal.Intrinsics;

import app.init.AppUtils;

public final class TextChangeListener implements TextWatcher {
    private final GetCashActivity activity;

    private final GetCashBinding binding;

    public TextChangeListener(GetCashBinding binding, GetCashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String text = String.valueOf(this.binding.amountInput.getText());
        String formatted = AppUtils.limitDecimalInput(text);
        // rewrite the field when the input had to be corrected
        if (!Intrinsics.areEqual(text, formatted)) {
            CJClearEditText amountInput = this.binding.amountInput;
            // setText inside onTextChanged re-enters this method; the nesting stops once the
            // formatted text formats to itself and the equality check skips the rewrite.
            amountInput.setText(formatted);
            // Moves the cursor to the end, since setText would otherwise leave it elsewhere after
            // the rewrite.
            amountInput.setSelection(formatted.length());
        }

        this.activity.inputAmount = formatted;
        activity.updateSubmitState();
    }
}
