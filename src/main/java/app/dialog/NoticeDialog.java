/*
 * Notice dialog with an image and three text views, inflated into a view binding. initData only
 * blocks dismissal by outside touch, so no text or handlers are set in this class.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogNoticeBinding;
import androidx.viewbinding.ViewBindings;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.base.BaseDialog;
import com.cj.common.view.HWImage;
import androidx.viewbinding.ViewBinding;

public final class NoticeDialog extends BaseDialog {
    public NoticeDialog(TQBaseActivity mContext) {
        super(mContext);
    }

    @Override // com.cj.common.base.BaseDialog
    public final ViewBinding getViewBinding() {
        int i;
        // Four children must be found in order. i2 tracks the one being searched so the exception
        // can name it.
        View inflate = getLayoutInflater().inflate(2131427457, null, false);
        int i2 = 2131231247;
        HWImage hWImage = (HWImage) ViewBindings.findChildViewById(inflate, 2131231247);
        if (hWImage != null) {
            i2 = 2131231841;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231841);
            if (textView != null) {
                i2 = 2131231860;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231860);
                if (textView2 != null) {
                    i2 = 2131232052;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131232052);
                    if (textView3 != null) {
                        // The image lookup must succeed above, but the binding takes only the root
                        // and the three text views.
                        return new DialogNoticeBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                    }
                }
            }
            // i2 still holds the ID of whichever text view lookup failed.
            i = i2;
        } else {
            // The image lookup failed first, so its ID names the missing view.
            i = 2131231247;
        }
        // Converts the failing ID into its resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cj.common.base.BaseDialog
    public final void initData(Bundle bundle) {
        setCanceledOnTouchOutside(false);
    }
}
