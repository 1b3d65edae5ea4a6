package render;

import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

public final class VideoAttachTask implements Runnable {

    public final SVGAImageView view;
    public final VideoItem videoItem;

    public VideoAttachTask(SVGAImageView sVGAImageView, VideoItem videoItem) {
        this.view = sVGAImageView;
        this.videoItem = videoItem;
    }

    @Override
    public final void run() {
        SVGAImageView target = this.view;
        VideoItem item = this.videoItem;
        // The view's anti-alias setting is copied onto the item before the item is attached.
        item.antiAlias = target.g;
        target.setVideoItem(item);
        // The drawer may be null. When present, it takes the view's current scale type so the
        // animation scales like the view.
        VideoDrawer drawer = SVGAImageView.a(target);
        if (drawer != null) {
            ImageView.ScaleType scaleType = target.getScaleType();
            drawer.scaleType = scaleType;
        }
        // Start playing right away when the view is set to do so
        if (target.h) {
            target.d();
        }
    }
}
