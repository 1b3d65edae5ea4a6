package com.cj.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * One image request as a chain: with() a host, a source, options, then into() a view or target,
 * or submit() for a future bitmap. ImageLoader hands out a fresh one for each chain.
 */
public interface ILoader {

    ILoader with(Context context);

    ILoader with(Fragment fragment);

    ILoader load(String url);

    ILoader load(File file);

    ILoader load(Uri uri);

    ILoader load(Integer resId);

    ILoader override(int width, int height);

    ILoader error(int error);

    ILoader placeholder(int placeHolder);

    ILoader listener(RequestListener listener);

    ILoader transform(Transformation transformation);

    ILoader transforms(Transformation... transformations);

    ILoader crossFade();

    ILoader diskCacheStrategy(DiskCacheStrategy strategy);

    ILoader thumbnail(float sizeMultiplier);

    ILoader skipMemoryCache(boolean skipMemoryCache);

    ILoader asBitmap();

    ILoader asGif();

    ILoader downloadOnly();

    ILoader fitCenter();

    ILoader centerCrop();

    ILoader centerInside();

    ILoader argb8888();

    ILoader dontTransform();

    ILoader dontAnimate();

    void into(ImageView imageView);

    void into(Target target);

    FutureTarget submit(int width, int height);

    FutureTarget<Bitmap> submit();

    void pauseRequests();

    void resumeRequests();
}
