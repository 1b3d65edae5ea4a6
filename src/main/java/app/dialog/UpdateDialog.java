/*
 * Update prompt whose ProgressBar doubles as the update button. initData attaches click handlers
 * to the bar and to the close image, and showContent sets the message and whether the dialog can
 * be dismissed. During a download showProgress disables the bar and shows a percentage;
 * enableUpdate restores the button afterwards. The layout must contain six children, four of which
 * are kept in the binding.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogUpdateBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.click.ViewClickListener;
import com.cj.common.base.BaseDialog;
import com.cj.common.view.HWImage;
import androidx.viewbinding.ViewBinding;

public final class UpdateDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public UpdateListener listener;

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override // com.cj.common.base.BaseDialog
    public final void initData(Bundle bundle) {
        // Touches outside never dismiss it; showContent decides whether back-key dismissal and the
        // close image are allowed.
        setCanceledOnTouchOutside(false);
        ((DialogUpdateBinding) getBinding()).progressBar.setOnClickListener(new DialogClickListener(this, 7));
        ((DialogUpdateBinding) getBinding()).imgClose.setOnClickListener(new ViewClickListener(this, 17));
    }

    @Override // com.cj.common.base.BaseDialog
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427462, null, false);
        // i tracks the ID being searched so a failed lookup is named in the exception.
        int i = 2131230965;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131230965);
        if (progressBar != null) {
            i = 2131231095;
            // The HWImage and LinearLayout must be present, but neither is passed to the binding.
            if (((HWImage) ViewBindings.findChildViewById(inflate, 2131231095)) != null) {
                i = 2131231149;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231149);
                if (imageView != null) {
                    i = 2131231372;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131231372)) != null) {
                        i = 2131231860;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231860);
                        if (textView != null) {
                            i = 2131232029;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131232029);
                            if (textView2 != null) {
                                return new DialogUpdateBinding((ConstraintLayout) inflate, progressBar, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; converts that ID into its resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 展示更新内容
     */
    public final void showContent(String content, boolean cancelable) {
        // One flag drives both back-key dismissal and the close image. GONE removes the image from
        // the layout instead of only hiding it.
        if (cancelable) {
            setCancelable(true);
            ((DialogUpdateBinding) getBinding()).imgClose.setVisibility(View.VISIBLE);
        } else {
            setCancelable(false);
            ((DialogUpdateBinding) getBinding()).imgClose.setVisibility(View.GONE);
        }
        ((DialogUpdateBinding) getBinding()).tvContent.setText(content);
    }

    /**
     * 更新下载进度
     */
    public final void showProgress(int progress) {
        ((DialogUpdateBinding) getBinding()).progressBar.setEnabled(false);
        ((DialogUpdateBinding) getBinding()).progressBar.setProgress(progress);
        ((DialogUpdateBinding) getBinding()).tvProgress.setText(progress + "%");
        // Disabling the bar stops clicks on it reaching its handler during the download. The label
        // shows the value as given, e.g. 42 becomes "42%", and gets a plain colour resource as its
        // background.
        View view = ((DialogUpdateBinding) getBinding()).tvProgress;
        Context context = getContext();
        view.setBackgroundColor(context.getColor(2131034405));
    }

    /**
     * 恢复更新按钮
     */
    public final void enableUpdate() {
        ((DialogUpdateBinding) getBinding()).progressBar.setEnabled(true);
        ((DialogUpdateBinding) getBinding()).tvProgress.setText("立即更新");
        // Re-enabling lets clicks reach the bar's handler again. The label returns to its fixed
        // text, and a drawable background replaces the colour set by showProgress.
        View view = ((DialogUpdateBinding) getBinding()).tvProgress;
        Context context = getContext();
        view.setBackground(context.getDrawable(2131165295));
    }

    /**
     * Callbacks a host can implement; neither is called in this class.
     */
    public interface UpdateListener {
        void cancel();

        void onConfirm();
    }


}
