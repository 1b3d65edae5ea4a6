/*
 * Plays a parsed SVGA animation on the image view held in a shared Ref; the ref is read only when
 * parsing completes.
 */
package app.home.category;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final Ref.ObjectRef<SVGAImageView> imageViewRef;

    public SvgaLoadCallback(Ref.ObjectRef<SVGAImageView> objectRef) {
        this.imageViewRef = objectRef;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        Ref.ObjectRef<SVGAImageView> objectRef = this.imageViewRef;
        // element must be set by the time parsing completes; a null element throws here.
        objectRef.element.setVideoItem(videoItem);
        objectRef.element.startAnimation();
    }

    /**
     * Parse failures are ignored, and the view is left as it was.
     */
    @Override
    public final void onError() {
    }
}
