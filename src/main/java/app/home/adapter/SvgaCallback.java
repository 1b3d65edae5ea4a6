package app.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;

import render.SvgaDrawable;
import render.SvgaParser;
import render.VideoItem;

public final class SvgaCallback implements SvgaParser.LoadListener {
    public final BaseViewHolder holder;

    public SvgaCallback(BaseViewHolder baseViewHolder) {
        this.holder = baseViewHolder;
    }

    @Override
    public final void onComplete(VideoItem videoItem) {
        // The view is looked up through the holder when parsing completes, so the drawable lands
        // on whatever item the holder shows by then.
        SvgaDrawable svgaDrawable = new SvgaDrawable(videoItem);
        ((SVGAImageView) this.holder.getView(2131231113)).setImageDrawable(svgaDrawable);
        ((SVGAImageView) this.holder.getView(2131231113)).d();
    }

    @Override
    public final void onError() {}
}
