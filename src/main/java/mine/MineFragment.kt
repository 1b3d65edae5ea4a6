/*
 * Builds the account page of the app: the user's profile, balance, four income tiles, a
 * WeChat-auth prompt and image entry grids. refreshData runs on every resume and every time the
 * fragment is shown again. It fires four ViewModel requests, and each LiveData result writes into
 * the same binding. getViewBinding builds that binding by hand from one inflated layout, and every
 * view in it must be present. bindEnterInfos is a static helper that fills a FlowLayout with
 * images, scaling each one to the screen width.
 */
package mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.viewmodel.AccountViewModel
import app.base.BaseBindingFragment
import app.binding.HomeFragmentBinding
import app.binding.IncomeTipBinding
import app.click2.ClickHandler
import app.dialog.ContentDialog
import app.goods.ImageLoader2
import app.home.category.ChangeObserver
import app.home.category.LiveDataObserver
import app.home.viewmodel.HomeViewModel
import app.listener.ActivityClickListener
import app.listener.ChangeObserver as FragmentEventObserver
import app.listener.NavigationClickListener
import app.listener.ThirdPartyJumper as RouteClickListener
import app.wallet.MeHomeIncomeContinuation
import app.wallet.MyIncomeContinuation
import app.wallet.NoOpErrorHandler
import app.wallet.WithdrawViewModel
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.mine.withdrawal.entity.ForecastIncome
import com.drareto.valsania.mine.withdrawal.entity.MeHomeIncome
import com.drareto.valsania.mine.withdrawal.entity.MyIncome
import com.drareto.valsania.view.BottomCropImageView
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.dp
import com.cj.common.extention.load
import com.cj.common.popwindow.CJBasePopWindow
import com.cj.common.tools.AppDateMgr
import com.gcssloop.widget.RCRelativeLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nex3z.flowlayout.FlowLayout
import com.opensource.svgaplayer.SVGAImageView
import com.stx.xhb.androidx.XBanner
import java.net.URL
import java.util.Date

class MineFragment : BaseBindingFragment<HomeFragmentBinding>() {
    /**
     * Holds the list from the latest income response; it is null until the first response arrives
     * and is replaced on each refresh.
     */
    @JvmField
    var forecastIncomes: List<ForecastIncome>? = null
    var contentDialog: ContentDialog? = null

    /**
     * Set on every user-info response, so it can become null again if a response carries no user.
     */
    var user: User? = null
    // The last resource map shown, so the same answer is not laid out twice
    @JvmField
    var pendingUrl: String? = null
    // One handler for every refresh, so it can remove the frame listeners it added last time
    private val resourceHandler = HomeResourceHandler(this)
    /**
     * Empty until user info arrives; a null invitationCode also resets it to empty.
     */
    var inviteCode = ""

    /**
     * Each ViewModel is created through getViewModel on first access, not when the fragment is
     * built.
     */
    val userViewModel: WithdrawViewModel by lazy {
        getViewModel(WithdrawViewModel::class.java)
    }
    val mineRepository: AccountViewModel by lazy {
        getViewModel(AccountViewModel::class.java)
    }

    val bannerRepository: HomeViewModel by lazy {
        getViewModel(HomeViewModel::class.java)
    }



    /**
     * Inflates the income tip layout with no parent. Its root must be a FrameLayout for the cast,
     * and all three text views must exist or findRequiredView throws.
     */
    val tipBinding: IncomeTipBinding by lazy {
        val view = layoutInflater.inflate(2131427629, null, false)
        val tvTip: TextView = findRequiredView(view, 2131231860)
        val tvTipSecond: TextView = findRequiredView(view, 2131231809)
        val tvTipThird: TextView = findRequiredView(view, 2131232101)
        IncomeTipBinding(view as FrameLayout, tvTip, tvTipSecond, tvTipThird)
    }

