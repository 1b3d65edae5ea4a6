/*
 * Fills one goods banner page in one of two layouts, chosen from whether the owning view's seckill
 * banner is hidden. When that banner is gone, up to four goods go into a four-column grid with a
 * "more" link. Otherwise up to three goods go into a vertical list. The page's own seckill section
 * is always hidden here, so only one of the two goods layouts stays visible.
 */
package home.banner

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GridSpacingDecoration
import app.tormetro.ui.BannerHandler
import app.listener.ThirdPartyJumper as RouteClickListener
import app.home.adapter.GoodsGridItemProvider
import app.home.adapter.GoodsSimpleItemProvider
import com.drareto.valsania.R
import com.drareto.valsania.home.bean.GoodsBannerInfo
import com.drareto.valsania.home.view.ActivityBannerView
import com.cj.common.extention.gridLayout
import com.cj.common.extention.verticalLayout
import com.stx.xhb.androidx.XBanner

class BannerGoodsBinder(private val obj: ActivityBannerView) : XBanner.XBannerAdapter {
    override fun loadBanner(model: Any?, itemView: View, position: Int) {
        val seckillLayout = itemView.findViewById<ConstraintLayout>(R.id.const_seckill)
        val goodsLayout = itemView.findViewById<ConstraintLayout>(R.id.const_goods)
        val gridLayout = itemView.findViewById<ConstraintLayout>(R.id.const_grid_goods)
        val mRvGoods = goodsLayout.findViewById<RecyclerView>(R.id.rv_goods)
        val mRvGridGoods = gridLayout.findViewById<RecyclerView>(R.id.rv_grid_goods)
        val mTvGoodsMore = gridLayout.findViewById<TextView>(R.id.tv_goods_more)
        val bannerInfo: GoodsBannerInfo = model as GoodsBannerInfo

        seckillLayout.setVisibility(View.GONE)
        // The layout is picked from the seckill banner's visibility at the moment this page binds.
        if (obj.binding.secKillBanner.visibility == View.GONE) {
            goodsLayout.setVisibility(View.GONE)
            gridLayout.setVisibility(View.VISIBLE)
            mRvGridGoods!!.gridLayout(4)
            // Pages can be bound more than once, so the spacing decoration is added only when none
            // is attached yet; adding it on every bind would stack the spacing.
            if (mRvGridGoods.itemDecorationCount == 0) mRvGridGoods.addItemDecoration(GridSpacingDecoration(mRvGridGoods.context))
            // With a null goodsList no adapter is set, so whatever adapter the RecyclerView
            // already had stays in place.
            if (bannerInfo.goodsList != null) {
                val goodsAdapter = GoodsGridItemProvider()
                // For example, 6 goods show only the first 4 and 3 goods show all 3; the sublist
                // is cut from a copy, so bannerInfo.goodsList is not changed.
                if (bannerInfo.goodsList!!.size > 4) goodsAdapter.setList(bannerInfo.goodsList!!.toMutableList().subList(0, 4))
                else goodsAdapter.setList(bannerInfo.goodsList!!.toMutableList())
                goodsAdapter.mOnNavInterface = BannerHandler(1)
                mRvGridGoods.setAdapter(goodsAdapter)
            }
            // The "more" link is attached even when goodsList is null, so an empty grid still has
            // a working link.
            mTvGoodsMore.setOnClickListener(RouteClickListener(5))
        } else {
            goodsLayout.setVisibility(View.VISIBLE)
            gridLayout.setVisibility(View.GONE)
            mRvGoods!!.verticalLayout()
            if (bannerInfo.goodsList != null) {
                val goodsAdapter = GoodsSimpleItemProvider()
                // Same cap in the list layout: 5 goods show the first 3.
                if (bannerInfo.goodsList!!.size > 3) goodsAdapter.setList(bannerInfo.goodsList!!.toMutableList().subList(0, 3))
                else goodsAdapter.setList(bannerInfo.goodsList!!.toMutableList())
                goodsAdapter.mOnNavInterface = BannerHandler(2)
                mRvGoods.adapter = goodsAdapter
            }
        }
    }
}
