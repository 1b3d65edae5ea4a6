package com.cj.common.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import executor.ExecutorType;

import cache.CacheStrategy;

import options.DecodeFormat;
import options.MultiTransformation;
import options.Transformation;

import java.io.File;

import bitmap.CenterCrop;
import bitmap.CenterInside;
import bitmap.DecodeOption;
import bitmap.DownsampleStrategy;
import bitmap.FitCenter;

import drawable.TransitionOptions;

import gif.AnimationOption;
import gif.GifDrawable;

import request.FutureTarget;
import request.RequestFuture;
import request.RequestListener;
import request.RequestOptions;

import target.Target;

import transition.CrossFadeFactory;

/**
 * Call with() first, then an as*() or load(), then options, then into() or submit(). Every step
 * silently does nothing while no request manager or builder exists.
 */
@SuppressLint("CheckResult")
public class GlideLoader implements ILoader {

    private RequestManager requestManager;
    private RequestBuilder requestBuilder;
    /**
     * Options collect across the chain and are applied to the builder only in into().
     */
    private RequestOptions requestOptions;

    {
        // Each loader starts with CacheStrategy.a, and diskCacheStrategy() replaces it.
        requestOptions = new RequestOptions();
        requestOptions.d(CacheStrategy.a);
    }

    @Override
    public ILoader load(String url) {
        // An existing builder, such as one from asBitmap() or asGif(), keeps its output type and
        // takes the new source. Otherwise a new builder is made from the manager.
        if (requestBuilder != null) {
            requestBuilder.I(url);
        } else if (requestManager != null) {
            requestBuilder = requestManager.m(url);
        }
        return this;
    }

