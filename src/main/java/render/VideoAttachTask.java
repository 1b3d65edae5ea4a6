/*
 * Applies a parsed SVGA video to its view on the UI thread. It copies the view's anti-alias
 * setting onto the video, sets it as the view's video item, and passes the view's scale type on to
 * the resulting SVGADrawable. Playback then starts if autoPlay is set.
 */
package render;

import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class VideoAttachTask implements Runnable {

    public final SVGAImageView view;
    public final SVGAVideoEntity videoItem;

    public VideoAttachTask(SVGAImageView sVGAImageView, SVGAVideoEntity videoItem) {
        this.view = sVGAImageView;
        this.videoItem = videoItem;
    }

    @Override
    public final void run() {
        SVGAImageView target = this.view;
        SVGAVideoEntity item = this.videoItem;
        item.antiAlias = target.antiAlias;
        target.setVideoItem(item);
        SVGADrawable drawer = (SVGADrawable) target.getDrawable();
        // Without a drawable, the scale type is not passed on, but autoPlay is still checked.
        if (drawer != null) {
            ImageView.ScaleType scaleType = target.getScaleType();
            drawer.scaleType = scaleType;
        }
        // Start playing right away when the view is set to do so
        if (target.autoPlay) {
            target.startAnimation();
        }
    }
}
