package app.goods;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import r2.k_2;
import r2.l_2;

import z2.i_2;

public final class ImageLoader2 {

    public final static void load(ImageView imageView, String url) {
        // A fresh options object is built on every call; nothing is shared between calls.
        z2.a_2 options = new i_2().x(l_2.b, new k_2());
        i_2 requestOptions = (i_2) options.k(2131558423);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "placeholder(...)");
        com.bumptech.glide.b_2.e(imageView.getContext()).m(url).A(requestOptions).G(imageView);
    }

    public final static void loadCircle(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        z2.a_2 options = new i_2().x(l_2.b, new k_2());
        Intrinsics.checkNotNullExpressionValue(options, "circleCrop(...)");
        i_2 requestOptions = (i_2) options;
        // No URL is passed to this method, so the image comes only from the fixed resource in this
        // chain.
        com.bumptech.glide.k_2<Bitmap> requestBuilder = com.bumptech.glide.b_2.e(imageView.getContext()).d();
        requestBuilder.B(requestBuilder.I(2131558517)).A(requestOptions).G(imageView);
    }
}
