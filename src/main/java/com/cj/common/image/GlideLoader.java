/*
 * Adapts Glide to the fluent ILoader interface. with() picks a RequestManager for a context or
 * fragment, and leaves it null when there is no live activity. load() and the as* methods create
 * the RequestBuilder from that manager, and option methods collect into one RequestOptions that
 * into() or submit() applies before starting the request. Call with, then any as* method, then
 * load, then builder-level calls such as listener, crossFade and thumbnail, then into or submit.
 * An as* call replaces the builder, builder-level calls are dropped while the builder is null, and
 * a null builder makes into() do nothing and submit() return null.
 */
package com.cj.common.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.io.File;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

@SuppressLint("CheckResult")
public class GlideLoader implements ILoader {

    /**
     * Null until with() runs, and set back to null for a null context or a destroyed, missing or
     * detached host; while it is null, load and as* calls do nothing.
     */
    private RequestManager requestManager;
    /**
     * Created by the first load() or by asBitmap, asGif or downloadOnly; nothing here clears it,
     * so later load() calls reuse it.
     */
    private RequestBuilder requestBuilder;
    /**
     * Options collect across the chain and are applied to the builder only in into() or submit().
     */
    private RequestOptions requestOptions;

    {
        // Each loader starts with DiskCacheStrategy.ALL, and diskCacheStrategy() replaces it.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public ILoader load(String url) {
        // An existing builder, such as one from asBitmap(), keeps its type and gets the new model;
        // otherwise the manager's default load() builds one. With no manager and no builder
        // nothing happens.
        if (requestBuilder != null) {
            requestBuilder.load(url);
        } else if (requestManager != null) {
            requestBuilder = requestManager.load(url);
        }
        return this;
    }

    @Override
    public ILoader load(File file) {
        if (requestBuilder != null) {
            requestBuilder.load(file);
        } else if (requestManager != null) {
            // File, Uri and resource loads ask for a Drawable explicitly when they start a new
            // builder.
            requestBuilder = requestManager.asDrawable().load(file);
        }
        return this;
    }

    @Override
    public ILoader load(Uri uri) {
        if (requestBuilder != null) {
            requestBuilder.load(uri);
        } else if (requestManager != null) {
            RequestBuilder builder = requestManager.asDrawable();
            RequestBuilder temp = builder.load(uri);
            requestBuilder = temp;
        }
        return this;
    }

    @Override
    public ILoader load(Integer redId) {
        if (requestBuilder != null) {
            requestBuilder.load(redId);
        } else if (requestManager != null) {
            RequestBuilder builder = requestManager.asDrawable();
            requestBuilder = builder.load(redId);
        }
        return this;
    }

    @Override
    public ILoader override(int width, int height) {
        requestOptions.override(width, height);
        return this;
    }

    @Override
    public ILoader error(int error) {
        requestOptions.error(error);
        return this;
    }

    @Override
    public ILoader listener(RequestListener listener) {
        // Set on the builder directly, so it is lost if load() has not run yet or if a later as*
        // call replaces the builder.
        if (requestBuilder != null) {
            requestBuilder.listener(listener);
        }
        return this;
    }

    @Override
    public ILoader transform(Transformation transformation) {
        requestOptions.transform(transformation);
        return this;
    }

    @Override
    public ILoader transforms(Transformation... transformations) {

        // Several transformations are combined into one, and exactly one is used directly. An
        // empty array goes to requestOptions.transform(), which changes nothing.
        if (transformations.length > 1) {
            requestOptions.transform(new MultiTransformation(transformations));
        } else if (transformations.length == 1) {
            requestOptions.transform(transformations[0]);
        } else {
            requestOptions.transform(transformations);
        }
        return this;
    }

    @Override
    public ILoader crossFade() {
        if (requestBuilder != null) {
            // Fades over 300 milliseconds; like listener, this needs a builder to exist already.
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(300);
            requestBuilder.transition(transitionOptions);
        }
        return this;
    }

    @Override
    public ILoader diskCacheStrategy(DiskCacheStrategy strategy) {
        requestOptions.diskCacheStrategy(strategy);
        return this;
    }

    @Override
    public ILoader thumbnail(float sizeMultiplier) {
        if (requestBuilder != null) {
            requestBuilder.thumbnail(sizeMultiplier);
        }
        return this;
    }

