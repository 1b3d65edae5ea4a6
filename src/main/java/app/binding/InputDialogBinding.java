package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final EditText etRemark;

    public final TextView tvCharCount;

    public InputDialogBinding(ConstraintLayout rootView, TextView cancelButton, TextView confirmButton, EditText etRemark, TextView tvCharCount) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etRemark = etRemark;
        this.tvCharCount = tvCharCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
