package app.init;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the parsed animation on the view and calls startAnimation(); parse errors are ignored and leave the view
 * unchanged.
 */
public final class SvgaPlayCallback implements SVGAParser.ParseCompletion {

    public final SVGAImageView view;

    @Override
    public void onError() {}

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // Throws if the parser delivers a null videoItem.
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        SVGAImageView imageView = this.view;
        imageView.setVideoItem(videoItem);
        imageView.startAnimation();
    }

    public SvgaPlayCallback(SVGAImageView view) { this.view = view; }

}
