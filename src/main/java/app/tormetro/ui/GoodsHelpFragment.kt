package app.tormetro.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding.GoodsHelpBinding
import app.click.ItemClickHandler
import app.click2.ClickHandler
import app.goods.LoadMoreAttacher
import app.listener.ActivityClickListener
import app.tormetro.viewmodel.HelpShellerViewModel
import com.cj.common.extention.verticalLayout
import com.cj.common.permission.CJPermissionMgr
import com.cj.common.tools.AppScreenMgr
import com.drareto.valsania.R
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.tormetro.HelpSellActivity
import com.drareto.valsania.tormetro.HelpSellManagementActivity
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.tormetro.entity.ShareData
import kotlin.jvm.internal.Ref

/**
 * The list of my help-sell goods (help/sell/listMyShare), the one tab of HelpSellActivity (share
 * each goods) and of HelpSellManagementActivity (select goods and take them off the list).
 */
class GoodsHelpFragment : BaseBindingFragment<GoodsHelpBinding>() {

    val goodsViewModel: HelpShellerViewModel by lazy { getViewModel(HelpShellerViewModel::class.java) }
    var allSelected = false
    var needRefresh = false
    var helpSellName = ""
    var helpSellId = ""
    private var page = 1
    private var hasMore = false
    private val adapter by lazy { GoodsItemOptionProvider(isManagement(), 1) }

    private fun isManagement() = activity is HelpSellManagementActivity

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GoodsHelpBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        (activity as? HelpSellActivity)?.let {
            helpSellName = it.enterId
            helpSellId = it.fromSource
        }
        val binding = binding ?: return
        val rv = binding.recyclerView
        rv.verticalLayout()
        adapter.addChildClickViewIds(R.id.iv_save, R.id.iv_check)
        adapter.setOnItemChildClickListener(ItemClickHandler(1, adapter, this)::onItemChildClick)
        adapter.setOnItemClickListener(app.listener.ItemClickHandler(2, adapter, this))
        rv.adapter = adapter
        LoadMoreAttacher.attach(5, rv, null, { loadGoods() }) { hasMore }
        val scrolled = Ref.IntRef()
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolled.element += dy
                binding.backToTop.visibility =
                    if (scrolled.element > AppScreenMgr.getScreenHeight(requireContext())) View.VISIBLE else View.GONE
            }
        })
        binding.backToTop.setOnClickListener(ScrollToTopClickListener(rv, binding, scrolled, 0))
        if (isManagement()) {
            binding.manageBar.visibility = View.VISIBLE
            binding.selectAll.setOnClickListener(ClickHandler(6, binding, this))
            binding.removeButton.setOnClickListener(ActivityClickListener(this, 11))
            updateSelectedCount(0)
        }
        loadGoods()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            reload()
        }
    }

    /** Loads the list again from its first page. */
    fun reload() {
        page = 1
        loadGoods()
    }

    private fun loadGoods() {
        hasMore = false
        val requested = page
        goodsViewModel.apiRequest({ goodsViewModel.helpList(requested, PAGE_SIZE) }, { hasMore = true })
            .observe(viewLifecycleOwner) { resp: TQListResponse<GoodsData>? ->
                if (resp == null) return@observe
                val list = resp.list ?: emptyList()
                if (requested == 1) {
                    adapter.setNewInstance(list.toMutableList())
                    allSelected = false
                    updateSelectedCount(0)
                } else {
                    adapter.addData(list)
                }
                if (adapter.data.isEmpty()) adapter.setEmptyLayout(R.layout.simple_layout_empty)
                hasMore = requested < resp.totalPage
                page = requested + 1
            }
    }

    /** Shows how many goods are selected for removal. */
    fun updateSelectedCount(count: Int) {
        binding?.selectedCount?.text = getString(R.string.help_sell_selected, count)
    }

    /** The removal (help/sell/removeMyShare) is done: the list is loaded again. */
    class RemoveGoodsHandler(private val fragment: GoodsHelpFragment) : Function1<Any?, Unit> {
        override fun invoke(result: Any?) {
            fragment.reload()
        }
    }

    /**
     * The share data of one goods arrived: the goods and its pictures go to the share chooser once
     * the storage permission is granted.
     */
    class ShareDataHandler(
        private val fragment: GoodsHelpFragment,
        private val goods: GoodsData,
        private val pictures: ArrayList<PictureInfo>,
    ) : Function1<Any?, Unit> {
        override fun invoke(result: Any?) {
            val share = result as ShareData? ?: return
            val goodsInfo = GoodsInfo()
            goodsInfo.zkPrice = goods.zkPrice
            goodsInfo.afterCouponPrice = goods.afterCouponPrice
            goodsInfo.title = goods.title
            goods.platformType.toIntOrNull()?.let { goodsInfo.platformType = it }
            goodsInfo.userType = goods.userType?.toIntOrNull()
            goodsInfo.couponPrice = goods.couponPrice
            goodsInfo.shareUrl = share.shareUrl
            goodsInfo.showCode = 1
            CJPermissionMgr.requstPermission(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                SharePermissionCallback(goodsInfo, fragment, pictures)
            )
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        const val PAGE_SIZE = 20
    }
}
