/*
 * Text watcher for the remark dialog that enables confirm only for 1 to 30 characters and mirrors
 * the current length into the count label.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.InputDialogBinding;

public final class RemarkTextWatcher implements TextWatcher {
    public final InputDialogBinding binding;

    public RemarkTextWatcher(InputDialogBinding inputDialogBinding) {
        this.binding = inputDialogBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean isEmpty = (editable == null || editable.length() == 0);
        InputDialogBinding binding = this.binding;
        if (!isEmpty) {
            int length = editable.length();
            boolean z = false;
            // Length 30 enables the button and 31 disables it. Length 0 was already handled by the
            // empty branch.
            if (1 <= length && length < 31) {
                z = true;
            }
            if (z) {
                binding.confirmButton.setEnabled(true);
            } else {
                binding.confirmButton.setEnabled(false);
            }
        } else {
            binding.confirmButton.setEnabled(false);
        }
        // A null editable would make String.valueOf print the word null instead of a number.
        binding.tvCharCount.setText(String.valueOf(editable != null ? Integer.valueOf(editable.length()) : null));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
