/*
 * Builds a two-button confirmation dialog from an inflated layout. initData sets default click
 * handlers, and showConfirm$default lets callers fill in the message, the button labels and
 * optional replacement handlers. getViewBinding creates the binding that both of those later read
 * through getBinding().
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogConfirmBinding;
import androidx.viewbinding.ViewBindings;
import app.click.ClickDispatcher2;
import app.click2.ClickHandler;
import app.ui.click.ViewClickListener;
import com.drareto.valsania.mine.setting.SettingActivity;
import com.cj.common.base.BaseDialog;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public ConfirmDialog(SettingActivity activity) {
        super(activity);
    }

    @Override
    public final void initData(Bundle bundle) {
        // Tapping outside the dialog dismisses it, unlike the other dialogs here, which turn this
        // off.
        setCanceledOnTouchOutside(true);
        ((DialogConfirmBinding) getBinding()).btnLeft.setOnClickListener(new DialogClickListener(this, 3));
        ((DialogConfirmBinding) getBinding()).btnRight.setOnClickListener(new ViewClickListener(this, 13));
    }

    @Override // com.cj.common.base.BaseDialog
    public final ViewBinding getViewBinding() {
        // Inflates with no parent and without attaching, so the returned view is the layout's own
        // root; it is cast to ConstraintLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(2131427452, null, false);
        // i always holds the ID being looked up, so if a lookup returns null the exception below
        // names exactly that view. For example, a missing second text view leaves i at the second
        // ID.
        int i = 2131230882;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131230882);
        if (textView != null) {
            i = 2131230884;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131230884);
            if (textView2 != null) {
                i = 2131232101;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131232101);
                if (textView3 != null) {
                    // All three text views were found, so the binding is built from the root and
                    // the three views in lookup order.
                    return new DialogConfirmBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID in i into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Bits of mask select which arguments fall back to their defaults.
    public static void showConfirm$default(ConfirmDialog confirmDialog, String content, String btnLeftText, String btnRightText,
                                           ClickDispatcher2 leftListener, ClickHandler rightListener, int mask) {
        // content has no bit of its own and is always applied. Example: mask 6 sets bits 2 and 4,
        // so both labels take the defaults while the passed listeners are kept.
        if ((mask & 2) != 0) {
            btnLeftText = "取消";
        }
        if ((mask & 4) != 0) {
            btnRightText = "确定";
        }
        // A null listener, whether passed in or forced by its bit, leaves the handler installed by
        // initData in place.
        if ((mask & 8) != 0) {
            leftListener = null;
        }
        if ((mask & 16) != 0) {
            rightListener = null;
        }
        if (leftListener != null) {
            ((DialogConfirmBinding) confirmDialog.getBinding()).btnLeft.setOnClickListener(leftListener);
        }
        if (rightListener != null) {
            ((DialogConfirmBinding) confirmDialog.getBinding()).btnRight.setOnClickListener(rightListener);
        }
        ((DialogConfirmBinding) confirmDialog.getBinding()).tvContent.setText(content);
        ((DialogConfirmBinding) confirmDialog.getBinding()).btnLeft.setText(btnLeftText);
        ((DialogConfirmBinding) confirmDialog.getBinding()).btnRight.setText(btnRightText);
    }
}
