/*
 * Gift dialog built from a layout with a close image, a RecyclerView and an SVGA view. initData
 * attaches click handlers and starts decoding an SVGA asset. When decoding completes,
 * SvgaLoadCallback puts the result on the SVGA view and starts it playing. The gift and listener
 * fields are public for callers to fill.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogGiftBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.click.ViewClickListener;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.home.bean.HomeGiftInfo;
import com.cj.common.base.BaseDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import androidx.viewbinding.ViewBinding;

public final class GiftDialog extends BaseDialog<DialogGiftBinding> {
    public static final int DEFAULT_VALUE = 0;
    public GiftListener listener;
    public HomeGiftInfo gift;

    public GiftDialog(MainActivity activity) {
        super(activity);
    }

    @Override // com.cj.common.base.BaseDialog
    public final DialogGiftBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427450, null, false);
        // i tracks the ID being searched so a failure names it. The LinearLayout must be present,
        // although the binding is built without it.
        int i = 2131231149;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231149);
        if (imageView != null) {
            i = 2131231372;
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131231372) != null) {
                i = 2131231618;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231618);
                if (recyclerView != null) {
                    i = 2131232149;
                    SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(inflate, 2131232149);
                    if (sVGAImageView != null) {
                        return new DialogGiftBinding((ConstraintLayout) inflate, imageView, recyclerView, sVGAImageView);
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null; the message carries that view's
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cj.common.base.BaseDialog
    public final void initData(Bundle bundle) {
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        ((DialogGiftBinding) getBinding()).imgClose.setOnClickListener(new DialogClickListener(this, 5));
        ((DialogGiftBinding) getBinding()).svgaGift.setOnClickListener(new ViewClickListener(this, 15));
        Context context = getContext();
        // This call only starts the decoding. Playback is started by the callback, which reaches
        // the SVGA view through getBinding() when decoding completes.
        new SVGAParser(context).decodeFromAssets("ckgdyhq.svga", new SvgaLoadCallback(this));
    }

    /**
     * Callbacks a host can implement; none are invoked in the shown dialog code.
     */
    public interface GiftListener {
        void cancel();

        void onDismiss();
    }
}
