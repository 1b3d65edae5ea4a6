/*
 * Two-button prompt bound to MainActivity that tapping outside cannot close. getViewBinding
 * resolves four required TextViews into a MainPromptBinding. initData sends the left button to
 * ViewClickListener with code 11 and makes the right button dismiss through DialogClickListener
 * index 1.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.MainActivity;
import com.cj.common.base.BaseDialog;

import app.binding.MainPromptBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.click.ViewClickListener;

public final class MainPromptDialog extends BaseDialog<MainPromptBinding> {

    public static final int TYPE = 0;

    public MainPromptDialog(MainActivity activity) {
        super(activity);
    }

    @Override
    public final MainPromptBinding getViewBinding() {
        // The layout root must be a ConstraintLayout, and any of the four lookups returning null
        // ends in a NullPointerException naming that view's resource.
        View inflate = getLayoutInflater().inflate(2131427446, (ViewGroup) null, false);
        int i = 2131230882;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131230882);
        if (textView != null) {
            i = 2131230884;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131230884);
            if (textView2 != null) {
                i = 2131232101;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131232101);
                if (textView3 != null) {
                    i = 2131232102;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131232102);
                    if (textView4 != null) {
                        return new MainPromptBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        setCanceledOnTouchOutside(false);
        MainPromptBinding mainPromptBinding = (MainPromptBinding) getBinding();
        mainPromptBinding.btnLeft.setOnClickListener(new ViewClickListener(this, 11));
        // Index 1 makes DialogClickListener cast to MainPromptDialog, so a change to either the
        // index or this class makes the click throw ClassCastException.
        mainPromptBinding.btnRight.setOnClickListener(new DialogClickListener(this, 1));
    }
}
