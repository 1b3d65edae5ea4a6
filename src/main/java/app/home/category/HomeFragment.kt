package app.home.category

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.base.BaseBindingFragment
import app.binding.CountdownBinding
import app.listener.ActivityClickListener
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.categoryList
import com.cj.common.extention.load
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.cj.common.view.cjtab.top.JTabTopLayout
import com.drareto.valsania.R
import views.ViewLookup

/**
 * The home tab: a top bar, a row of category tabs (the first one the platform feed, then one goods list per category
 * from category/list) and the page of the selected tab; a banner card with its countdown, tips and a floating ad.
 */
class HomeFragment : BaseBindingFragment<CountdownBinding>() {
    @JvmField val fragments = ArrayList<Fragment>()
    @JvmField var tabIndex = 0
    @JvmField var bannerCardVisible = false
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var firstLoad = true
    @JvmField var lastRefreshTime = 0L
    private val tabInfos = ArrayList<JTabTopInfo<String>>()
    private var tabLayout: JTabTopLayout? = null
    val categoryService: HomeViewModel by lazy { getViewModel(HomeViewModel::class.java) }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): CountdownBinding {
        val view = inflater.inflate(R.layout.fragment_home, container, false) as ConstraintLayout
        fun <T : View> v(id: Int): T = ViewLookup.findChildViewById(id, view)
        return CountdownBinding(
            view, v(R.id.header_background), v(R.id.status_bar), v(R.id.top_bar), v(R.id.tab_bar), v(R.id.banner_card),
            v(R.id.countdown_layout), v(R.id.tv_days), v(R.id.tv_days_unit), v(R.id.tv_hours), v(R.id.tv_hour_colon),
            v(R.id.tv_minutes), v(R.id.tv_minute_colon), v(R.id.tv_seconds), v(R.id.action_button), v(R.id.tip_layout),
            v(R.id.notice_layout), v(R.id.floating_view)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.topBar.findViewById<View>(R.id.home_search_bar).setOnClickListener(ActivityClickListener(this, 15))
        b.tipLayout.setOnClickListener(VisibilityClickListener(b, 0))
        b.noticeLayout.setOnClickListener(VisibilityClickListener(b, 1))
        b.actionButton.setOnClickListener(TimerClickListener(b, this, 0))
        b.countdownLayout.setOnClickListener(TimerClickListener(b, this, 1))
        b.bannerCard.visibility = if (bannerCardVisible) View.VISIBLE else View.GONE
        tabLayout = JTabTopLayout(requireContext()).also { b.tabBar.addView(it) }
        loadCategories()
        loadHoverAd()
    }

    /** The category tabs: the platform feed first, then one goods list per category of the answer. */
    fun loadCategories() {
        categoryService.apiRequest({ categoryService.categoryList("") }).observe(this) { page ->
            if (tabInfos.isNotEmpty()) return@observe
            tabInfos.add(tab("首页"))
            fragments.add(HomePlatformFragment())
            page?.list?.forEach {
                tabInfos.add(tab(it.name))
                fragments.add(CategoryGoodsFragment().apply { arguments = Bundle().apply {
                    putString("categoryId", it.id)
                    putSerializable("subCategory", it.subCategory?.toTypedArray())
                } })
            }
            tabLayout?.run {
                inflateInfo(tabInfos as List<JTabTopInfo<*>>)
                addTabSelectedChangeListener(TabSelectListener(this@HomeFragment, tabInfos))
                defaultSelected(tabInfos[tabIndex])
            }
        }
    }

    private fun tab(name: String) = JTabTopInfo(name, "#27171B", "#FF4A4A", 14F, 16F, true, 0, intArrayOf(10, 0, 10, 0))

    /** The floating ad of the home tab (show info position 300); hidden when the answer has none. */
    fun loadHoverAd() {
        categoryService.getShowInfoSimple("300", 0) {}.observe(this) { map ->
            val info = map?.get("300")?.showInfoList?.firstOrNull()
            binding?.floatingView?.visibility = if (info == null) View.GONE else View.VISIBLE
            info?.let { binding?.floatingView?.load(it.imgUrl) }
        }
    }

    /** true: opaque white top bar without the header picture; false: the header picture shows through. */
    fun setBackgroundTheme(opaque: Boolean) {
        binding?.topBar?.setBackgroundColor(if (opaque) Color.WHITE else Color.TRANSPARENT)
        binding?.headerBackground?.visibility = if (opaque || bannerCardVisible) View.GONE else View.VISIBLE
    }

    fun isLogin() = isLoggedIn()

    fun goLogin() = startLogin()

    fun canOpenBanner() = isLoggedIn()

    fun showLoginPrompt() = startLogin()

    companion object {
        const val ZERO = 0
        const val DEFAULT_ID = 0

        /** Hides the page of the previous tab and shows (adding it the first time) the page of the selected one. */
        @JvmStatic
        fun switchFragment(owner: HomeFragment, prev: Fragment?, next: Fragment, index: Int) {
            val transaction = owner.childFragmentManager.beginTransaction()
            if (prev != null && prev !== next) transaction.hide(prev)
            if (next.isAdded) transaction.show(next) else transaction.add(R.id.home_container, next, "home_tab_$index")
            transaction.commitAllowingStateLoss()
        }
    }
}
