/*
 * Full-screen dialog showing an SVGA animation view and a close image, built through a view
 * binding. initData stretches the window and attaches click handlers that receive this dialog and
 * a numeric code. The listener and info fields are public for callers to set.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogEnterBinding;
import app.channelflow.internal.ToastUtil;
import app.ui.click.ViewClickListener;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.home.bean.EnterInfo;
import com.cj.common.base.BaseDialog;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnterDialog extends BaseDialog<DialogEnterBinding> {
    public static final int DEFAULT_VALUE = 0;
    public EnterListener listener;
    public EnterInfo info;
    /**
     * The activity passed at construction, kept here as well as being handed to the base class.
     */
    public final Context context;

    public EnterDialog(MainActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public final DialogEnterBinding getViewBinding() {
        // Same lookup pattern as the other dialogs: i tracks the ID being searched, so a missing
        // child is named in the thrown exception.
        View inflate = getLayoutInflater().inflate(2131427454, null, false);
        int i = 2131231135;
        SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings
                .findChildViewById(inflate, 2131231135);
        if (sVGAImageView != null) {
            i = 2131231149;
            ImageView imageView = (ImageView) ViewBindings
                    .findChildViewById(inflate, 2131231149);
            if (imageView != null) {
                return new DialogEnterBinding((ConstraintLayout) inflate, sVGAImageView, imageView);
            }
        }
        String s
                = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // getWindow() may return null, so the layout change is guarded.
        Window window = this.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
            window.setLayout(-1, -1);
        }

        // Touches outside the dialog do not dismiss it.
        this.setCanceledOnTouchOutside(false);
        ((DialogEnterBinding) getBinding()).imgClose.setOnClickListener(new DialogClickListener(this, 6));
        ((DialogEnterBinding) getBinding()).svgaEnter.setOnClickListener(new ViewClickListener(this, 16));
    }

    /**
     * Two callbacks a host can implement; this class never calls them itself.
     */
    public interface EnterListener {
        void cancel();

        void onDismiss();
    }
}
