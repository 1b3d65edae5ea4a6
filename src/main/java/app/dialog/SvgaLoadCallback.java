/*
 * Completion callback for the SVGA decoding that GiftDialog starts. On success it hands the
 * decoded animation to the dialog's SVGA view and starts playback.
 */
package app.dialog;

import app.binding.DialogGiftBinding;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final GiftDialog dialog;

    /**
     * setVideoItem must come before startAnimation so the view has an item to play.
     */
    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        ((DialogGiftBinding) this.dialog.getBinding()).svgaGift.setVideoItem(videoItem);
        ((DialogGiftBinding) this.dialog.getBinding()).svgaGift.startAnimation();
    }

    @Override
    public final void onError() {
    }

    public SvgaLoadCallback(GiftDialog dialog) {
        this.dialog = dialog;
    }
}
