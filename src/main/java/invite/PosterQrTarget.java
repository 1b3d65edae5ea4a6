/*
 * A Glide target that finishes one poster page once its poster bitmap arrives. It shows the
 * bitmap, puts the invitation code into the template's QR link, hands that link to the activity,
 * draws a square QR code and sets the three texts. Finally it posts a DeferredActionRunnable on
 * the container, so that work runs later on the UI thread.
 */
package invite;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.DeferredActionRunnable;
import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.QRUtils;

public final class PosterQrTarget extends com.bumptech.glide.request.target.SimpleTarget {

    public final ImageView posterImage;
    public final ShareQrTemplateItem item;
    public final QrCodeListActivity activity;
    public final ImageView qrImage;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView tipsText;
    public final FrameLayout container;
    public final View contentView;

    public PosterQrTarget(View view, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, QrCodeListActivity qrCodeListActivity, ShareQrTemplateItem shareQrTemplateItem) {
        this.posterImage = imageView;
        this.item = shareQrTemplateItem;
        this.activity = qrCodeListActivity;
        this.qrImage = imageView2;
        this.contentText = textView;
        this.titleText = textView2;
        this.tipsText = textView3;
        this.container = frameLayout;
        this.contentView = view;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        String qrcodeUrl;
        Bitmap bitmap = (Bitmap) resource;
        posterImage.setImageBitmap(bitmap);
        ShareQrTemplateItem shareQrTemplateItem = item;
        qrcodeUrl = shareQrTemplateItem.getQrCodeUrl();
        // Put the invitation code into the link's "{}" placeholder
        if (kotlin.text.StringsKt.contains(qrcodeUrl, "{}", false)) {
            qrcodeUrl = kotlin.text.StringsKt.replace(qrcodeUrl, "{}", activity.inviteCode, false);
        }
        // The filled link is the one the invite text shares.
        activity.setShareLink(qrcodeUrl);
        // Width and height are both 93 dp, converted to pixels by getDp, so the QR code is square
        // whatever the screen density.
        Bitmap result = QRUtils.INSTANCE.generateBitmap(qrcodeUrl, IntExtentionKt.getDp(93), IntExtentionKt.getDp(93), true);
        qrImage.setImageBitmap(result);
        contentText.setText(shareQrTemplateItem.getContent());
        titleText.setText(shareQrTemplateItem.getTitle());
        tipsText.setText(shareQrTemplateItem.getTips());
        try {
            container.post(new DeferredActionRunnable(container, shareQrTemplateItem, contentView, activity, 1));
        } catch (Exception e) {
            // If posting throws, the container is made visible directly (0 is View.VISIBLE), so
            // the page is still shown.
            container.setVisibility(0);
        }
    }
}
