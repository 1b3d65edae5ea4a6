/*
 * Receives the SVGA parser's result and holds the target view only through a weak reference, so a
 * pending parse does not keep the view alive.
 */
package render;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;

public final class VideoLoadCallback implements SVGAParser.ParseCompletion {

    public final WeakReference viewReference;

    public VideoLoadCallback(WeakReference weakReference) {
        this.viewReference = weakReference;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView target = (SVGAImageView) viewReference.get();
        // If the view has already been collected, the parsed video is dropped.
        if (target != null) {
            // post moves the attach work onto the view's UI thread, since the completion callback
            // may arrive on another thread.
            target.post(new VideoAttachTask(target, videoItem));
        }
    }

    @Override
    public final void onError() {
    }
}
