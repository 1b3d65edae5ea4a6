package mine;

import app.binding.SvgaBinding;
import com.drareto.valsania.mine.CustomerServiceActivity;
import render.SvgaParser;
import render.VideoItem;

public final class CustomerServiceVideoListener implements SvgaParser.LoadListener {
    public final CustomerServiceActivity activity;

    public CustomerServiceVideoListener(CustomerServiceActivity customerServiceActivity) {
        this.activity = customerServiceActivity;
    }

    /**
     * Hands the parsed animation to the activity's SVGA view and starts it through the view's own
     * call.
     */
    @Override
    public final void onComplete(VideoItem videoItem) {
        ((SvgaBinding) activity.getBinding()).svgaImage.setVideoItem(videoItem);
        ((SvgaBinding) activity.getBinding()).svgaImage.e();
    }

    /**
     * Load failures are ignored, so the view keeps whatever it showed before.
     */
    @Override
    public final void onError() {
    }
}
