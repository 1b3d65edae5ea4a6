package com.cj.common.extention;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cj.common.image.ILoader;
import com.cj.common.image.ImageLoader;
import com.cj.common.tools.DensityUtils;
import com.cj.common.view.CjCornerType;

import d3.l_2;

import transform.RoundedCornersTransform;

import options.f_2;

import kotlin.jvm.internal.Intrinsics;

import r2.b0_2;
import r2.i_2;
import r2.k_2;

import kotlin.NoWhenBranchMatchedException;

public final class ImageViewKt {

    /**
     * Maps each CjCornerType to the Glide corner type of the same name. Adding a CjCornerType
     * value without a case here makes this throw.
     */
    public static final RoundedCornersTransform.CornerType cornerToGlide(CjCornerType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case ALL:
                return RoundedCornersTransform.CornerType.ALL;
            case TOP:
                return RoundedCornersTransform.CornerType.TOP;
            case BOTTOM:
                return RoundedCornersTransform.CornerType.BOTTOM;
            case LEFT:
                return RoundedCornersTransform.CornerType.LEFT;
            case RIGHT:
                return RoundedCornersTransform.CornerType.RIGHT;
            case TOP_LEFT:
                return RoundedCornersTransform.CornerType.TOP_LEFT;
            case TOP_RIGHT:
                return RoundedCornersTransform.CornerType.TOP_RIGHT;
            case BOTTOM_LEFT:
                return RoundedCornersTransform.CornerType.BOTTOM_LEFT;
            case BOTTOM_RIGHT:
                return RoundedCornersTransform.CornerType.BOTTOM_RIGHT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * All load variants silently skip the view when the loader or any builder step returns null.
     */
    public static final void load(ImageView imageView, String url) {
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (load = with.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    /**
     * The transform is set before the URL, while loadCross chains its cross-fade after load.
     */
    public static final void loadCircle(ImageView imageView, String url) {
        ILoader loader;
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (loader = with.transform(new k_2())) == null || (load = loader.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    public static final void loadCross(ImageView imageView, String url) {
        ILoader load;
        ILoader crossFade;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (load = with.load(url)) == null || (crossFade = load.crossFade()) == null) {
            return;
        }
        crossFade.into(imageView);
    }

    /**
     * Picks the Glide request manager here instead of going through ImageLoader, choosing the
     * narrowest lifecycle available. That is the application off the main thread or for
     * non-FragmentActivity contexts, otherwise the hosting fragment, otherwise the activity.
     */
    public static final void loadFirstFrame(ImageView imageView, String url, float radius, CjCornerType type) {
        com.bumptech.glide.l_2 requestManager;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        RoundedCornersTransform.CornerType cornerToGlide = cornerToGlide(type);
        // resolve the request manager bound to the lifecycle that owns the view
        com.bumptech.glide.manager.k_2 retriever = com.bumptech.glide.b_2.b(imageView.getContext());
        retriever.getClass();
        // reading the field initialises the utility class
        char[] hexChars = l_2.a;
        // Off the main thread, the request is bound to the application, so it is not cancelled
        // with any screen.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            requestManager = retriever.c(imageView.getContext().getApplicationContext());
        } else {
            if (imageView.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = com.bumptech.glide.manager.k_2.a(imageView.getContext());
            if (activity == null) {
                requestManager = retriever.c(imageView.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                i.b_2<View, Fragment> viewToFragment = retriever.c;
                // The map lives on the retriever and is reused. Clearing it before filling drops
                // entries from an earlier lookup, and clearing it after use releases the views and
                // fragments it holds.
                viewToFragment.clear();
                com.bumptech.glide.manager.k_2.b(fragmentActivity.getSupportFragmentManager().H(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                View view = imageView;
                Fragment fragment = null;
                // walk up the hierarchy until a view hosted by a fragment is found
                while (!view.equals(content) && (fragment = viewToFragment.getOrDefault(view, null)) == null && (view.getParent() instanceof View)) {
                    // The walk stops at the activity content view, at the first mapped view, or
                    // when the parent is not a View.
                    view = (View) view.getParent();
                }
                viewToFragment.clear();
                // No hosting fragment was found, so the request follows the activity's lifecycle.
                if (fragment != null) {
                    requestManager = retriever.d(fragment);
                } else {
                    requestManager = retriever.e(fragmentActivity);
                }
            } else {
                requestManager = retriever.c(imageView.getContext().getApplicationContext());
            }
        }
        com.bumptech.glide.k_2 builder = requestManager.m(url);
        // Transformations run in array order, so the corner rounding is applied last. Radius is
        // given in dp and converted with the view's context.
        i2.l_2[] transformations = new i2.l_2[2];
        transformations[0] = new i_2();
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        transformations[1] = new RoundedCornersTransform(companion.dp2px(context, radius), cornerToGlide);
        // frame at time 1 of the video, i.e. its first frame
        ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) builder.v(new f_2<>(transformations), true)).q(b0_2.d, 1L)).G(imageView);
    }

    public static final void load(ImageView imageView, String url, int placeholder) {
        ILoader withPlaceholder;
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (withPlaceholder = with.placeholder(placeholder)) == null || (load = withPlaceholder.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    public static final void load(ImageView imageView, String url, int placeholder, int error) {
        ILoader withPlaceholder;
        ILoader withError;
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (withPlaceholder = with.placeholder(placeholder)) == null || (withError = withPlaceholder.error(error)) == null || (load = withError.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    /**
     * The corner type is converted before the loader checks, so a bad type throws even when no
     * loader is available.
     */
    public static final void load(ImageView imageView, String url, float radius, CjCornerType type) {
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        RoundedCornersTransform.CornerType cornerToGlide = cornerToGlide(type);
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (load = with.load(url)) == null) {
            return;
        }
        i2.l_2[] transformations = new i2.l_2[2];
        transformations[0] = new i_2();
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        transformations[1] = new RoundedCornersTransform(companion.dp2px(context, radius), cornerToGlide);
        // Transforms are attached after the URL; a null result means nothing is loaded.
        ILoader transforms = load.transforms(transformations);
        if (transforms != null) {
            transforms.into(imageView);
        }
    }

    public static final void load(ImageView imageView, String url, int placeholder, float radius, CjCornerType type) {
        ILoader withPlaceholder;
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        RoundedCornersTransform.CornerType cornerToGlide = cornerToGlide(type);
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        if (with == null || (withPlaceholder = with.placeholder(placeholder)) == null || (load = withPlaceholder.load(url)) == null) {
            return;
        }
        i2.l_2[] transformations = new i2.l_2[2];
        transformations[0] = new i_2();
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        transformations[1] = new RoundedCornersTransform(companion.dp2px(context, radius), cornerToGlide);
        ILoader transforms = load.transforms(transformations);
        if (transforms != null) {
            transforms.into(imageView);
        }
    }
}
