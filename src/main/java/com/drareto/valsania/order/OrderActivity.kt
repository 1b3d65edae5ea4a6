/*
 * Shows an order list with date-range statistics, switching between its normal layout and a team
 * layout based on the isTeam extra. initData first injects isTeam through ARouter, sets teamFlag
 * to "2" for team mode, links five status tabs to a ViewPager2 of OrderListFragment pages, and
 * attaches click and refresh handlers. getViewBinding builds the binding by hand and fails with
 * the name of the first missing view. Statistics requests read the shared teamFlag, keyword and
 * dateType fields. System config is fetched on every resume and every statistics load and stored
 * in MMKV, where updatePrivacyView and updateCommissionIcon read it back.
 */
package com.drareto.valsania.order

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.home.bean.SysConfig
import com.drareto.valsania.order.entity.OrderStatistical
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.getDp
import com.cj.common.popwindow.CJBasePopWindow
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.HWImage
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.cj.common.view.cjtab.top.JTabTopLayout
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import base.NormalFragmentAdapter
import app.binding.ActivityOrderBinding
import app.binding.RecyclerListBinding
import app.click2.ClickHandler
import app.goods.SpanUtils
import app.home.viewmodel.GetSysConfigCoroutine
import app.home.viewmodel.HomeViewModel
import app.hotsale.PopupDismissHandler
import app.listener.NavigationClickListener
import app.listener.SecondaryListener
import app.order.CommissionClickListener
import app.order.OrderClickListener
import order.OrderFailHandler
import app.order.OrderListFragment
import order.OrderListResultHandler
import order.OrderPageChangeCallback
import order.OrderTabClickListener
import order.OrderTabSelectListener
import viewmodel.GetOrderStatisticsCoroutine
import viewmodel.GetOrdersCoroutine
import app.order.presenter.OrderListPresenter
import androidx.viewbinding.ViewBindings
import views.ViewLookup as ViewFinder

/**
 * Registered with ARouter under this path; callers may pass the boolean extra "isTeam", which
 * OrderActivity$$ARouter$$Autowired copies into isTeam.
 */
@Route(path = "/app/order/list")
class OrderActivity : TQBaseActivity<ViewBinding>() {

	/**
	 * Date-range code passed to GetOrderStatisticsCoroutine on each statistics load; it starts as
	 * "0".
	 */
	var dateType = "0"

	companion object {
		const val INITIAL_VALUE = 0   // 初始值
		const val flag = 0
	}
	@Autowired(name = "isTeam")
	@JvmField
	var isTeam: Boolean = false

	/**
	 * The five date-range TextViews in the order today, yesterday, 7 days, 30 days, all; each list
	 * index is handed to OrderTabClickListener, so reordering changes what an index refers to.
	 */
	var tabViews: List<TextView>? = null
	var tabIndex = 0
	val orderViewModel by lazy {
		getViewModel(OrderListPresenter::class.java)
	}

	/**
	 * The order of this list sets both the tab order in tabLayout and the page order in viewPager,
	 * because both are mapped from it.
	 */
	val tabTitles = listOf("全部", "已付款", "已结算", "已失效", "已入账")
	/**
	 * Maps each tab label to the status a fragment receives as "param1"; every title needs a key
	 * here because initData uses !!, and the first title sends an empty string.
	 */
	val statusValues = mapOf(
		"全部" to "",
		"已付款" to "PAY_SUCCESS",
		"已结算" to "SETTLED",
		"已失效" to "INVALID",
		"已入账" to "ENTRY_ACCOUNT"
	)

	val sysConfigViewModel by lazy {
		getViewModel(HomeViewModel::class.java)
	}

	/**
	 * Inflated lazily and used as the content view of popupWindow.
	 */
	val popupBinding by lazy {
		RecyclerListBinding.inflate(layoutInflater)
	}

