/*
 * Static helpers that take the ImageView as receiver and load an image URL into it. Most go
 * through the ImageLoader builder chain: get a loader for the view's context, add a placeholder,
 * error image, circle crop, cross-fade or transforms, load the URL, then target the view. If any
 * step in that chain returns null, the request is dropped silently. The rounded-corner variants
 * pair CenterCrop with a RoundedCornersTransform, taking the radius from dp and the corner set
 * from cornerToGlide. loadFirstFrame skips ImageLoader and drives Glide directly to show a video
 * frame.
 */
package com.cj.common.extention;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.cj.common.image.ILoader;
import com.cj.common.image.ImageLoader;
import com.cj.common.tools.DensityUtils;
import com.cj.common.view.CjCornerType;

import transform.RoundedCornersTransform;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import kotlin.NoWhenBranchMatchedException;

public final class ImageViewKt {

    /**
     * Maps each CjCornerType one-to-one onto the same-named corner set of the transform, so adding
     * a constant to CjCornerType needs a matching case here.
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
                // Reached only by a CjCornerType constant with no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final void load(ImageView imageView, String url) {
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        // The assignment inside the condition keeps the chain short-circuiting: a null from with()
        // skips load(), and either null ends the call without touching the view.
        if (with == null || (load = with.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    public static final void loadCircle(ImageView imageView, String url) {
        ILoader loader;
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        // The crop is registered before load(url), so it applies to this request; a null at any of
        // the three steps abandons the load.
        if (with == null || (loader = with.transform(new CircleCrop())) == null || (load = loader.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    public static final void loadCross(ImageView imageView, String url) {
        ILoader load;
        ILoader crossFade;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        // Here the cross-fade is added after load(url), unlike the placeholder variants that
        // configure before loading.
        if (with == null || (load = with.load(url)) == null || (crossFade = load.crossFade()) == null) {
            return;
        }
        crossFade.into(imageView);
    }

    /**
     * Binds the request to the narrowest lifecycle that holds the view (Glide.with(View)): the
     * hosting fragment, otherwise the activity, otherwise the application.
     */
    public static final void loadFirstFrame(ImageView imageView, String url, float radius, CjCornerType type) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        RoundedCornersTransform.CornerType cornerToGlide = cornerToGlide(type);
        // Unlike the other helpers, Glide is called without null guards, so a failure here
        // surfaces instead of being skipped.
        RequestManager requestManager = Glide.with(imageView);
        com.bumptech.glide.RequestBuilder builder = requestManager.load(url);
        // The transformations run in array order: CenterCrop first fills the view's shape, then
        // the corners are rounded on that result; in the reverse order the crop could cut the
        // rounded corners away.
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // dp2px turns the radius from dp into pixels for this view's screen density, so the
        // rounding looks the same size across devices.
        transformations[1] = new RoundedCornersTransform(companion.dp2px(context, radius), cornerToGlide);
        // frame at time 1 of the video, i.e. its first frame
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) builder.transform(new MultiTransformation<>(transformations))).set(VideoDecoder.TARGET_FRAME, 1L)).into(imageView);
    }

    public static final void load(ImageView imageView, String url, int placeholder) {
        ILoader withPlaceholder;
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        // The placeholder is set before the URL is loaded, and a null at any step leaves the view
        // unchanged.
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
        // The order is placeholder, then error image, then URL; the error resource is what shows
        // if that URL fails to load.
        if (with == null || (withPlaceholder = with.placeholder(placeholder)) == null || (withError = withPlaceholder.error(error)) == null || (load = withError.load(url)) == null) {
            return;
        }
        load.into(imageView);
    }

    public static final void load(ImageView imageView, String url, float radius, CjCornerType type) {
        ILoader load;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // The corner type is mapped before the loader is fetched, so an unmapped type throws even
        // when no loader is available.
        RoundedCornersTransform.CornerType cornerToGlide = cornerToGlide(type);
        ILoader with = ImageLoader.Companion.with(imageView.getContext());
        // The transforms are built only after the loader and load(url) succeed, so nothing is
        // allocated for a request that is dropped.
        if (with == null || (load = with.load(url)) == null) {
            return;
        }
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        transformations[1] = new RoundedCornersTransform(companion.dp2px(context, radius), cornerToGlide);
        // A null from transforms() skips the final into() call, the same way as a null at the
        // earlier steps.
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
        // Placeholder first, then the URL; the rounding below follows the same
        // CenterCrop-then-corners order as the variant without a placeholder.
        if (with == null || (withPlaceholder = with.placeholder(placeholder)) == null || (load = withPlaceholder.load(url)) == null) {
            return;
        }
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        transformations[1] = new RoundedCornersTransform(companion.dp2px(context, radius), cornerToGlide);
        // The rounding applies to the loaded image, while the placeholder resource is drawn
        // without it.
        ILoader transforms = load.transforms(transformations);
        if (transforms != null) {
            transforms.into(imageView);
        }
    }
}
