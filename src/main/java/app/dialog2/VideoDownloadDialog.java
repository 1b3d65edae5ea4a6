/*
 * Progress dialog shown from GalleryActivity while a video downloads. It shows a starting
 * percentage text, runs an animation on the indicator image and stops that animation when
 * dismissed.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.VideoDownloadBinding;
import androidx.viewbinding.ViewBindings;
import com.drareto.valsania.detail.GalleryActivity;
import com.cj.common.base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class VideoDownloadDialog extends BaseDialog {
    public VideoDownloadDialog(GalleryActivity galleryActivity) {
        super(galleryActivity);
    }

    @Override // com.cj.common.base.BaseDialog
    public ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427440, null, false);
        // i tracks the ID under test so the exception names the first missing view. Both views are
        // required.
        int i = 2131231195;
        ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(inflate, 2131231195);
        if (ivProgress != null) {
            i = 2131232029;
            TextView tvProgress = (TextView) ViewBindings.findChildViewById(inflate, 2131232029);
            if (tvProgress != null) {
                return new VideoDownloadBinding((ConstraintLayout) inflate, ivProgress, tvProgress);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.cj.common.base.BaseDialog
    public void initData(Bundle bundle) {
        // Outside taps do not dismiss it.
        setCanceledOnTouchOutside(false);
        ((VideoDownloadBinding) getBinding()).tvProgress.setText("视频已下载0%...");
        // The animation is loaded from an animation resource and started on ivProgress.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), 2131755050);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
        ((VideoDownloadBinding) getBinding()).ivProgress.startAnimation(loadAnimation);
        // Code 0 makes DismissAnimationCleaner cast back to VideoDownloadDialog and cancel the
        // ivProgress animation, so this code and this class must stay paired.
        setOnDismissListener(new DismissAnimationCleaner(this, 0));
    }

}
