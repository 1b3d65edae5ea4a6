/*
 * Blocking loading dialog for MediaActivity that runs an animation on an image and cannot be
 * closed by the user. Back presses are swallowed, and cancelling by outside touch or by the cancel
 * path is turned off, so only a dismiss call from code closes it. A dismiss listener from
 * DismissAnimationCleaner is attached right after the animation starts.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.mine.media.MediaActivity;
import com.cj.common.base.BaseDialog;
import com.cj.common.view.CJBoldTextView;

import app.binding.AvatarBinding;
import androidx.viewbinding.ViewBindings;
import app.dialog2.DismissAnimationCleaner;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLoadingDialog extends BaseDialog {

    public static final int TYPE = 0;

    /**
     * Kept so initData can load the animation resource with the activity as its context.
     */
    public final Context context;

    public MediaLoadingDialog(MediaActivity mediaActivity) {
        super(mediaActivity);
        Intrinsics.checkNotNullParameter(mediaActivity, "mContext");
        this.context = mediaActivity;
    }

    /**
     * Left empty so the back key does nothing while loading.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427439, (ViewGroup) null, false);
        int i = 2131231195;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231195);
        if (imageView != null) {
            i = 2131231965;
            // The bold text view and the plain text view must exist in the layout, but only the
            // image is kept in the binding.
            if (((CJBoldTextView) ViewBindings.findChildViewById(inflate, 2131231965)) != null) {
                i = 2131232029;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131232029)) != null) {
                    return new AvatarBinding((ConstraintLayout) inflate, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, 2131755050);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
        ((AvatarBinding) getBinding()).avatar.startAnimation(loadAnimation);
        setOnDismissListener(new DismissAnimationCleaner(this, 1));
    }
}