	/**
	 * Unlike the other lazies this is a Lazy object, not a delegate, so callers must read
	 * popupWindow.value to build it; the window spans the full screen width, leaves the background
	 * undimmed and closes on an outside touch.
	 */
	val popupWindow = lazy {
		CJBasePopWindow.PopupWindowBuilder(this)
			.size(AppScreenMgr.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
			.setView(popupBinding.root)
			.enableBackgroundDark(false)
			.enableOutsideTouchableDissmiss(true)
			.setOnDissmissListener(
				PopupDismissHandler(this, 1)
			)
			.create()
	}
	/**
	 * keyword and teamFlag are sent with every statistics request; teamFlag starts as "0" and
	 * becomes "2" when isTeam is true, which also lets updatePrivacyView show the privacy toggle.
	 */
	var keyword = ""
	var teamFlag = "0"

	override fun initData(bundle: Bundle?) {
		// Must run before the isTeam check below; otherwise isTeam is still false and team mode is
		// never applied.
		ARouter.getInstance().inject(this)

		tabViews = listOf(
			(binding as ActivityOrderBinding).tvToday,
			(binding as ActivityOrderBinding).tvYesterday,
			(binding as ActivityOrderBinding).tv7Days,
			(binding as ActivityOrderBinding).tv30Days,
			(binding as ActivityOrderBinding).tvAll
		)

		// Team mode hides the own-order header and list sections and shows the team title instead.
		if (isTeam) {
			teamFlag = "2"
			(binding as ActivityOrderBinding).ownOrderHeaderLayout.visibility = View.GONE
			(binding as ActivityOrderBinding).ownOrderLayout.visibility = View.GONE
			(binding as ActivityOrderBinding).tvTeamTitle.visibility = View.VISIBLE
		}

		// Results of the orders request go to OrderListResultHandler and are observed with this
		// activity as the lifecycle owner.
		val resultHandler = OrderListResultHandler(this@OrderActivity)
		orderViewModel.apiRequest(
			GetOrdersCoroutine(orderViewModel, null),
			OrderFailHandler
		).observe(this) { resultHandler(it) }

		// One tab descriptor per title, all built with the same colour, size and spacing
		// arguments; equal-width mode spreads them across the bar and the first title is
		// preselected.
		val jTabTopInfos = tabTitles.map { title ->
			JTabTopInfo(
				title, "#666666", "#27171B", 14f, 16f,
				true, getDp(4), intArrayOf(0, 0, 0, 0)
			)
		}

		(binding as ActivityOrderBinding?)?.tabLayout?.apply {
			setDivideEquallyMode(true)
			inflateInfo(jTabTopInfos)
			defaultSelected(jTabTopInfos[0])
			addTabSelectedChangeListener(OrderTabSelectListener(this@OrderActivity))
		}

		// One OrderListFragment per title, in the same order, each given its status; for example,
		// the third title gives its fragment "SETTLED".
		val fragments: List<Fragment> = tabTitles.map { title ->
			val status = statusValues[title]!!
			OrderListFragment().apply {
				arguments = Bundle().apply {
					putString("param1", status)
				}
			}
		}

		// refreshCurrentTab relies on this adapter's fragments list matching viewPager positions
		// and holding only OrderListFragment instances.
		val pagerAdapter = NormalFragmentAdapter(this, fragments)

		(binding as ActivityOrderBinding?)?.viewPager?.apply {
			adapter = pagerAdapter
			// Page swipes are reported through OrderPageChangeCallback, while tab taps go through
			// OrderTabSelectListener; both receive this activity.
			registerOnPageChangeCallback(OrderPageChangeCallback(this@OrderActivity))
		}

			(binding as ActivityOrderBinding?)?.apply {
				// 默认选中今天
				tvToday.isSelected = true

				// Each date TextView gets its own index, from 0 to 4, matching its position in
				// tabViews.
				tabViews?.forEachIndexed { index, textView ->
					textView.setOnClickListener(OrderTabClickListener(this@OrderActivity, index))
				}
				menuLayout.setOnClickListener(ClickHandler(24, this@OrderActivity, this))

				leftEntryLayout.setOnClickListener(OrderClickListener(this@OrderActivity, 1))
				rightEntryLayout.setOnClickListener(CommissionClickListener(this@OrderActivity, 1))
				optionIcon.setOnClickListener(OrderClickListener(this@OrderActivity, 2))
				navigationIcon.setOnClickListener(NavigationClickListener(13))
				entryIcon.setOnClickListener(OrderClickListener(this@OrderActivity, 3))
				// Only pull-to-refresh is enabled; loadStatistics closes the refresh indicator
				// when its request returns.
				refreshLayout.apply {
					setEnableLoadMore(false)
					setEnableRefresh(true)
					setOnRefreshListener(SecondaryListener(this@OrderActivity, 12))
				}

			}

			// updatePrivacyView reads the switch cached in MMKV, so on first display it reflects
			// the value last stored by loadSysConfig, or false if none was stored.
			loadStatistics()
			updatePrivacyView()   //  根据后台开关控制显示
			updateCommissionIcon() //  根据本地缓存控制默认图标
			(binding as ActivityOrderBinding).privacyLayout.setOnClickListener(OrderClickListener(this@OrderActivity, 0))

			(binding as ActivityOrderBinding).commissionLayout.setOnClickListener(CommissionClickListener(this@OrderActivity, 0))
		}

	/**
	 * Inflates activity_order without a parent and looks up each child in turn. missingId always
	 * holds the ID currently being looked up, so when a lookup returns null, return@run leaves the
	 * block and the exception names that view. If every lookup succeeds, the method returns from
	 * inside run and the throw is never reached.
	 */
	override fun getViewBinding(): ViewBinding {
		val view = layoutInflater.inflate(R.layout.activity_order, null, false)
		// 依次查找必需的子 View，缺失时记录其 ID 并抛出异常
		var missingId = 0
		run {
			missingId = 2131230847
			val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@run
			missingId = 2131230917
			ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
			missingId = 2131230922
			val leftEntryLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131230923
			val rightEntryLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = com.cj.common.R.id.coordinator
			ViewBindings.findChildViewById<CoordinatorLayout>(view, missingId) ?: return@run
			missingId = 2131231093
			ViewBindings.findChildViewById<HWImage>(view, missingId) ?: return@run
			missingId = 2131231140
			val entryIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231153
			val commissionIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231167
			val privacyIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231203
			val markIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231208
			val arrowIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231209
			val optionIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231210
			val navigationIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231228
			val tipIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
			missingId = 2131231333
			val menuLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231371
			val commissionLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231380
			ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231392
			ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId) ?: return@run
			missingId = 2131231397
			val ownOrderLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231400
			val privacyLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231405
			ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231406
			val ownOrderHeaderLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231407
			ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = 2131231573
			val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, missingId) ?: return@run
			missingId = 2131231708
			val tabLayout = ViewBindings.findChildViewById<JTabTopLayout>(view, missingId) ?: return@run
			missingId = 2131231813
			val tv30Days = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131231815
			val tv7Days = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131231830
			val tvAll = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131231990
			val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232003
			val tvEffectiveOrders = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232004
			ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232005
			val tvOrderUnit = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232057
			val tvIncomeLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232058
			val tvEffectiveIncome = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
			missingId = 2131232059
			ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232060
			val tvEffectiveAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
			missingId = 2131232061
			ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232088
			val tvTeamTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232107
			val tvToday = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232137
			val tvYesterday = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
			missingId = 2131232150
			val privacyDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
			missingId = 2131232184
			val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run
			// Argument order must match the ActivityOrderBinding constructor; views that are
			// looked up only to check they exist are not passed.
			return ActivityOrderBinding(
				view as ConstraintLayout, appBar,
				leftEntryLayout, rightEntryLayout, entryIcon, commissionIcon, privacyIcon,
				markIcon, arrowIcon, optionIcon, navigationIcon, tipIcon,
				menuLayout, commissionLayout, ownOrderLayout, privacyLayout,
				ownOrderHeaderLayout, refreshLayout, tabLayout, tv30Days,
				tv7Days, tvAll, tvTitle, tvEffectiveOrders, tvOrderUnit,
				tvIncomeLabel, tvEffectiveIncome, tvEffectiveAmount, tvTeamTitle, tvToday,
				tvYesterday, privacyDivider, viewPager
			)
		}
		// getResourceName converts the failing ID into its package:type/name form for the message.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	/**
	 * These three overrides give the base activity a transparent, immersive status bar that is not
	 * in light mode.
	 */
	override fun getStatusBarColor(): Int = R.color.transparent

