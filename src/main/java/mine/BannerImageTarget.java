/*
 * Takes the first banner image as a Bitmap once Glide has loaded it, and uses it to set up the
 * mine page's banner. The banner's height is rescaled so the image fills the screen width at its
 * own aspect ratio. The autoplay interval, data, image binder, page listener and click listener
 * are then attached, in that order. Each step reads the fragment's binding again and is skipped
 * when the binding or the banner is absent.
 */
package mine;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.binding.HomeFragmentBinding;
import com.drareto.valsania.home.bean.EnterInfo;
import com.cj.common.tools.AppScreenMgr;
import com.stx.xhb.androidx.XBanner;
import home.banner.BannerViewBinder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class BannerImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final MineFragment fragment;
    /**
     * Banner entries, in banner order. The first entry supplies the loop interval, so the list
     * must not be empty. HomeResourceHandler only builds this target after checking that the list
     * is non-empty.
     */
    public final List<EnterInfo> enterInfos;

    public BannerImageTarget(MineFragment mineFragment, ArrayList arrayList) {
        this.fragment = mineFragment;
        this.enterInfos = arrayList;
    }

    // Scales the banner height to the first image's aspect ratio, then fills the banner
    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        AppScreenMgr.Companion companion = AppScreenMgr.Companion;
        FragmentActivity activity = this.fragment.requireActivity();
        BigDecimal bigDecimal = new BigDecimal(companion.getScreenWidth(activity));
        BigDecimal bigDecimal2 = new BigDecimal(bitmap.getWidth());
        // Ratio of screen width to bitmap width, rounded to 3 decimals with rounding mode 4
        // (HALF_UP). For example, a 1080-pixel screen and a 720-pixel image give 1.500.
        BigDecimal scale = bigDecimal.divide(bigDecimal2, 3, 4);
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner2;
        ViewGroup.LayoutParams layoutParams = (homeFragmentBinding == null || (xBanner2 = homeFragmentBinding.banner) == null) ? null : xBanner2.getLayoutParams();
        if (layoutParams != null) {
            // The height follows the same ratio, and the int cast drops any fraction. For example,
            // a 400-pixel-high image at scale 1.500 gives a 600-pixel banner.
            layoutParams.height = (int) (bitmap.getHeight() * scale.doubleValue());
        }
        HomeFragmentBinding homeFragmentBinding2 = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner = homeFragmentBinding2 != null ? homeFragmentBinding2.banner : null;
        if (xBanner != null) {
            // setLayoutParams requests a new layout, so the changed height takes effect.
            xBanner.setLayoutParams(layoutParams);
        }
        HomeFragmentBinding homeFragmentBinding3 = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner3 = homeFragmentBinding3 != null ? homeFragmentBinding3.banner : null;
        if (xBanner3 != null) {
            // Only the first entry's interval is used. When it is null, the banner falls back to
            // 3000.
            Integer loopInterval = this.enterInfos.get(0).getLoopInterval();
            xBanner3.setAutoPalyTime(loopInterval != null ? loopInterval.intValue() : 3000);
        }
        HomeFragmentBinding homeFragmentBinding4 = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner4 = homeFragmentBinding4 != null ? homeFragmentBinding4.banner : null;
        if (xBanner4 != null) {
            // The banner gets the same list that is handed to the click listener below, so clicked
            // positions index the matching entry.
            xBanner4.setBannerData(this.enterInfos);
        }
        HomeFragmentBinding homeFragmentBinding5 = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner5 = homeFragmentBinding5 != null ? homeFragmentBinding5.banner : null;
        if (xBanner5 != null) {
            xBanner5.loadImage(new BannerViewBinder(1));
        }
        HomeFragmentBinding homeFragmentBinding6 = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner6 = homeFragmentBinding6 != null ? homeFragmentBinding6.banner : null;
        if (xBanner6 != null) {
            // The page listener updates the current-page indicator as pages change.
            xBanner6.setOnPageChangeListener(new BannerPageListener(this.fragment));
        }
        HomeFragmentBinding homeFragmentBinding7 = (HomeFragmentBinding) this.fragment.getBinding();
        XBanner xBanner7 = homeFragmentBinding7 != null ? homeFragmentBinding7.banner : null;
        if (xBanner7 == null) {
            return;
        }
        // Type 0 selects the MineFragment branch of the click listener.
        xBanner7.setOnItemClickListener(new BannerItemClickListener(this.fragment, this.enterInfos, 0));
    }
}