    @Override
    public ILoader load(File file) {
        if (requestBuilder != null) {
            requestBuilder.I(file);
        } else if (requestManager != null) {
            // New builders made here produce Drawable output.
            requestBuilder = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b).I(file);
        }
        return this;
    }

    @Override
    public ILoader load(Uri uri) {
        if (requestBuilder != null) {
            RequestBuilder temp = requestBuilder.I(uri);
            // A null uri skips the scheme check instead of throwing.
            if (uri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                requestBuilder.B(temp);
            }
        } else if (requestManager != null) {
            RequestBuilder builder = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
            RequestBuilder temp = builder.I(uri);
            requestBuilder = temp;
            // resource uris need the extra resource handling of the builder
            if (uri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                requestBuilder = builder.B(temp);
            }
        }
        return this;
    }

    @Override
    public ILoader load(Integer redId) {
        if (requestBuilder != null) {
            requestBuilder.B(requestBuilder.I(redId));
        } else if (requestManager != null) {
            RequestBuilder builder = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
            requestBuilder = builder.B(builder.I(redId));
        }
        return this;
    }

    @Override
    public ILoader override(int width, int height) {
        requestOptions.j(width, height);
        return this;
    }

    @Override
    public ILoader error(int error) {
        requestOptions.f(error);
        return this;
    }

    @Override
    public ILoader listener(RequestListener listener) {
        // listener(), crossFade() and thumbnail() act on the builder, so calls made before load()
        // or as*() are lost.
        if (requestBuilder != null) {
            requestBuilder.H(listener);
        }
        return this;
    }

    @Override
    public ILoader transform(Transformation transformation) {
        requestOptions.v(transformation, true);
        return this;
    }

    @Override
    public ILoader transforms(Transformation... transformations) {

        // Several transformations are combined into one, and exactly one is used directly. An
        // empty array goes to requestOptions.p() instead.
        if (transformations.length > 1) {
            requestOptions.v(new MultiTransformation(transformations), true);
        } else if (transformations.length == 1) {
            requestOptions.v(transformations[0], true);
        } else {
            requestOptions.p();
        }
        return this;
    }

    @Override
    public ILoader crossFade() {
        if (requestBuilder != null) {
            TransitionOptions transitionOptions = new TransitionOptions();
            transitionOptions.a = new CrossFadeFactory(300);
            requestBuilder.L(transitionOptions);
        }
        return this;
    }

    @Override
    public ILoader diskCacheStrategy(CacheStrategy strategy) {
        requestOptions.d(strategy);
        return this;
    }

    @Override
    public ILoader thumbnail(float sizeMultiplier) {
        if (requestBuilder != null) {
            requestBuilder.K(sizeMultiplier);
        }
        return this;
    }

    @Override
    public ILoader placeholder(int placeHolder) {
        requestOptions.k(placeHolder);
        return this;
    }

    @Override
    public ILoader skipMemoryCache(boolean skipMemoryCache) {
        requestOptions.t(skipMemoryCache);
        return this;
    }

    @Override
    public ILoader asBitmap() {
        // This replaces any builder, as asGif() and downloadOnly() also do, so a source loaded
        // earlier is dropped. Call it before load().
        if (requestManager != null) {
            requestBuilder = requestManager.d();
        }
        return this;
    }

    @Override
    public ILoader asGif() {
        if (requestManager != null) {
            requestBuilder = new RequestBuilder<>(requestManager.a, requestManager, GifDrawable.class, requestManager.b).A(RequestManager.l);
        }
        return this;
    }

    @Override
    public ILoader downloadOnly() {
        if (requestManager != null) {
            requestBuilder = new RequestBuilder<>(requestManager.a, requestManager, File.class, requestManager.b).A(RequestManager.m);
        }
        return this;
    }

    @Override
    public ILoader fitCenter() {
        requestOptions.o(DownsampleStrategy.a, new FitCenter(), true);
        return this;
    }

    @Override
    public ILoader centerCrop() {
        requestOptions.x(DownsampleStrategy.c, new CenterCrop());
        return this;
    }

    @Override
    public ILoader centerInside() {
        requestOptions.o(DownsampleStrategy.b, new CenterInside(), true);
        return this;
    }

    @Override
    public ILoader argb8888() {
        requestOptions.q(DecodeOption.f, DecodeFormat.PREFER_ARGB_8888)
                .q(AnimationOption.a, DecodeFormat.PREFER_ARGB_8888);
        return this;
    }

    @Override
    public ILoader dontTransform() {
        requestOptions.e();
        return this;
    }

    @Override
    public ILoader dontAnimate() {
        requestOptions.q(AnimationOption.b, Boolean.TRUE);
        return this;
    }

    @Override
    public ILoader with(Context context) {
        // A null context or a destroyed activity leaves no manager, which turns the whole chain
        // into no-ops.
        if (context == null) {
            requestManager = null;
        } else if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (assertActivityDestroyed(fragmentActivity)) {
                requestManager = null;
            } else {
                requestManager = Glide.b(fragmentActivity).e(fragmentActivity);
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (assertActivityDestroyed(activity)) {
                requestManager = null;
            } else
                requestManager = Glide.e(activity.getApplicationContext());
        } else if (context instanceof ContextWrapper) {
            // This unwraps to the base context and retries, and the recursive call sets the
            // manager.
            with(((ContextWrapper) (context)).getBaseContext());
        } else {
            requestManager = Glide.b(context).c(context);
        }
        return this;
    }

    @SuppressLint("ObsoleteSdkInt")
    private boolean assertActivityDestroyed(Activity activity) {

        return activity.isDestroyed();
    }

    @Override
    public ILoader with(Fragment fragment) {
        // getActivity() is null when the fragment is not attached to an activity.
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null || assertActivityDestroyed(fragmentActivity) || fragment.isDetached()) {
            Log.d("@@XX", "activity == null:" + (fragmentActivity == null));
            requestManager = null;
        } else {
            Log.d("@@XX", "use fragment");
            requestManager = Glide.b(fragment.getContext()).d(fragment);
        }
        return this;
    }

    @Override
    public void into(ImageView imageV) {
        if (requestBuilder != null) {
            // Options are applied here, so option calls made after into() have no effect on this
            // request.
            requestBuilder.A(requestOptions).G(imageV);
        }
    }

    @Override
    public void into(Target target) {
        if (requestBuilder != null) {
            RequestBuilder builder = requestBuilder.A(requestOptions);
            builder.F(target, null, builder, ExecutorType.a);
        }
    }

    @Override
    public FutureTarget submit(int width, int height) {
        // This stays null when no builder exists, so callers must check the result.
        FutureTarget futureTarget = null;
        if (requestBuilder != null) {
            RequestFuture requestFuture = new RequestFuture(width, height);
            requestBuilder.F(requestFuture, requestFuture, requestBuilder, ExecutorType.b);
            futureTarget = requestFuture;
        }
        return futureTarget;
    }

    @Override
    public FutureTarget<Bitmap> submit() {
        // Integer.MIN_VALUE is passed unchanged as both the width and the height.
        return this.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void pauseRequests() {
        // This is a no-op when with() produced no manager.
        if (requestManager != null) {
            requestManager.n();
        }
    }

    @Override
    public void resumeRequests() {
        if (requestManager != null) {
            requestManager.o();
        }
    }
}