	override fun isLightStatusBar(): Boolean = false
	override fun isImmersive(): Boolean = true

	override fun onResume() {
		super.onResume()
		// Config is fetched again on every resume, so the privacy switch follows the latest
		// fetched value each time the screen becomes visible.
		loadSysConfig()
	}

	/**
	 * Reloads statistics and then only the visible page, with both loadData flags true; for
	 * example, at currentItem 2 it reloads the fragment for the third tab.
	 */
	fun refreshCurrentTab() {
		loadStatistics()
		val adapter = (binding as ActivityOrderBinding).viewPager.adapter as NormalFragmentAdapter
		val currentItem = (binding as ActivityOrderBinding).viewPager.currentItem
		val fragment = adapter.fragments[currentItem] as OrderListFragment
		fragment.loadData(
			true,
			true
		)
	}

	/**
	 * Fetches system config and calls sysConfigViewModel.refresh() on failure; a null config still
	 * writes defaults, a width of 1125 and an empty search URL.
	 */
	fun loadSysConfig() {
		sysConfigViewModel.apiRequest(
			GetSysConfigCoroutine(sysConfigViewModel, null)
		) { _: Throwable -> sysConfigViewModel.refresh() }
			.observe(this@OrderActivity) { config: SysConfig? ->
			// 1. 处理屏幕宽度
			val width = config?.defaultScreenWidth?.toInt() ?: 1125
			MMkvUtil.put("default_screen_width", width)
			// 2. 处理搜索链接
			val searchUrl = config?.orderSearchUrl ?: ""
			MMkvUtil.put("order_search_url", searchUrl)
			// 3. 处理隐私眼睛开关
			val isPrivacyOpen: Boolean = MMkvUtil.get("order_privacy_optional", false) as Boolean
			// Only "1" counts as on, so a null config or any other value reads as off; for
			// example, a stored true followed by a new "0" counts as a change.
			val newSwitchState = config?.orderEyeSwitch == "1"
			// Acting only on a change avoids redrawing and re-posting on every resume; the new
			// state is stored first because updatePrivacyView reads it back from MMKV.
			if (isPrivacyOpen != newSwitchState) {
				// 开关状态发生变化，保存新状态并刷新显示
				MMkvUtil.put("order_privacy_optional", config?.orderEyeSwitch == "1")
				updatePrivacyView()
				// Posts 0 on "order_display_status_change" so observers of that event can react to
				// the new switch state.
				LiveEventBus.get<Int>("order_display_status_change").post(0)
			}
		}
	}
	/**
	 * Requests totals for the current teamFlag, keyword and dateType, fills the three
	 * effective-value fields and restyles their decimals, then also refreshes system config. Both
	 * the lambda passed to apiRequest and the observer call finishRefresh(true).
	 */
	fun loadStatistics() {
		orderViewModel.apiRequest(
			GetOrderStatisticsCoroutine(orderViewModel, teamFlag, keyword, dateType, null)
		) {
			(binding as ActivityOrderBinding).refreshLayout.finishRefresh(true)
		}.observe(this) { statistical: OrderStatistical? ->
			val activity = this@OrderActivity
			(activity.binding as ActivityOrderBinding).refreshLayout.finishRefresh(true)

			(activity.binding as ActivityOrderBinding?)?.apply {
				val orderCount = statistical?.effectiveOrders
				tvEffectiveOrders.setText(orderCount)

				val totalFee = statistical?.effectiveAmount
				tvEffectiveAmount.setText(totalFee)

				val arriveRecord = statistical?.effectiveIncome
				tvEffectiveIncome.setText(arriveRecord)

				// Styling runs after each setText so SpanUtils works on the new text; all three
				// fields get the same size arguments.
				listOf(tvEffectiveOrders, tvEffectiveAmount, tvEffectiveIncome).forEach { textView ->
					SpanUtils.setDecimalSizes(
						textView,
						0,
						getDp(16),
						getDp(18),
						getDp(12)
					)
				}
			}
		}

		// Called right after the statistics request is started rather than after it completes, so
		// the config and statistics requests overlap.
		loadSysConfig()
	}

