/*
 * Binds each EnterInfo item into a grid cell whose width is one fifth of the screen width minus
 * 30dp, with the height scaled by the width and height ratio given to the constructor. Each bind
 * first issues a Glide bitmap request into a HolderImageTarget for the holder. It then either
 * decodes the same URL through SVGAParser with an SvgaCallback, or loads it with the ImageView
 * extension. Every holder's SVGA view starts animating when it attaches to the window.
 */
package app.home.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;
import com.drareto.valsania.home.bean.EnterInfo;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import kotlin.text.StringsKt;

public final class EnterInfoAdapter extends BaseQuickAdapter {

    /**
     * Width and height parts of the image aspect ratio. aspectWidth is a divisor in convert, so a
     * zero value throws ArithmeticException on the first bind.
     */
    public final int aspectWidth;
    public final int spanCount = 5;
    public final int aspectHeight;

    public EnterInfoAdapter(int width, int height) {
        super(R.layout.home_award_center_item3);
        aspectWidth = width;
        aspectHeight = height;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        SVGAImageView imageView = holder.getView(R.id.home_award_center_img);
        // Runs on every attach, so a recycled cell that scrolls back into view restarts its
        // animation.
        imageView.startAnimation();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        try {
            EnterInfo data = (EnterInfo) item;

            // Integer pixels. For example, a 1080px screen at 3x density gives (1080 - 90) / 5 =
            // 198, and a ratio of 1:1 then makes the image 198 by 198.
            int width = (AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(30)) / spanCount;
            helper.getView(R.id.home_award_center_img).getLayoutParams().width = width;
            helper.getView(R.id.home_award_center_img).getLayoutParams().height = width * aspectHeight / aspectWidth;

            // skipMemoryCache(true) makes this request bypass Glide's memory cache. It is issued
            // for every item, whatever the URL's extension.
            RequestBuilder<Bitmap> glide = (RequestBuilder<Bitmap>) Glide.with(getContext()).asBitmap().load(data.getImgUrl()).skipMemoryCache(true);
            HolderImageTarget imageTarget = new HolderImageTarget(helper);
            glide.into(imageTarget);
            // Case-sensitive match anywhere in the URL, not only at the end, so ".SVGA" falls
            // through to the plain image load.
            if (StringsKt.contains(data.getImgUrl(), ".svga", false)) {
                new SVGAParser(getContext()).decodeFromURL(
                        new URL(data.getImgUrl()),
                        new SvgaCallback(helper)
                );
            } else
                ImageViewKt.load(helper.getView(R.id.home_award_center_img), data.getImgUrl());
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. a malformed URL) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
