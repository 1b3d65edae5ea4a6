/*
 * Two-button dialog with a title, an optional message and left and right buttons. initData makes
 * both buttons dismiss the dialog; showDialog then sets the texts and can replace either button's
 * listener. showLocationPermissionDialog calls showDialog with fixed Chinese texts that ask the
 * user to grant location permission from the app's settings page, with cancel and go-to-settings
 * buttons.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.base.BaseDialog;

import app.binding.LocationPermissionDialogBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionDialog extends BaseDialog {

    public static final int TYPE = 0;

    public LocationPermissionDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    /**
     * Static helper that takes the dialog as a parameter; the first listener goes to the left
     * (cancel) button and the second to the right (settings) button.
     */
    public static void showLocationPermissionDialog(LocationPermissionDialog dialog, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        dialog.showDialog("授权定位权限", "请到应用设置页面授权定位权限", "取消", "去设置", onClickListener, onClickListener2);
    }

    public final void showDialog(String str, String str2, String str3, String str4, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        // Only the button texts are null-checked; title and message may be null, and a null
        // message also hides the message line, since TextUtils.isEmpty treats null as empty.
        Intrinsics.checkNotNullParameter(str3, "btnLeftText");
        Intrinsics.checkNotNullParameter(str4, "btnRightText");
        // A null listener leaves the button's current listener in place, such as the dismiss
        // listener from initData if that has run, so a caller can override just one side.
        if (onClickListener != null) {
            ((LocationPermissionDialogBinding) getBinding()).btnLeft.setOnClickListener(onClickListener);
        }
        if (onClickListener2 != null) {
            ((LocationPermissionDialogBinding) getBinding()).btnRight.setOnClickListener(onClickListener2);
        }
        ((LocationPermissionDialogBinding) getBinding()).titleText.setText(str);
        // the message line is hidden when there is no message
        if (TextUtils.isEmpty(str2)) {
            ((LocationPermissionDialogBinding) getBinding()).contentText.setVisibility(8);
        } else {
            ((LocationPermissionDialogBinding) getBinding()).contentText.setVisibility(0);
            ((LocationPermissionDialogBinding) getBinding()).contentText.setText(str2);
        }
        ((LocationPermissionDialogBinding) getBinding()).btnLeft.setText(str3);
        ((LocationPermissionDialogBinding) getBinding()).btnRight.setText(str4);
    }

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427451, (ViewGroup) null, false);
        // As in the other dialogs, i tracks the ID being resolved so the exception names the first
        // view missing from the layout.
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
                        return new LocationPermissionDialogBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Unlike ContentDialog, tapping outside closes this one; both listeners below only
        // dismiss, through DialogClickListener index 2 and DialogDismissListener index 0.
        setCanceledOnTouchOutside(true);
        LocationPermissionDialogBinding locationPermissionDialogBinding = (LocationPermissionDialogBinding) getBinding();
        locationPermissionDialogBinding.btnLeft.setOnClickListener(new DialogClickListener(this, 2));
        locationPermissionDialogBinding.btnRight.setOnClickListener(new DialogDismissListener(this, 0));
    }
}