    @Override
    public ILoader placeholder(int placeHolder) {
        requestOptions.placeholder(placeHolder);
        return this;
    }

    @Override
    public ILoader skipMemoryCache(boolean skipMemoryCache) {
        requestOptions.skipMemoryCache(skipMemoryCache);
        return this;
    }

    @Override
    public ILoader asBitmap() {
        if (requestManager != null) {
            // Replaces any existing builder, dropping its model, listener, thumbnail and
            // transition; settings in requestOptions are kept because they are stored separately.
            requestBuilder = requestManager.asBitmap();
        }
        return this;
    }

    @Override
    public ILoader asGif() {
        if (requestManager != null) {
            requestBuilder = requestManager.asGif();
        }
        return this;
    }

    @Override
    public ILoader downloadOnly() {
        if (requestManager != null) {
            requestBuilder = requestManager.downloadOnly();
        }
        return this;
    }

    @Override
    public ILoader fitCenter() {
        requestOptions.fitCenter();
        return this;
    }

    @Override
    public ILoader centerCrop() {
        requestOptions.centerCrop();
        return this;
    }

    @Override
    public ILoader centerInside() {
        requestOptions.centerInside();
        return this;
    }

    @Override
    public ILoader argb8888() {
        // Prefers ARGB_8888 decoding for both still images and GIF frames.
        requestOptions.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
        return this;
    }

    @Override
    public ILoader dontTransform() {
        requestOptions.dontTransform();
        return this;
    }

    @Override
    public ILoader dontAnimate() {
        // Disables GIF animation through a decode option; it does not remove a crossFade
        // transition.
        requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        return this;
    }

    @Override
    public ILoader with(Context context) {
        if (context == null) {
            requestManager = null;
        } else if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (assertActivityDestroyed(fragmentActivity)) {
                requestManager = null;
            } else {
                requestManager = Glide.with(fragmentActivity);
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (assertActivityDestroyed(activity)) {
                requestManager = null;
            } else
                requestManager = Glide.with(activity);
        } else if (context instanceof ContextWrapper) {
            // Wrappers are unwrapped recursively: a theme wrapper around an activity reaches the
            // Activity branch, while an Application unwraps to its base context and lands in the
            // last branch.
            with(((ContextWrapper) (context)).getBaseContext());
        } else {
            requestManager = Glide.with(context);
        }
        return this;
    }

    @SuppressLint("ObsoleteSdkInt")
    private boolean assertActivityDestroyed(Activity activity) {

        return activity.isDestroyed();
    }

    @Override
    public ILoader with(Fragment fragment) {
        FragmentActivity fragmentActivity = fragment.getActivity();
        // getActivity() returns null for a fragment that is not attached to an activity; that, a
        // destroyed activity or a detached fragment each leave the manager null.
        if (fragmentActivity == null || assertActivityDestroyed(fragmentActivity) || fragment.isDetached()) {
            Log.d("@@XX", "activity == null:" + (fragmentActivity == null));
            requestManager = null;
        } else {
            Log.d("@@XX", "use fragment");
            requestManager = Glide.with(fragment);
        }
        return this;
    }

    @Override
    public void into(ImageView imageV) {
        if (requestBuilder != null) {
            // The options are applied here, so option calls made after into() do not affect this
            // request.
            requestBuilder.apply(requestOptions).into(imageV);
        }
    }

    @Override
    public void into(Target target) {
        if (requestBuilder != null) {
            RequestBuilder builder = requestBuilder.apply(requestOptions);
            builder.into(target);
        }
    }

    @Override
    public FutureTarget submit(int width, int height) {
        FutureTarget futureTarget = null;
        if (requestBuilder != null) {
            // Without a builder this returns null, so callers must check the result before calling
            // get().
            futureTarget = requestBuilder.apply(requestOptions).submit(width, height);
        }
        return futureTarget;
    }

    @Override
    public FutureTarget<Bitmap> submit() {
        // Integer.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so both sides request
        // the image at its original size.
        return this.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void pauseRequests() {
        // Pausing and resuming act on the manager Glide returns for the host, so they affect every
        // request made through it; without a manager they do nothing.
        if (requestManager != null) {
            requestManager.pauseRequests();
        }
    }

    @Override
    public void resumeRequests() {
        if (requestManager != null) {
            requestManager.resumeRequests();
        }
    }
}
