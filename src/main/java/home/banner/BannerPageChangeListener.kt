package home.banner

import androidx.viewpager.widget.ViewPager
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.view.BannerView

/**
 * Keeps the home banner's "n / total" counter on the page shown.
 */
class BannerPageChangeListener(private val bannerView: BannerView, private val list: List<EnterInfo>) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        bannerView.binding.tvIndex.text = "${position + 1} / ${list.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