    /**
     * The popup spans the full screen width and wraps its content in height. It dims the rest of
     * the screen to 0.25 alpha and stays open when the user touches outside it.
     */
    val tipPopup by lazy<CJBasePopWindow> {
        CJBasePopWindow.PopupWindowBuilder(requireContext())
            .size(
                com.cj.common.tools.AppScreenMgr.getScreenWidth(requireContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.25f)
            .enableOutsideTouchableDissmiss(false)
            .setView(
                DEFAULT_INDEX.let {
                    tipBinding.root
                }
            )
            .create()
    }

    /**
     * Wires the entry views to listeners created with fixed integer arguments. The income tip
     * icons share this fragment and its binding with their listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.tvNavigationEntry.setOnClickListener(NavigationClickListener(4))
            binding.tvAction.setOnClickListener(ActionClickListener(this,0))

            binding.ivNavigationEntry.setOnClickListener(NavigationClickListener(5))
            binding.tvInviteCode.setOnClickListener(ActionClickListener(this,1))

            binding.tvMoreEntry.setOnClickListener(NavigationClickListener(6))
            binding.ivActivityEntry.setOnClickListener(ActivityClickListener(binding, 20))

            binding.ivMoreEntry.setOnClickListener(NavigationClickListener(7))
            binding.tvNickname.setOnClickListener(RouteClickListener(6))
        }

        // Measuring with 0 specs (MeasureSpec.UNSPECIFIED) gives the tip layout a measured size
        // before the popup is first shown. It also forces the lazy tipBinding to inflate here
        // rather than on the first tap.
        binding?.let { binding: HomeFragmentBinding ->
            tipBinding.root.measure(0, 0)


            binding.ivIncomeTip1.setOnClickListener(IncomeTipClickListener(this,binding,0))
            binding.ivIncomeTip2.setOnClickListener(IncomeDetailClickListener(this,binding,0))

            binding.ivIncomeTip3.setOnClickListener(IncomeTipClickListener(this,binding,1))
            binding.ivIncomeTip4.setOnClickListener(IncomeDetailClickListener(this,binding,1))
        }

        // The observer is tied to this fragment's lifecycle, so events posted on this key only
        // reach it while it is active.
        LiveEventBus.get<Any?>("wx_mine_auth_failed").observe(this, FragmentEventObserver(this,3))
    }
    /**
     * Sends four independent requests: resources, balance, user info and income. Each result
     * updates the binding only while the binding is non-null, so a reply that arrives after the
     * view is gone changes no views.
     */
    fun refreshData() {
        // Results go to the single resourceHandler, so the frame listeners it added on a previous
        // refresh can be removed before new ones are added.
        bannerRepository.getShowInfo("102,501,502", 0, 0, 1, IgnoreErrorAction.INSTANCE)
            .observe(this, ChangeObserver(resourceHandler, 10))

        // A null income, or a null blanace field, shows "0" instead of leaving the previous text.
        userViewModel.apiRequest(MeHomeIncomeContinuation(userViewModel, null)) { }
            .observe(this, ChangeObserver({ income: MeHomeIncome? ->
                binding?.let {
                    val blanace = income?.blanace ?: "0"
                    it.tvBalance.text = blanace
                }
            }, 8))
        // Each user-info result is first cached and broadcast, and only then drawn into the views.
        mineRepository.getUserInfo {  }.observe(this, LiveDataObserver({ info: User? ->

            val jsonString = info?.let {
                // A serialization failure or a null user stores an empty string under the key, so
                // a stale cached user never survives a refresh.
                try { Gson().toJson(it) } catch (e: Exception) { "" }
            } ?: ""
            MMkvUtil.put("user_info_data", jsonString)
            // The post happens even when info is null, so subscribers must accept a null user.
            LiveEventBus.get<User?>("refresh_user_info").post(info)


            user = info
            // The invite code is kept in a field as well as shown, so other code holding the
            // fragment can read the latest value.
            inviteCode = info?.invitationCode ?: ""
            val alipayRealNameTxt = user?.alipayRealNameTxt
            val alipayAccountTxt = user?.alipayAccountTxt
            val alipayRealname = user?.alipayRealname
            val alipayAccount = user?.alipayAccount

            binding?.let { binding ->
                binding.tvInviteCode.text = "邀请码:" + inviteCode


                binding.ivUserLevel.load(info?.userLevelImg)



                // Display name priority: nicknameFormat if non-empty, then the trimmed nickname,
                // then the phone number.
                if (!TextUtils.isEmpty(info?.nicknameFormat)) {
                    binding.tvNickname.text = info?.nicknameFormat
                } else {
                    val nickName = info?.nickname?.trim()
                    if (nickName != null && !TextUtils.isEmpty(nickName)) {
                        // A 14-character nickname shows its first 11 characters plus "..." in
                        // tvNickname, and the full text goes to tvNicknameFull.
                        if (nickName.length > 11) {
                            binding.tvNicknameFull.text = nickName
                            binding.tvNickname.text = "${nickName.substring(0, 11)}..."
                        } else {
                            binding.tvNickname.text = nickName
                        }
                    } else {
                        // An 11-character phone such as "12345678901" is masked to "123****8901".
                        // Any other length, or null, is shown as it stands, and null leaves the
                        // TextView empty.
                        var temp = info?.phone
                        if (temp != null && temp.length == 11) {
                            val start = temp.substring(0, 3)
                            val end = temp.substring(7, 11)
                            temp = "$start****$end"
                        }
                        binding.tvNickname.text = temp
                    }
                }

                // An empty avatar skips loading, so the previous image stays in headView.
                if (!TextUtils.isEmpty(info?.avatar)) {

                    ImageLoader2.load(
                        binding.headView,
                        info?.avatar
                    )
                }

                // 再判断是否显示微信授权提示
                if (info != null && info.wxAuthStatus == 1) {
                    // 微信授权正常
                    binding.layoutWxAuth.visibility = View.GONE
                } else {
                    // 如果 MMKV 中保存的关闭时间 != 今天，就显示提示
                    val mDatewxAuthCloseTime =
                        MMkvUtil.get("wx_auth_close_time", "") as String
                    // The prompt stays hidden only when the stored close value matches the
                    // AppDateMgr string for the current date, so dismissing it lasts until that
                    // string changes.
                    if (mDatewxAuthCloseTime != AppDateMgr.dateToString(
                            15,
                            Date()
                        )
                    ) {
                        binding.layoutWxAuth.visibility = View.VISIBLE
                    } else {
                        binding.layoutWxAuth.visibility = View.GONE
                    }
                }
            }
        }, 11))

        // The ChangeObserver block uses the first four list entries by index, one per income tile.
        userViewModel.apiRequest(MyIncomeContinuation(userViewModel, null), NoOpErrorHandler.INSTANCE)
            .observe(this, ChangeObserver({ income: MyIncome? ->
                income?.let {
                    // Kept before the views are touched, so it is updated even when the binding is
                    // gone.
                    forecastIncomes = income.list
                    binding?.let { binding ->
                        val item1 = income.list[0]
                        item1.title.also { binding.tvIncomeTitle1.text = it }
                        binding.tvIncomeValue1.text = item1.value
                        item1.showFlag.also {
                            // A tip icon shows only when showFlag is true and desc is non-empty. A
                            // flagged item with an empty desc stays hidden.
                            if (it && item1.desc.isNotEmpty())
                                binding.ivIncomeTip1.visibility = View.VISIBLE
                            else
                                binding.ivIncomeTip1.visibility = View.GONE
                        }

                        val item2 = income.list[1]
                        item2.title.also { binding.tvIncomeTitle2.text = it }
                        binding.tvIncomeValue2.text = item2.value
                        item2.showFlag.also {
                            if (it && item2.desc.isNotEmpty())
                                binding.ivIncomeTip2.visibility = View.VISIBLE
                            else
                                binding.ivIncomeTip2.visibility = View.GONE
                        }

                        val item3 = income.list[2]
                        item3.title.also { binding.tvIncomeTitle3.text = it }
                        binding.tvIncomeValue3.text = item3.value
                        item3.showFlag.also {
                            if (it && item3.desc.isNotEmpty())
                                binding.ivIncomeTip3.visibility = View.VISIBLE
                            else
                                binding.ivIncomeTip3.visibility = View.GONE
                        }

                        val item4 = income.list[3]
                        item4.title.also { binding.tvIncome4.text = it }
                        binding.tvIncome4.text = item4.value
                        item4.showFlag.also {
                            if (it && item4.desc.isNotEmpty())
                                binding.ivIncomeTip4.visibility = View.VISIBLE
                            else
                                binding.ivIncomeTip4.visibility = View.GONE
                        }
                    }
                }
            }, 9))
    }

    /**
     * Showing the fragment again, as after a tab switch, refreshes it. Hiding it does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
        }
    }

    /**
     * Together with onHiddenChanged, this means data reloads both on resume and on each unhide.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Builds the binding by hand and ignores the inflater and container arguments, inflating with
     * the fragment's own layoutInflater and no parent.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        // Every lookup below throws through findRequiredView if its id is missing, so any layout
        // change must keep all these ids.
        val view = layoutInflater.inflate(2131427490, null, false)
        val banner: XBanner = findRequiredView(view, 2131230858)
        // Lookups whose result is discarded still fail if the view is absent.
        findRequiredView<ConstraintLayout>(view, 2131230927)
        val spacer: View = findRequiredView(view, 2131230942)
        val spacerLower: View = findRequiredView(view, 2131230943)
        val entryFlowLayout: FlowLayout = findRequiredView(view, 2131231057)
        val entryFlowLayoutSecond: FlowLayout = findRequiredView(view, 2131231058)
        val headView: ImageView = findRequiredView(view, 2131231079)
        val cropBackground: BottomCropImageView = findRequiredView(view, 2131231144)
        val cropBackgroundSecond: BottomCropImageView = findRequiredView(view, 2131231145)
        val ivActivityEntry: ImageView = findRequiredView(view, 2131231150)
        val ivIncomeTip4: ImageView = findRequiredView(view, 2131231174)
        val ivMoreEntry: ImageView = findRequiredView(view, 2131231182)
        val ivIncomeTip1: ImageView = findRequiredView(view, 2131231207)
        val ivIncomeTip3: ImageView = findRequiredView(view, 2131231242)
        val ivNavigationEntry: ImageView = findRequiredView(view, 2131231245)
        val ivIncomeTip2: ImageView = findRequiredView(view, 2131231251)
        val ivUserLevel: ImageView = findRequiredView(view, 2131231253)
        findRequiredView<ImageView>(view, 2131231258)
        val layoutWxAuth: ConstraintLayout = findRequiredView(view, 2131231302)
        findRequiredView<View>(view, 2131231349)
        findRequiredView<View>(view, 2131231354)
        findRequiredView<RCRelativeLayout>(view, 2131231599)
        findRequiredView<RCRelativeLayout>(view, 2131231600)
        val tvMoreEntry: TextView = findRequiredView(view, 2131231835)
        val tvIncome4: TextView = findRequiredView(view, 2131231880)
        findRequiredView<TextView>(view, 2131231881)
        findRequiredView<TextView>(view, 2131231882)
        findRequiredView<TextView>(view, 2131231883)
        val tvInfo: TextView = findRequiredView(view, 2131231940)
        val tvInfoSecond: TextView = findRequiredView(view, 2131231941)
        val tvInfoThird: TextView = findRequiredView(view, 2131231942)
        val tvInviteCode: TextView = findRequiredView(view, 2131231951)
        val tvIncomeValue3: TextView = findRequiredView(view, 2131231960)
        findRequiredView<TextView>(view, 2131231961)
        val tvIncomeTitle3: TextView = findRequiredView(view, 2131231962)
        findRequiredView<TextView>(view, 2131231963)
        val tvIncomeValue2: TextView = findRequiredView(view, 2131231985)
        findRequiredView<TextView>(view, 2131231986)
        val tvIncomeTitle2: TextView = findRequiredView(view, 2131231987)
        findRequiredView<TextView>(view, 2131231988)
        val tvNickname: TextView = findRequiredView(view, 2131231997)
        val tvNicknameFull: TextView = findRequiredView(view, 2131231998)
        val tvBalance: TextView = findRequiredView(view, 2131232037)
        findRequiredView<TextView>(view, 2131232038)
        findRequiredView<TextView>(view, 2131232039)
        val tvAction: TextView = findRequiredView(view, 2131232045)
        findRequiredView<TextView>(view, 2131232064)
        val tvNavigationEntry: TextView = findRequiredView(view, 2131232105)
        val tvIncomeValue1: TextView = findRequiredView(view, 2131232109)
        findRequiredView<TextView>(view, 2131232110)
        val tvIncomeTitle1: TextView = findRequiredView(view, 2131232111)
        findRequiredView<TextView>(view, 2131232112)
        findRequiredView<View>(view, 2131232166)
        findRequiredView<View>(view, 2131232167)
        // Argument order must match the HomeFragmentBinding constructor, because many arguments
        // share a type and a swap would still compile.
        return HomeFragmentBinding(
            view as ConstraintLayout, banner,
            spacer, spacerLower, entryFlowLayout, entryFlowLayoutSecond, headView,
            cropBackground, cropBackgroundSecond, ivActivityEntry, ivIncomeTip4, ivMoreEntry,
            ivIncomeTip1, ivIncomeTip3, ivNavigationEntry, ivIncomeTip2, ivUserLevel,
            layoutWxAuth, tvMoreEntry, tvIncome4, tvInfo, tvInfoSecond,
            tvInfoThird, tvInviteCode, tvIncomeValue3, tvIncomeTitle3, tvIncomeValue2,
            tvIncomeTitle2, tvNickname, tvNicknameFull, tvBalance, tvAction,
            tvNavigationEntry, tvIncomeValue1, tvIncomeTitle1
        )
    }

    // 查找必需的子视图，缺失时抛出异常
    private fun <T : View> findRequiredView(root: View, viewId: Int): T {
        // findChildViewById returns null rather than throwing, and the null is then turned into a
        // NullPointerException that names the resource. The cast to T is unchecked here, so a
        // wrong view type fails at the caller instead.
        val child: View? = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId)
        @Suppress("UNCHECKED_CAST")
        return child as T?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(viewId)
            )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lays out image entries in rows across the screen. currentRowWidth tracks the room left
         * in the current row, so items near the end of a row can be stretched to fill it.
         */
        @JvmStatic
        fun bindEnterInfos(
            fragment: MineFragment,
            list: ArrayList<EnterInfo>?,
            layout: FlowLayout?
        ) {
            // Clears the layout before the empty check, so a null or empty list leaves an empty
            // layout rather than old entries.
            layout?.removeAllViews()
            if (list.isNullOrEmpty()) return

            val fragmentActivity = fragment.requireActivity()
            val widthWithPagePadding =
                com.cj.common.tools.AppScreenMgr.getScreenWidth(fragmentActivity) - 20.dp
            // 按 1065 基准宽度计算缩放比例
            val baseWidth = 1065f
            // The scale is rounded half up to three places. For example, a usable width of 1020 px
            // gives 1020/1065 = 0.95774, which becomes 0.958.
            val scale = java.math.BigDecimal(widthWithPagePadding)
                .divide(java.math.BigDecimal(1065), 3, java.math.BigDecimal.ROUND_HALF_UP)

            // With scale 0.958, the full row width is floor(1065 × 0.958) = floor(1020.27) = 1020.
            var currentRowWidth = Math.floor((baseWidth * scale.toFloat()).toDouble()).toFloat().toInt()

            for (info in list) {
                var contentView: View? = null
                // Any failure for one entry, such as a malformed URL, is caught here, so only that
                // entry is skipped and the loop goes on.
                try {
                    val fragmentActivity1 = fragment.requireActivity()
                    // Both branches use an SVGAImageView with FIT_XY. Only ".svga" URLs are parsed
                    // as animations; any other URL goes through the load extension.
                    if (info.imgUrl.endsWith(".svga")) {
                        contentView = SVGAImageView(fragmentActivity1)
                        contentView.scaleType = ImageView.ScaleType.FIT_XY
                        com.opensource.svgaplayer.SVGAParser(fragment.requireActivity())
                            .decodeFromURL(URL(info.imgUrl), SvgaLoadCallback(contentView))
                    } else {
                        contentView = SVGAImageView(fragmentActivity1)
                        contentView.scaleType = ImageView.ScaleType.FIT_XY
                        contentView.load(info.imgUrl)
                    }

                    // A zero size is replaced by 360 and written back into the EnterInfo object
                    // itself.
                    if (info.positionWidth == 0) info.positionWidth = 360
                    if (info.positionHeight == 0) info.positionHeight = 360

                    var itemWidth = Math.floor((info.positionWidth * scale.toDouble())).toInt()

                    // 与本行剩余宽度相差不到 6 时直接占满剩余宽度
                    val withinComputation = itemWidth - currentRowWidth
                    // This is true when the item is wider than the space left by 0 to 5 px.
                    val shouldShrinkBase = withinComputation in 0..5
                    if (!shouldShrinkBase) {
                        val delta = currentRowWidth - itemWidth
                        if (delta < -5) {
                            // An item wider than the space left by more than 5 px starts a new
                            // row. With a 332 px remainder and a 344 px item, the row resets to
                            // 1020 and then drops to 676 after the item.
                            currentRowWidth = Math.floor((baseWidth * scale.toFloat()).toDouble()).toFloat().toInt()
                        }
                    } else {
                        // With a 342 px remainder and a 344 px item, the item shrinks to 342 and
                        // exactly fills the row. An item narrower than the remainder keeps its own
                        // width.
                        itemWidth = currentRowWidth
                    }

                    val itemHeight = Math.floor((info.positionHeight * scale.toDouble())).toInt()

                    layout?.addView(contentView,
                        ViewGroup.LayoutParams(itemWidth, itemHeight))
                    // Three 360-wide items at scale 0.958 are 344 px each. The remainder goes 1020
                    // to 676 to 332, and the third item then triggers a new row.
                    currentRowWidth -= itemWidth

                    // A failure while attaching the listener is caught separately, so the view
                    // added above stays in the layout without a click action.
                    try {
                        contentView.setOnClickListener(
                            ClickHandler(12, fragment, info)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
