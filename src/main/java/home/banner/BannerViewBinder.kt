/*
 * Binds one banner page according to type. Type 0 treats the model as a GoodsBannerInfo and shows
 * its goods in a four-column grid. Every other type treats the model as a BaseBannerInfo and loads
 * its URL into the page's ImageView, center-cropped.
 */
package home.banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.NavigationCallback
import app.home.adapter.GoodsAdapter
import com.drareto.valsania.R
import com.cj.common.extention.load
import com.drareto.valsania.home.bean.GoodsBannerInfo
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo

class BannerViewBinder(private val type: Int) : XBanner.XBannerAdapter {
    override fun loadBanner(model: Any?, itemView: View, position: Int) {
        when (type) {
            1 -> {
                val newInfo: BaseBannerInfo = (model as BaseBannerInfo)
                val ivImg = itemView as ImageView
                ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
                ivImg.load(newInfo.getXBannerUrl().toString())
            }
            0 -> {
                val bannerInfo: GoodsBannerInfo = model as GoodsBannerInfo
                // A fresh GridLayoutManager and adapter are created on every bind; unlike the
                // other binders, the goods list is not capped, so all of goodsList is shown.
                val mRvGoods = itemView.findViewById<RecyclerView>(R.id.rv_goods)
                mRvGoods.apply {
                    layoutManager = GridLayoutManager(mRvGoods.context, 4)
                    setHasFixedSize(true)

                    val goodsAdapter = GoodsAdapter().apply {
                        setList(bannerInfo.goodsList)
                        mOnNavInterface = NavigationCallback(1)
                    }
                    adapter = goodsAdapter
                }
            }
            else -> {
                // This branch does the same as type 1, so any unknown type also shows an image.
                val newInfo: BaseBannerInfo = (model as BaseBannerInfo)
                val ivImg = itemView as ImageView
                ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
                ivImg.load(newInfo.getXBannerUrl().toString())
            }
        }


    }

}
