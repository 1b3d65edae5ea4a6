/*
 * Dialog for editing a short remark. It shows an initial text in an input field and keeps the
 * confirm button enabled only while the length is valid, with a live character count beside it.
 * getViewBinding builds the layout and initData wires RemarkTextWatcher and both buttons. The
 * confirm handler receives this dialog, whose onSubmit field holds the caller's callback, together
 * with the binding.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.InputDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import com.cj.common.base.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RemarkEditDialog extends BaseDialog {
    public final String initialText;
    public final Function1<String, Unit> onSubmit;

    public RemarkEditDialog(Context mContext, String str, Function1<? super String, Unit> function1) {
        super(mContext);
        this.initialText = str;
        // Unchecked cast from the wildcard type. It only narrows the declared type; the object is
        // the same one.
        this.onSubmit = (Function1<String, Unit>) function1;
    }

    @Override
    public ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427441, null, false);
        // i tracks the ID under test so the exception can name the first missing view. The two
        // views that are tested but not kept must still exist in the layout.
        int i = 2131230882;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(inflate, 2131230882);
        if (cancelButton != null) {
            i = 2131230884;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(inflate, 2131230884);
            if (confirmButton != null) {
                i = 2131231039;
                EditText remarkInput = (EditText) ViewBindings.findChildViewById(inflate, 2131231039);
                if (remarkInput != null) {
                    i = 2131231314;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231314)) != null) {
                        i = 2131231505;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131231505)) != null) {
                            i = 2131231949;
                            TextView tvCharCount = (TextView) ViewBindings.findChildViewById(inflate, 2131231949);
                            if (tvCharCount != null) {
                                i = 2131232101;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131232101)) != null) {
                                    return new InputDialogBinding((ConstraintLayout) inflate, cancelButton, confirmButton, remarkInput, tvCharCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void initData(Bundle bundle) {
        final InputDialogBinding binding = (InputDialogBinding) getBinding();
        // The button starts disabled until the watcher decides. The watcher is added before
        // setText, so filling in the initial text already updates the count and the button state.
        binding.confirmButton.setEnabled(false);

        EditText etRemark = binding.etRemark;
        Intrinsics.checkNotNullExpressionValue(etRemark, "etRemark");
        etRemark.addTextChangedListener(new RemarkTextWatcher(binding));

        // A null or an empty initial text both become "", which leaves the confirm button
        // disabled.
        String str = this.initialText;
        if (str == null || str.length() == 0) {
            str = "";
        }
        etRemark.setText(str);
        // Puts the cursor after the last character, so typing appends to the existing text.
        etRemark.setSelection(etRemark.getText().toString().length());

        binding.confirmButton.setOnClickListener(new ClickDispatcher2(6, this, binding));
        // Cancel uses the shared ClickDispatcher with code 8.
        binding.cancelButton.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
