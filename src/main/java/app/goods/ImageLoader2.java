/*
 * Loads images into an ImageView through Glide with a circle crop. load fetches a URL and shows a
 * placeholder drawable until the image arrives. loadCircle decodes a fixed bundled resource as a
 * bitmap and crops it to a circle.
 */
package app.goods;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader2 {

    public final static void load(ImageView imageView, String url) {
        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().circleCrop();
        // placeholder is declared on the base options type, so its result is cast back to
        // RequestOptions to fit the local variable.
        RequestOptions requestOptions = (RequestOptions) options.placeholder(2131558423);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "placeholder(...)");
        // Glide.with takes the view's context, so the request is tied to the lifecycle of that
        // context.
        com.bumptech.glide.Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public final static void loadCircle(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().circleCrop();
        Intrinsics.checkNotNullExpressionValue(options, "circleCrop(...)");
        RequestOptions requestOptions = (RequestOptions) options;
        // asBitmap makes Glide decode the resource into a Bitmap before it is cropped and shown.
        com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(imageView.getContext()).asBitmap();
        requestBuilder.load(2131558517).apply(requestOptions).into(imageView);
    }
}
