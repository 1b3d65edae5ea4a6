/*
 * SVGA parse callback that puts the decoded animation into the holder's SVGA view and starts it
 * playing as soon as parsing completes. Errors are ignored, so the view keeps whatever drawable it
 * had before.
 */
package app.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback implements SVGAParser.ParseCompletion {
    public final BaseViewHolder holder;

    public SvgaCallback(BaseViewHolder baseViewHolder) {
        this.holder = baseViewHolder;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        // The drawable wraps the parsed entity so the view can render its frames.
        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
        ((SVGAImageView) this.holder.getView(2131231113)).setImageDrawable(svgaDrawable);
        ((SVGAImageView) this.holder.getView(2131231113)).startAnimation();
    }

    @Override
    public final void onError() {}
}
