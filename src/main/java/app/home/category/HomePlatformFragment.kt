/*
 * Shows one category page of the home screen: it builds a binding of a refresh layout, an app bar,
 * a module column, a horizontal platform strip and a view pager, then starts a chain of loads. The
 * seckill request runs first. Success or failure both lead to the goods list, whose handler loads
 * the banner sections, and those in turn load the config that feeds GrayscaleConfigHandler. The
 * activity-scoped scrollState is written and observed here, and currentPage keeps the strip
 * selection and the pager position in step.
 */
package app.home.category

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.binding.CountdownBinding
import app.binding.HomeFragmentBinding2
import databinding.MainBinding
import app.click.ItemClickHandler
import app.init.AppUtils
import app.home.adapter.PlatformAdapter
import app.home.viewmodel.DailyViewModel
import app.home.viewmodel.GetSysConfigCoroutine
import app.home.viewmodel.GoodsListViewModel
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.PlatformSuspendLambda
import app.home.viewmodel.SecKillGoodsSuspendLambda
import app.listener.DispatchListener
import app.task.ScrollToPosition
import views.ViewLookup as ViewBindingUtils
import com.drareto.valsania.MainActivity
import com.drareto.valsania.home.bean.HomePlatForm
import com.drareto.valsania.home.bean.SecKillGoodsInfo
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.home.view.ActivityBannerView
import com.drareto.valsania.home.view.BannerView
import com.drareto.valsania.home.view.FastEnterView
import com.drareto.valsania.home.view.NoticeView
import com.drareto.valsania.home.view.SpecialView
import com.drareto.valsania.home.widget.HomeRefreshHeader
import com.drareto.valsania.view.CustomAppBarLayout
import com.cj.common.extention.getDp
import com.cj.common.extention.horizontalLayout
import com.cj.common.log.CJLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class HomePlatformFragment : BaseBindingFragment<HomeFragmentBinding2>() {
    /**
     * Read from the "categoryId" argument in initView; an empty string when there are no arguments
     * or no such key.
     */
    @JvmField var categoryId: String = ""
    /**
     * Holds GoodsData and is separate from the HomePlatForm list that bindPlatforms receives under
     * the same name.
     */
    @JvmField val platformList = ArrayList<GoodsData>()
    /**
     * The index selected in both the pager and the strip adapter. It starts at DEFAULT_INDEX and
     * is rewritten by HomePlatformPageListener on each page change.
     */
    var currentPage = DEFAULT_INDEX
    var banner: BannerView? = null
    var fastEnter: FastEnterView? = null
    // One updater for every banner load, so it can remove the indicator listeners it added last time.
    private val sectionsUpdater = HomeSectionsUpdater(this)
    var notice: NoticeView? = null
    var activityBanner: ActivityBannerView? = null
    var special: SpecialView? = null
    var secondSpecial: SpecialView? = null
    /**
     * Set only by the success observer in loadSecKillInfo, so it stays null when that request
     * fails.
     */
    var secKillInfo: SecKillGoodsInfo? = null
    /**
     * Read by applyGrayscale: true sets saturation 0 and false sets saturation 1.
     */
    @JvmField var isGrayscale: Boolean = false
    /**
     * Activity-scoped, so scrollState is shared with the other fragments of the same activity.
     */
    val viewModel: CounterViewModel by activityViewModels()

    private val platformService: DailyViewModel by lazy { getViewModel(DailyViewModel::class.java) }          //用于品台信息接口
    private val goodsService: GoodsListViewModel by lazy { getViewModel(GoodsListViewModel::class.java) }     //用于商品信息接口
    val categoryService: HomeViewModel by lazy { getViewModel(HomeViewModel::class.java) }    //用于banner、快速入口、公告

    /**
     * Looks up each required child in a fixed order, and `id` always holds the lookup being tried.
     * The first null lookup falls through to the exception, which names that view. The layout is
     * inflated without a parent, so the container argument is not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBinding2 {
        val view = layoutInflater.inflate(2131427473, null, false)
        var id = 2131230847
        val appBarLayout = ViewBindingUtils.findChildViewById(2131230847, view) as CustomAppBarLayout?
        if (appBarLayout != null) {
            id = 2131230913
            val coordinatorLayout = ViewBindingUtils.findChildViewById(2131230913, view) as CoordinatorLayout?
            if (coordinatorLayout != null) {
                id = 2131231224
                val imageView = ViewBindingUtils.findChildViewById(2131231224, view) as ImageView?
                if (imageView != null) {
                    id = 2131231300
                    val moduleLayout = ViewBindingUtils.findChildViewById(2131231300, view) as LinearLayout?
                    if (moduleLayout != null) {
                        id = 2131231330
                        val linearLayout = ViewBindingUtils.findChildViewById(2131231330, view) as LinearLayout?
                        if (linearLayout != null) {
                            id = 2131231564
                            val platformRecycler = ViewBindingUtils.findChildViewById(2131231564, view) as RecyclerView?
                            if (platformRecycler != null) {
                                // The root view is itself the refresh layout, so it fills both the
                                // root slot and the refreshLayout slot of the binding.
                                val refreshLayout = view as SmartRefreshLayout
                                id = 2131232188
                                val headerSpace = ViewBindingUtils.findChildViewById<View>(2131232188, view)
                                if (headerSpace != null) {
                                    id = 2131232194
                                    val viewPager = ViewBindingUtils.findChildViewById(2131232194, view) as ViewPager2?
                                    if (viewPager != null) {
                                        return HomeFragmentBinding2(
                                            refreshLayout, appBarLayout, coordinatorLayout, imageView, moduleLayout,
                                            linearLayout, platformRecycler, refreshLayout, headerSpace, viewPager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the lookup that returned null, so the message names the first missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before the load chain starts below.
        categoryId = arguments?.getString("categoryId", "") ?: ""
        loadSecKillInfo()
        binding?.coordinatorLayout?.setOnTouchListener(ScrollStateListener())
        binding?.appBarLayout?.let { appBarLayout ->
            val scrollState = viewModel.scrollState
            // Observed with this fragment as lifecycle owner. Only the value 3 expands the app
            // bar, with animation; every other value is ignored here.
            scrollState.observe(this) { index ->
                if (index == 3) {
                    appBarLayout.setExpanded(true, true)
                }
            }
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        }
        binding?.let { fragmentBinding ->
            val refreshListener = DispatchListener(this, 2)
            val refreshLayout = fragmentBinding.refreshLayout
            refreshLayout.setOnRefreshListener(refreshListener)
            // Only pull-to-refresh is enabled; loading more at the bottom is off.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setRefreshHeader(HomeRefreshHeader(requireContext(), null))
            refreshLayout.setOnMultiListener(object : OnMultiListener {
                override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percentage: Float, percent: Int, headerHeight: Int, maxDragHeight: Int) {
                    CJLog.i("aaa===,onHeaderMoving,offset=$percent")
                    val layoutParams = fragmentBinding.headerSpace.layoutParams
                    // The fourth callback argument is the header's pixel offset. The spacer
                    // shrinks by that offset and never goes below zero. For example, if 44.getDp()
                    // returns 132 and the header is dragged 50, the height is 82; a drag of 200
                    // gives 0.
                    val bottomMargin = (44.getDp() - percent).coerceAtLeast(0)
                    layoutParams.height = bottomMargin
                    fragmentBinding.headerSpace.layoutParams = layoutParams
                }

                // Refresh work is handled by the listener passed to setOnRefreshListener above;
                // this callback and the other empty ones do nothing.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                @SuppressLint("RestrictedApi")
                override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
                }

                override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
                }

                override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                    CJLog.i("aaa===,onHeaderFinish")
                }

                override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
                }
            })
        }
    }

    /**
     * The error lambda is empty, so a failed config request produces nothing. Each emitted value
     * is passed to a new GrayscaleConfigHandler.
     */
    fun loadCategories() {
        val data = categoryService.apiRequest(GetSysConfigCoroutine(categoryService, null)) {
        }
        data.observe(this) { listData ->
            GrayscaleConfigHandler(this).invoke(listData)
        }
    }

    /**
     * The position keys are sent as one comma-separated string. Failures are ignored, so the
     * categories are loaded only after a successful banner response.
     */
    fun loadBanners() {
        val data = categoryService.getShowInfo("100,200,201,500,600", 0, 0, 1) {
        }
        // Each response rebuilds the header sections (banner, quick entries, notice, specials,
        // activity banner) from the resource map, then loads the categories.
        data.observe(this) { sectionsUpdater(it) }
    }

    /**
     * A null view is ignored, and the view is removed only from moduleLayout.
     */
    fun removeLayout(view: ConstraintLayout?) {
        view?.let {
            binding?.moduleLayout?.removeView(it)
        }
    }

    /**
     * Called from both the success path and the failure path of loadSecKillInfo. Its own error
     * lambda is empty, so a failure here stops the chain before the banners.
     */
    private fun loadGoodsList() {
        val data = goodsService.getGoodsList(1, 4, 4094) {
        }
        // Each response replaces platformList with the goods it holds, then loads the banners.
        val listHandler = ListResponseHandler(this)
        data.observe(this) { listData -> listHandler(listData) }
    }

    /**
     * A new list is made on each call, so a retry after a failure starts from an empty list.
     */
    fun loadPlatforms() {
        val list = ArrayList<HomePlatForm>()
        // A failed request loads the platforms again; `list` is local to this call.
        val retry = ErrorLoadHandler(this)
        val data = platformService.apiRequest(PlatformSuspendLambda(platformService, null)) {
            retry(it)
        }
        // The tabs of the response (or five default ones) fill the list and the pager, then the
        // strip is bound, even when the response has no data.
        val tabsHandler = PlatformTabsHandler(list, this)
        data.observe(this) { listData -> tabsHandler(listData) }
    }

    /**
     * Builds a new PlatformAdapter on every call. It moves the pager to currentPage without
     * animation, marks that item as selected, and attaches the click handler. Only after all that
     * is the adapter set on the strip.
     */
    fun bindPlatforms(platformList: ArrayList<HomePlatForm>) {
        binding?.platformRecycler?.let {
            it.horizontalLayout()
            val adapter = PlatformAdapter()
            adapter.setNewInstance(platformList)
            binding?.viewPager?.setCurrentItem(currentPage, false)
            adapter.selectedPosition = currentPage
            adapter.notifyItemChanged(currentPage)
            adapter.setOnItemClickListener(ItemClickHandler(3, adapter, this))
            // The scroll is posted with a 100 ms delay, so it runs after this method returns, when
            // the adapter is already set at the end of the block.
            Handler(Looper.myLooper()!!).postDelayed(
                ScrollToPosition(3, it, this), 100
            )
            it.setAdapter(adapter)
        }
        // Starts as true, so a null binding, a null adapter or a failed cast all leave it true and
        // skip the second pager move.
        var changed = true
        try {
            changed = (binding?.platformRecycler?.adapter as PlatformAdapter).data != platformList
        } catch (e: Exception) {
        }
        if (!changed) {
            binding?.viewPager?.setCurrentItem(currentPage, false)
        }
    }

    /**
     * Applies the same flag to this fragment's app bar, to three views of the parent HomeFragment,
     * and to the bottom tab view that the activity finds by tag.
     */
    fun applyGrayscale() {
        AppUtils.setGrayscale(binding?.appBarLayout, isGrayscale)

        val homeFragment = parentFragment as HomeFragment
        AppUtils.setGrayscale((homeFragment.binding as CountdownBinding?)?.topBar, isGrayscale)
        AppUtils.setGrayscale((homeFragment.binding as CountdownBinding?)?.tabBar, isGrayscale)
        AppUtils.setGrayscale((homeFragment.binding as CountdownBinding?)?.headerBackground, isGrayscale)
        val acti = homeFragment.requireActivity() as MainActivity
        val view = (acti.binding as MainBinding).tabBottom.findViewWithTag<View>("TAG_TAB_BOTTOM")
        val cm = ColorMatrix()
        val paint = Paint()
        // Saturation 0 maps each color to its gray luminance, and 1 leaves colors unchanged, so
        // calling this again with false undoes the effect.
        cm.setSaturation(if (isGrayscale) 0F else 1F)
        paint.colorFilter = ColorMatrixColorFilter(cm)

        // A hardware layer drawn with this paint filters the whole view and its children; a tab
        // view not found by tag is skipped.
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Publishes 2 to the shared state each time the fragment is shown again; the observer
            // in initView reacts only to 3, so it does not expand the app bar here.
            viewModel.scrollState.value = 2
        }
    }

    /**
     * On success, the result is stored, even if null, before the goods list loads; on failure, the
     * goods list loads without storing anything.
     */
    fun loadSecKillInfo() {
        val data = goodsService.apiRequest(SecKillGoodsSuspendLambda(goodsService, null)) {
            loadGoodsList()
        }
        data.observe(this) { listData: SecKillGoodsInfo? ->
            secKillInfo = listData
            loadGoodsList()
        }
    }

    companion object {
        /**
         * The first page, used as the initial value of currentPage.
         */
        const val DEFAULT_INDEX = 0
    }
}
