/*
 * Receives a parsed SVGA animation for the customer service screen, puts it into the screen's SVGA
 * image view and starts playback. A parse error is ignored.
 */
package mine;

import app.binding.SvgaBinding;
import com.drareto.valsania.mine.CustomerServiceActivity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class CustomerServiceVideoListener implements SVGAParser.ParseCompletion {
    public final CustomerServiceActivity activity;

    public CustomerServiceVideoListener(CustomerServiceActivity customerServiceActivity) {
        this.activity = customerServiceActivity;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        ((SvgaBinding) activity.getBinding()).svgaImage.setVideoItem(videoItem);
        ((SvgaBinding) activity.getBinding()).svgaImage.startAnimation();
    }

    /**
     * Nothing is shown or logged when parsing fails.
     */
    @Override
    public final void onError() {
    }
}
