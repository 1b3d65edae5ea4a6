package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class GetCashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CJClearEditText amountInput;

    public final ImageView backIcon;

    public final TextView accountText;

    public final TextView addAccountView;

    public final TextView accountChangeView;

    public final TextView addAccountHint;

    public final TextView allButton;

    public final TextView helpView;

    public final TextView submitButton;

    public final TextView withdrawableText;

    public final TextView realNameText;

    public final TextView realNameHint;

    public GetCashBinding(ConstraintLayout rootView, CJClearEditText amountInput, ImageView backIcon, TextView accountText, TextView addAccountView, TextView accountChangeView, TextView addAccountHint, TextView allButton, TextView helpView, TextView submitButton, TextView withdrawableText, TextView realNameText, TextView realNameHint) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.backIcon = backIcon;
        this.accountText = accountText;
        this.addAccountView = addAccountView;
        this.accountChangeView = accountChangeView;
        this.addAccountHint = addAccountHint;
        this.allButton = allButton;
        this.helpView = helpView;
        this.submitButton = submitButton;
        this.withdrawableText = withdrawableText;
        this.realNameText = realNameText;
        this.realNameHint = realNameHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
