package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channelflow.internal.ToastUtil
import app.home.category.CategoryGoodsFragment
import app.home.category.HomePlatformFragment
import app.hotsale.HotSaleFragment
import app.hotsale.RankListFragment
import app.init.JumpDispatcher
import app.order.OrderListFragment
import app.withdrawal.ui.IncomeListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drareto.valsania.detail.CreateShareActivity
import com.drareto.valsania.detail.GalleryActivity
import com.drareto.valsania.home.GoodsListActivity
import com.drareto.valsania.home.GoodsListFragment
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.mine.collect.CollectActivity
import com.drareto.valsania.order.entity.OrderItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh, load-more and list-tap listener shared by several screens; id selects the screen whose
 * job runs against target.
 */
class DispatchListener(private val target: Any, private val id: Int) : OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener, OnItemChildClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (id) {
            2 -> (target as HomePlatformFragment).run {
                refreshLayout.finishRefresh()
                loadCategories()
                loadBanners()
                loadPlatforms()
            }
            4 -> (target as GoodsListActivity).run { pageNum = 1; loadData() }
            6 -> (target as CategoryGoodsFragment).run { page = 1; loadData() }
            7 -> (target as RankListFragment).loadData(true, false)
            10 -> (target as CollectActivity).run { pageIndex = 1; loadCollectList() }
            15 -> (target as IncomeListFragment).run { pageNumber = 1; loadData() }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (id) {
            3 -> (target as GoodsListFragment).loadData()
            17 -> (target as OrderListFragment).loadData(false, false)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (id) {
            // A tap on a share picture opens it in the gallery.
            0 -> (target as CreateShareActivity).run {
                startActivity(
                    Intent(this, GalleryActivity::class.java)
                        .putExtra("index", position)
                        .putExtra("image_list", ArrayList(pictureList.map { it.url }))
                        .putExtra("goods_info", goodsInfo)
                )
            }
            // A quick-entry cell jumps to its target.
            7 -> JumpDispatcher.dispatchWithAuth((target as RecyclerView).context, adapter.getItem(position) as JumpInfo, "")
            // A cell of the category grid shows its page; the pager's callback marks the cell.
            9 -> (target as HotSaleFragment).run {
                popupWindow.dissmiss()
                binding?.viewPager?.currentItem = position
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (id) {
            // The order number and its copy label copy the order number.
            16 -> {
                val orderId = (adapter.getItem(position) as OrderItem).orderId
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("cj_text", orderId))
                ToastUtil.showToast("复制成功")
            }
        }
    }
}
