/*
 * Shows a dialog with a caller-supplied text and one action button, which tapping outside does not
 * close. getViewBinding inflates the layout and resolves its four child views into a
 * ContentDialogBinding; initData then reads that binding through getBinding to wire the button and
 * set the text. The content string is fixed at construction and cannot be null.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cj.common.base.BaseDialog;

import app.binding.ContentDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.click.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDialog extends BaseDialog {

    public static final int DEFAULT_STYLE = 0;
    public OnConfirmListener listener;
    public final String content;

    /**
     * Callback with a single onConfirm hook, held in the public listener field, which starts out
     * null.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public ContentDialog(Context context, String str) {
        super(context);
        // Fails with an exception right away if content is null, so initData can rely on a
        // non-null text.
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
    }

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427463, (ViewGroup) null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names exactly the first missing view.
        int i = 2131231243;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231243);
        if (imageView != null) {
            i = 2131231860;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231860);
            if (textView != null) {
                i = 2131231958;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231958);
                if (textView2 != null) {
                    i = 2131232101;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131232101);
                    if (textView3 != null) {
                        return new ContentDialogBinding((RelativeLayout) inflate, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        setCanceledOnTouchOutside(false);
        ((ContentDialogBinding) getBinding()).actionButton.setOnClickListener(new ViewClickListener(this, 12));
        ((ContentDialogBinding) getBinding()).contentText.setText(this.content);
    }
}
