/*
 * Share dialog whose confirm and copy text views delegate through OptionClickListener to the
 * public ShareListener. The close image gets a ViewClickListener carrying this dialog and a code.
 * getViewBinding checks eight children and keeps five in the binding. listener can be assigned any
 * time before a click, because it is read only when a click happens.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogShareBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.click.ViewClickListener;
import com.drareto.valsania.MainActivity;
import com.cj.common.base.BaseDialog;
import androidx.viewbinding.ViewBinding;

public final class ShareDialog extends BaseDialog<DialogShareBinding> {
    public static final int DEFAULT_VALUE = 0;
    public ShareListener listener;

    public ShareDialog(MainActivity context) {
        super(context);
    }

    @Override // com.cj.common.base.BaseDialog
    public final DialogShareBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427445, null, false);
        // i tracks the ID being searched, so a failed lookup names that child in the exception.
        int i = 2131231095;
        // The first two images and the LinearLayout are only checked for presence; they are not
        // passed to the binding.
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131231095) != null) {
            i = 2131231096;
            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131231096) != null) {
                i = 2131231149;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231149);
                if (imageView != null) {
                    i = 2131231248;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231248);
                    if (imageView2 != null) {
                        i = 2131231372;
                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131231372) != null) {
                            i = 2131231821;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231821);
                            if (textView != null) {
                                i = 2131231861;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231861);
                                if (textView2 != null) {
                                    i = 2131232135;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131232135);
                                    if (textView3 != null) {
                                        // Built from the root plus the two kept images and three
                                        // text views, in lookup order.
                                        return new DialogShareBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message names the missing view's resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cj.common.base.BaseDialog
    public final void initData(Bundle bundle) {
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        ((DialogShareBinding) getBinding()).tvConfirm.setOnClickListener(new OptionClickListener(this, 0));
        ((DialogShareBinding) getBinding()).imgClose.setOnClickListener(new ViewClickListener(this, 14));
        ((DialogShareBinding) getBinding()).tvCopy.setOnClickListener(new OptionClickListener(this, 1));
    }

    /**
     * OptionClickListener calls onConfirm for index 0 and copy otherwise; cancel is not called in
     * the shown code.
     */
    public interface ShareListener {
        void cancel();

        void onConfirm();

        void copy();
    }

}
