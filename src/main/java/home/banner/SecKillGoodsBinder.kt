/*
 * Fills one page of the seckill goods banner with a three-column grid. The goods come from each
 * page's GoodsBannerInfo, while the shared SecKillGoodsInfo goes to every item's click listener.
 * Vertical spacing is worked out from the screen width so that two rows fill the page.
 */
package home.banner

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.GoodsAdapter
import app.listener.SecondaryListener
import com.drareto.valsania.R
import com.drareto.valsania.home.bean.GoodsBannerInfo
import com.drareto.valsania.home.bean.SecKillGoodsInfo
import com.cj.common.extention.getDp
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CJDecoration
import com.stx.xhb.androidx.XBanner

class SecKillGoodsBinder(private val seckillInfo: SecKillGoodsInfo) : XBanner.XBannerAdapter{
    override fun loadBanner(model: Any?, itemView: View, position: Int) {
        val bannerInfo: GoodsBannerInfo = model as GoodsBannerInfo
        val mRvGoods = itemView.findViewById<RecyclerView>(R.id.rv_goods)
        mRvGoods.layoutManager = GridLayoutManager(mRvGoods.context, 3)
        // The decoration is added only once because pages can be bound more than once.
        if (mRvGoods.itemDecorationCount == 0) {
            // spread the two rows of items over the 137dp page height
            val itemWidth = ((AppScreenMgr.getScreenWidth(mRvGoods.context) - 40.getDp()) / 2 - 36.getDp()) / 3
            val itemHeight = 18.getDp() + itemWidth
            val decoration = CJDecoration(mRvGoods.context)
            decoration.orientation = 2
            decoration.divideColor = Color.parseColor("#00ffffff")
            // Example on a 1080 px wide screen at 3 px per dp: itemWidth = ((1080−120)/2−108)/3 =
            // 124, itemHeight = 54+124 = 178, offset = (411−356)/2 = 27.
            decoration.verticalItemOffsets = (137.getDp() - itemHeight * 2) / 2
            mRvGoods.addItemDecoration(decoration)
        }
        mRvGoods.setHasFixedSize(true)
        val goodsAdapter = GoodsAdapter()
        goodsAdapter.setList(bannerInfo.goodsList)
        // Every item's listener gets the same seckillInfo, whichever page it is on.
        goodsAdapter.mOnNavInterface = SecondaryListener(seckillInfo, 6)
        mRvGoods.adapter = goodsAdapter

    }

}
