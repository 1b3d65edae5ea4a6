/*
 * Parse-completion callback for one SVGAImageView: a parsed video item is set on the view and
 * played at once, while a parse error leaves the view unchanged.
 */
package app.click2;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback implements SVGAParser.ParseCompletion {
    public final SVGAImageView svgaView;

    public SvgaCallback(SVGAImageView svgaView) {
        this.svgaView = svgaView;
    }

    /**
     * The item is set on the view before startAnimation() is called on it.
     */
    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // A null item fails here, before the view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        SVGAImageView svgaImageView = this.svgaView;
        svgaImageView.setVideoItem(videoItem);
        svgaImageView.startAnimation();
    }

    @Override
    public void onError() {
    }
}