	// 根据本地缓存设置佣金图标
	fun updateCommissionIcon() {
		// "order_commission_hidden" defaults to false, so with no stored value the open-eye icon
		// is shown.
		val commissionIcon = (binding as ActivityOrderBinding).commissionIcon
		val isHidden: Boolean = MMkvUtil.get("order_commission_hidden", false) as Boolean
		if (isHidden) {
			// 隐藏佣金，显示闭眼图标
			commissionIcon.setImageResource(R.drawable.eye_close)
		} else {
			// 不隐藏佣金，显示睁眼图标
			commissionIcon.setImageResource(R.drawable.eye_open)
		}
	}

	// 根据后台开关控制眼睛显示时机
	fun updatePrivacyView() {
		// The privacy toggle appears only when the cached switch is true and teamFlag is not "0";
		// in this class teamFlag becomes "2" only when isTeam is true.
		val isSwitch: Boolean = MMkvUtil.get("order_privacy_optional", false) as Boolean
		val isPrimary = teamFlag != "0"

		// The layout and its divider are always shown or hidden together, and the icon is updated
		// only while they are visible.
		if (isSwitch && isPrimary) {
			// 开关开启且 teamFlag 不为 "0" 时才显示
			(binding as ActivityOrderBinding).privacyLayout.visibility = View.VISIBLE
			(binding as ActivityOrderBinding).privacyDivider.visibility = View.VISIBLE
			// 根据用户偏好设置图标
			val isEyeClose: Boolean = MMkvUtil.get("order_privacy_statue", false) as Boolean
			(binding as ActivityOrderBinding).privacyIcon.setImageResource(
				if (isEyeClose) R.drawable.eye_open else R.drawable.eye_close
			)
		} else {
			// 否则隐藏
			(binding as ActivityOrderBinding).privacyLayout.visibility = View.GONE
			(binding as ActivityOrderBinding).privacyDivider.visibility = View.GONE
		}
	}
}
