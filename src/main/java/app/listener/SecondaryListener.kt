package app.listener

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.FansDetailBinding
import app.channelflow.internal.ToastUtil
import app.home.category.CategoryGoodsFragment
import app.hotsale.RankListFragment
import app.withdrawal.ui.IncomeTabFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drareto.valsania.detail.CreateShareActivity
import com.drareto.valsania.detail.GroupBuyDialog
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.home.GoodsListActivity
import com.drareto.valsania.home.GoodsListFragment
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.fans.entity.FansInfo
import com.drareto.valsania.order.OrderActivity
import com.drareto.valsania.search.activity.SearchActivity
import com.drareto.valsania.web.NormalWebViewActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Listener shared by several screens; id selects the screen whose callback runs against target.
 */
class SecondaryListener(private val target: Any, private val id: Int) : ActivityResultCallback<ActivityResult>,
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    override fun onActivityResult(result: ActivityResult) {
        when (id) {
            // The fan detail screen hands back the fan with its new remark and the row it came from.
            8 -> (target as FansListFragment).run {
                val data = result.data ?: return
                if (result.resultCode != Activity.RESULT_OK) return
                val position = data.getIntExtra("position", -1)
                @Suppress("DEPRECATION")
                val fansInfo = data.getParcelableExtra<FansInfo>("fansInfo") ?: return
                adapter.setData(position, fansInfo)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (id) {
            3 -> (target as GoodsListFragment).run { page = 1; loadData() }
            12 -> (target as OrderActivity).refreshCurrentTab()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (id) {
            4 -> (target as GoodsListActivity).loadData()
            5 -> (target as CategoryGoodsFragment).loadData()
            8 -> (target as RankListFragment).loadData(false, false)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (id) {
            // A platform of the popup grid shows its page and closes the popup.
            11 -> (target as IncomeTabFragment).run {
                popupWindow.value.dissmiss()
                (binding as FansDetailBinding?)?.viewPager?.currentItem = position
            }
            // A suggestion is searched as if typed.
            13 -> (target as SearchActivity).run {
                binding.searchEdit.setText(adapter.getItem(position) as String)
                binding.searchButton.performClick()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (id) {
            // The mark of a share picture selects or clears it; at most 9 are selected.
            0 -> (target as CreateShareActivity).run {
                val picture = adapter.getItem(position) as PictureInfo
                if (picture.isSelected) {
                    selectedPictures.remove(picture)
                    selectedCount--
                } else {
                    if (selectedCount >= 9) {
                        ToastUtil.showToast("最多选9张图片")
                        return
                    }
                    selectedPictures.add(picture)
                    selectedCount++
                }
                picture.isSelected = !picture.isSelected
                adapter.notifyItemChanged(position)
                refreshSelectionUi()
            }
            // A coupon of the group-buy dialog is taken and the dialog closes.
            1 -> (target as GroupBuyDialog).run {
                listener?.onSelected()
                dismiss()
            }
            // A goods cell of the seckill banner opens the whole seckill page.
            6 -> NormalWebViewActivity.WebNavigator.openUrl("https://mobile.shop.example/h5.html#/wholeSeckill?fullscreen=true")
        }
    }
}
