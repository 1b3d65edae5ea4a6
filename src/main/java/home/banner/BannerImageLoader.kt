package home.banner

import android.view.View
import android.widget.ImageView
import com.cj.common.extention.load
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.view.BannerView
import com.stx.xhb.androidx.XBanner

/**
 * Fills one page (item_banner) of the home banner with the picture of its entry.
 */
class BannerImageLoader(val bannerView: BannerView, private val list: List<EnterInfo>) :
    XBanner.XBannerAdapter {
    override fun loadBanner(model: Any?, itemView: View, position: Int) {
        val imageView = itemView as ImageView
        imageView.load(list[position].imgUrl)
    }
}
