/*
 * Glide target that reacts when a bitmap arrives: a landscape bitmap switches the holder's SVGA
 * view to CENTER_CROP. Square and portrait bitmaps leave the scale type as it was, and the bitmap
 * itself is not placed on any view here.
 */
package app.home.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class HolderImageTarget extends SimpleTarget {
    public final BaseViewHolder holder;

    public HolderImageTarget(BaseViewHolder baseViewHolder) {
        this.holder = baseViewHolder;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Only strictly wider bitmaps match, so a 400×400 bitmap changes nothing.
        if (width > height) {
            ((SVGAImageView) this.holder.getView(2131231113)).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
