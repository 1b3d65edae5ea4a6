/*
 * Loads the category list for the platform and sub-rank picked by the fragment arguments, then
 * builds one top tab, one pager page and one popup grid entry per category. All three are built
 * from the same `categories` list, so a position means the same category in each. `selectedIndex`
 * records which grid entry is checked, and `TabPageChangeCallback` updates it as the pager moves.
 * The dropdown popup is created on first access; when it is dismissed it turns the arrow back,
 * fades the mask and resets the parent's background.
 */
package app.hotsale

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.base.HotRankPagerAdapter
import app.binding.OrderFragmentBinding
import app.binding.PopupCategoryBinding
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.listener.DispatchListener
import app.net.api.ApiHostBase
import app.net.api.CategoryListLoader
import com.drareto.valsania.R
import com.drareto.valsania.hotsale.adapter.CategoryAdapter
import com.drareto.valsania.hotsale.entity.CategoryInfo
import com.drareto.valsania.hotsale.entity.HotPlatForm
import com.cj.common.extention.dp
import com.cj.common.extention.gridLayout
import com.cj.common.popwindow.CJBasePopWindow
import com.cj.common.root.RootBaseFragment
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.cjtab.top.JTabTopInfo

class HotSaleFragment : BaseBindingFragment<OrderFragmentBinding>() {
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Index of the category whose `check` flag is set in the popup grid; it starts at the first
     * entry, which `initView` pre-checks.
     */
    var selectedIndex = DEFAULT_POSITION
    /**
     * Inflated without a parent so its root can become the popup's content view; the pager
     * callback also reads its list adapter.
     */
    val listBinding: PopupCategoryBinding by lazy {
        PopupCategoryBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Full screen width, height wraps content; on dismiss the arrow rotates from 180 back to 0
     * degrees and the mask fades from alpha 1 to 0.
     */
    val popupWindow by lazy {
        CJBasePopWindow.PopupWindowBuilder(requireContext())
            .size(AppScreenMgr.getScreenWidth(requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setView(listBinding.root)
            .enableBackgroundDark(false)
            .enableOutsideTouchableDissmiss(true)
            .setOnDissmissListener {
                ObjectAnimator.ofFloat(binding?.arrow, "rotation", 180f, 0f).start()
                ObjectAnimator.ofFloat(listBinding.mask, "alpha", 1f, 0f).start()
                (parentFragment as RootBaseFragment<*>).binding?.root?.setBackgroundResource(R.drawable.bg_radio_group)
            }
            .create()
    }
    private val viewModel by lazy {
        bindViewModel(ApiHostBase::class.java)
    }
    /**
     * Requires a `HotPlatForm` stored under "param1"; without it the cast fails on first access.
     */
    private val platform by lazy { arguments?.getSerializable("param1") as HotPlatForm }
    /**
     * Nullable because `arguments` may be null; each use falls back to `DEFAULT_POSITION`.
     */
    private val tabIndex by lazy { arguments?.getInt("param2", 0) }
    private val categories = ArrayList<CategoryInfo>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrderFragmentBinding {
        return OrderFragmentBinding.inflate(layoutInflater, null, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val platId = platform.acType
        // The tab index selects the sub-rank entry, e.g. tab index 1 uses
        // `platform.subRankType[1].value`.
        val subRankType = platform.subRankType[tabIndex ?: DEFAULT_POSITION].value
        viewModel.apiRequest(CategoryListLoader(viewModel, platId, subRankType), {}).observe(this) {
            val dbCateList = it?.categoryList
            // A missing or empty result gives a single checked placeholder category; otherwise the
            // first category is checked, matching the tab selected by default below.
            if (dbCateList.isNullOrEmpty()) {
                categories.add(CategoryInfo("", "全部", true))
            } else {
                dbCateList[DEFAULT_POSITION].check = true
                categories.addAll(dbCateList)
            }
            val tabInfos = categories.map {
                JTabTopInfo(
                    it.name,
                    "#27171B",
                    "#ffffff",
                    R.drawable.order_tab_bg,
                    14F,
                    14F,
                    false,
                    0,
                    intArrayOf(10.dp, 7.dp, 10.dp, 7.dp)
                )
            }
            binding?.tabLayout?.apply {
                setAutoLayoutMode(true)
                inflateInfo(tabInfos)
                defaultSelected(tabInfos[DEFAULT_POSITION])
                setIndicatorStyle(0.dp, 6.dp, R.drawable.tab_indicator)
                addTabSelectedChangeListener(SubTabSelectedSync(this@HotSaleFragment))
                // With only one category, the placeholder included, the tab bar and dropdown are
                // hidden.
                if (categories.size <= 1) {
                    visibility = View.GONE
                    binding?.dropdown?.visibility = View.GONE
                } else {
                    binding?.dropdown?.visibility = View.VISIBLE
                }
            }
            // One `RankListFragment` per category, in list order, each given the platform, tab
            // index and that category's id.
            val fragments = categories.map {
                RankListFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("param1", this@HotSaleFragment.platform)
                        putInt("param2", this@HotSaleFragment.tabIndex ?: DEFAULT_POSITION)
                        putString("param3", it.id)
                    }
                }
            }
            binding?.viewPager?.apply {
                adapter = HotRankPagerAdapter(this@HotSaleFragment, fragments)
                // Pager swipes drive both the tab selection and the checked grid entry.
                registerOnPageChangeCallback(TabPageChangeCallback(this@HotSaleFragment))
            }
            listBinding.list.apply {
                // Categories show in a four-column grid inside the popup.
                gridLayout(4)
                adapter = CategoryAdapter().apply {
                    setData(categories)
                    listener = DispatchListener(this@HotSaleFragment, 9)
                }
            }
            listBinding.mask.setOnClickListener(ClickDispatcher(this@HotSaleFragment, 15))
        }
        // Registered outside the observer, so the dropdown click handler is set before the
        // category data arrives.
        binding?.let {
            it.dropdown.setOnClickListener(ClickDispatcher2(13, this, it))
        }
    }
}
