// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served): an ImageView that
// shows the drawable of the animation it is given; the renderer is not rebuilt, so nothing moves.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** The view's anti-alias setting, copied onto an item before it is attached. */
    public boolean antiAlias = true;
    /** Whether an attached item starts at once. */
    public boolean autoPlay = true;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        drawable.scaleType = getScaleType();
        setImageDrawable(drawable);
    }

    /** No renderer here: the item stays as it was attached. */
    public void startAnimation() {
    }
}
