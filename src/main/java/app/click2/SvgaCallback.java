package app.click2;

import com.opensource.svgaplayer.SVGAImageView;

import render.h_2;
import render.r_2;

public final class SvgaCallback implements h_2.c_2 {
    public final SVGAImageView svgaView;

    public SvgaCallback(SVGAImageView svgaView) {
        this.svgaView = svgaView;
    }

    /**
     * The item is set on the view before e() is called on it.
     */
    @Override
    public void onComplete(r_2 videoItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        SVGAImageView svgaImageView = this.svgaView;
        svgaImageView.setVideoItem(videoItem);
        svgaImageView.e();
    }

    /**
     * Load errors are ignored and the view is left as it was.
     */
    @Override
    public void onError() {
    }
}
