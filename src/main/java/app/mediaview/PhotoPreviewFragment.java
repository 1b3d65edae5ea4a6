/*
 * Shows one image page in the media pager. The binding wraps a zoomable PhotoView inflated from
 * media_item_page, and during view setup the image address passed in the "image" argument is
 * loaded into it.
 */
package app.mediaview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.binding.PhotoPageBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.cj.common.extention.ImageViewKt;
import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewFragment extends BaseBindingFragment {
    @Override // app.base.BaseBindingFragment
    public final void initView(Bundle bundle) {
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            PhotoPageBinding photoPageBinding = (PhotoPageBinding) getBinding();
            if (photoPageBinding != null) {
                PhotoView photoView = photoPageBinding.photoView;
                if (photoView != null) {
                    // Without arguments nothing is loaded. The argument value is cast to String,
                    // so a value of another type throws.
                    ImageViewKt.load(photoView, (String) bundle2.get("image"));
                }
            }
        }
    }

    @Override // app.base.BaseBindingFragment
    public final ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.media_item_page, viewGroup, false);
        int i = R.id.photo_view;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(inflate, R.id.photo_view);
        if (photoView != null) {
            return new PhotoPageBinding((FrameLayout) inflate, photoView);
        }
        // Reached only when photo_view is absent from the layout; the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
