/*
 * A Glide target that holds the views of one poster page together with its template item. When its
 * bitmap is ready, it starts a second bitmap request for the template's poster URL into a
 * PosterQrTarget. Every view and the item are handed on unchanged, and that second target shows
 * the poster, draws the QR code and sets the texts.
 */
package invite;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;

public final class PosterImageTarget extends com.bumptech.glide.request.target.SimpleTarget {

    public final QrCodeListActivity activity;
    public final ShareQrTemplateItem item;
    public final ImageView posterImage;
    public final ImageView qrImage;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView tipsText;
    public final FrameLayout container;
    public final View contentView;

    public PosterImageTarget(View view, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, QrCodeListActivity qrCodeListActivity, ShareQrTemplateItem shareQrTemplateItem) {
        this.activity = qrCodeListActivity;
        this.item = shareQrTemplateItem;
        this.posterImage = imageView;
        this.qrImage = imageView2;
        this.contentText = textView;
        this.titleText = textView2;
        this.tipsText = textView3;
        this.container = frameLayout;
        this.contentView = view;
    }

    // Load the template's poster; the QR code and texts are filled in once it arrives
    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        com.bumptech.glide.RequestBuilder<Bitmap> builder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).asBitmap()
                .load(item.getPosterUrl()).skipMemoryCache(false);
        // The views are passed on in constructor order: content view, container, poster image, QR
        // image, then the content, title and tips texts.
        builder.into(new PosterQrTarget(contentView, container, posterImage, qrImage, contentText, titleText, tipsText, activity, item));
    }
}
