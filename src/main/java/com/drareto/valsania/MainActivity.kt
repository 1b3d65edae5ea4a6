/*
 * Hosts three bottom tabs (home, hot sale, mine) over a view pager and runs the pop-ups shown
 * after the app returns to the home tab. initData builds the tabs, restores the saved tab index,
 * wires event-bus and view-model observers, fetches system config and replays a JumpInfo passed in
 * the intent. After a return from background, onResume requests a version check on the first pass
 * and on later passes starts a chain: customer service, group chief info, new-user gift, pop-up
 * ad, message dialog and finally postTabReady. Each step calls the next when it has nothing to
 * show, and most also do so when their request fails. The activity's shown and checked flags stop
 * a dialog once it has appeared and let a repeated call skip a step already checked.
 */
package com.drareto.valsania

import app.account.viewmodel.AccountViewModel
import app.click2.ApkUpdateCallback
import app.click2.ChangeObserver
import app.click2.DialogResultCallback as ChiefDialogCallback
import app.click2.ClickHandler
import app.click2.DialogCancelListener
import app.click2.DialogDismissListener
import app.click2.EventForwarder
import app.click2.DialogDismissListener as JumpRouter
import app.click2.LoginRequiredAction
import app.click2.LoginRequiredCheck
import app.click2.MainEventObserver
import app.click2.MsgDeleteClickListener
import app.click2.ProtocolCheckRunnable
import app.click2.GrayEventHandler as SysConfigErrorHandler
import app.click2.SysConfigHandler
import app.click2.TabSelectListener
import app.click2.VersionCheckHandler
import app.home.adapter.HomeItemProvider
import com.drareto.valsania.MainCustomerServiceListener as CopyImgCodeListener
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.home.category.CounterViewModel
import category.HomeFragment
import app.dialog2.UserInfoDialog
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.home.bean.JumpInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.load
import com.cj.common.extention.loadCircle
import com.cj.common.extention.verticalLayout
import com.cj.common.log.CJLog
import com.cj.common.tools.AppDateMgr
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.cjtab.bottom.JTabBottomInfo
import com.cj.common.view.cjtab.tabview.JTabViewAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.MainBinding
import app.dialog.EnterDialog
import app.dialog.GiftDialog
import app.dialog.MainPromptDialog
import app.dialog.ShareDialog
import app.dialog.UpdateDialog
import app.hotsale.HotRankFragment
import java.math.BigDecimal
import java.net.URL
import java.util.Date
import app.init.JumpDispatcher
import app.init.SvgaPlayCallback
import mine.MineFragment
import app.mine.msg.MsgViewModel
import com.opensource.svgaplayer.SVGAParser
import app.home.viewmodel.DailyViewModel
import app.home.viewmodel.HomeViewModel

/**
 * Tab positions index straight into tabInfoList, so HOME_TAB_INDEX (0) only points at the home tab
 * while home stays first in that list.
 */
class MainActivity : TQBaseActivity<MainBinding>() {

    /**
     * Bundle key written by onSaveInstanceState and read back in initData to restore the selected
     * tab.
     */
    val KEY_CURRENT_POSITION_KEY = "current_key"

    lateinit var tabInfoList: List<JTabBottomInfo<Int>>

    val homeDataViewModel by lazy {
        bindViewModel(AccountViewModel::class.java)
    }
    val userDataViewModel by lazy {
        bindViewModel(MsgViewModel::class.java)
    }

    val mainViewModel: CounterViewModel by viewModels()

    /**
     * While groupChiefShown is true, checkGroupChief does nothing; once groupChiefChecked is true,
     * a repeat call goes straight to showGiftDialog. The gift flags below follow the same pattern
     * for showGiftDialog and showPopupAd.
     */
    var groupChiefShown = false//身份信息是否显示过 ---当前启动app只显示一次
    var groupChiefChecked = false//是否已完成检查

    var giftRequested = false//新人礼品是否已请求
    @JvmField var giftDialogShown = false//新人礼品弹窗已显示

    /**
     * Created on the first non-null message and reused by later showMessageDialog calls rather
     * than rebuilt.
     */
    var messageDialog: MainPromptDialog? = null
    @JvmField var popupAdShown = false

    val giftDataViewModel by lazy {
        bindViewModel(DailyViewModel::class.java)
    }

    /**
     * updateDialogShown is set by showUpdateDialog; once it is true, onResume starts neither the
     * version check nor the dialog chain.
     */
    @JvmField var updateDialog: UpdateDialog? = null
    @JvmField var updateDialogShown = false
    /**
     * Same shown/checked pattern as the group chief flags, used by showCustomerService.
     */
    @JvmField var customerShown = false
    var customerChecked = false
    /**
     * The first home-tab onResume after a background return sets this and requests a version
     * check; later ones call showCustomerService directly.
     */
    var homeRequested = false
    /**
     * 数据获取onActivity
     */
    val mainViewModel2 by lazy {
        bindViewModel(HomeViewModel::class.java)
    }

    /**
     * 附属布局初始化
     */
    override fun getViewBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    /**
     * ui初始化/view视图初始化，最好就是页面的数据初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        //初始化底部tab
        val homeInfo: JTabBottomInfo<Int> = JTabBottomInfo<Int>(
            "首页",
            R.color.color_app_main,
            R.color.color_app_text,
            JTabBottomInfo.TabType.RESOURCEID,
            R.mipmap.main_menu_home,
            R.mipmap.main_menu_home_select,
            false
        ).also {
            it.setFragment(HomeFragment::class.java)
        }

        // Unlike home, this tab gets a LoginRequiredAction bound to this activity, and the mine
        // tab below gets a LoginRequiredCheck.
        val wishListInfo: JTabBottomInfo<Int> = JTabBottomInfo<Int>(
            "热销",
            R.color.color_app_main,
            R.color.color_app_text,
            JTabBottomInfo.TabType.RESOURCEID,
            R.mipmap.main_menu_like,
            R.mipmap.main_menu_like_select,
            false,
            LoginRequiredAction(this)
        ).also {
            it.setFragment(HotRankFragment::class.java)
        }

        val mineInfo: JTabBottomInfo<Int> = JTabBottomInfo<Int>(
            "我的",
            R.color.color_app_main,
            R.color.color_app_text,
            JTabBottomInfo.TabType.RESOURCEID,
            R.mipmap.main_menu_mine,
            R.mipmap.main_menu_mine_select, false, LoginRequiredCheck(this)
        ).also {
            it.setFragment(MineFragment::class.java)
        }

        // The list order fixes each tab's pager index: 0 home, 1 hot sale, 2 mine.
        tabInfoList = listOf(
            homeInfo, wishListInfo, mineInfo
        )
        //初始化底部tab
        with(binding.tabBottom) {
            //内部数据
            inflateInfo(tabInfoList)
            //修改默认配置
            tabBottomHeight = 60f
            setBottomLineStyle(0.5f, "#F1F1F1")
            // Tab selection changes go to TabSelectListener, which holds this activity.
            addTabSelectedChangeListener(TabSelectListener(this@MainActivity))
        }

        // The adapter uses the same tabInfoList as the bottom bar, so pager positions and tab
        // entries stay aligned.
        val fragmentAdapter = JTabViewAdapter(tabInfoList, supportFragmentManager)
        binding.viewPager.setMAdapter(fragmentAdapter)

        //如果是重建类型的，则从savedInstanceState中取出index
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, which selects the home tab.
            val index = savedInstanceState.getInt(KEY_CURRENT_POSITION_KEY)
            binding.viewPager.currentPosition = index
        }
        //选中当前位置对应的底部tab
        binding.tabBottom.defaultSelected(tabInfoList[binding.viewPager.currentPosition])
        // Only with user info is the account fetched; the bottom tab matching the pager position
        // has just been selected on the line above.
        if (hasUserInfo())
            homeDataViewModel.getUserInfo { }.observe(this, EventForwarder({ user ->
                val userJson = if (user != null) {
                    try {
                        Gson().toJson(user)
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    ""
                }
                // Stores an empty string when the user is null or Gson throws, but the user
                // object, null or not, is still posted on refresh_user_info.
                MMkvUtil.put("user_info_data", userJson)
                LiveEventBus.get<Any>("refresh_user_info").post(user)
            }, 0))

        LiveEventBus.get<Any>("USER_CLICK_LOGOUT")
            .observe(this, MainEventObserver(this, 0))

        mainViewModel.scrollState.observe(
            this,
            EventForwarder({
                // scrollState 1 starts the home tab's huidingbu.svga animation unless it is
                // already in that state; 2 restores the normal tab through recoverHomeTab; other
                // values are ignored.
                if (it != null && it == 1) {
                    val b = binding.tabBottom.findTab(tabInfoList[0])
                    if (b?.isSvgaState() == false) {
                        b.startSvga("huidingbu.svga")
                    }
                } else if (it != null && it == 2) {
                    recoverHomeTab()
                }
            }, 1)
        )
        LiveEventBus.get<Any>("daily_fragment_refresh")
            .observe(this, MainEventObserver(this, 1))
        LiveEventBus.get<Any>("home_hidden_changed_false")
            .observe(this, ChangeObserver(this, 0))
        LiveEventBus.get<Any>("go_home").observe(this, MainEventObserver(this, 2))
        mainViewModel2.run {
            // A failed config request goes to SysConfigErrorHandler; a result is forwarded to the
            // shared SysConfigHandler instance.
            apiRequest(getSysConfig(), SysConfigErrorHandler(this@MainActivity))
                .observe(this@MainActivity, EventForwarder(SysConfigHandler.instance, 3))
        }
        //跳转详情的挽救
        intent?.getParcelableExtra<JumpInfo>("JUMP_INFO")?.also {
            // The intent's JumpInfo is dispatched once on creation.
            JumpDispatcher.dispatchWithAuth(this, it, "")
            // Clearing the intent stops later reads of intent in this activity from finding the
            // same JumpInfo again.
            intent = null
        }
    }

    //拦截用户按键操作
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key pressed while another tab is showing switches to the home tab and is consumed.
        // Other keys, and the back key on the home tab, reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.viewPager.currentPosition != HOME_TAB_INDEX) {
            //切回首页
            binding.viewPager.currentPosition = HOME_TAB_INDEX
            binding.tabBottom.defaultSelected(tabInfoList[binding.viewPager.currentPosition])
            return true//要拦截父类的事件，所以需要返回ture
        }
        return super.onKeyDown(keyCode, event)
    }

    fun recoverHomeTab() {
        // Undoes the svga state started from scrollState 1; a tab not in that state is left alone.
        val tab = binding.tabBottom.findTab(tabInfoList[HOME_TAB_INDEX])
        if (tab?.isSvgaState() == true) {
            tab.recover()
        }
    }

    override fun onResume() {
        super.onResume()
        //从后台回到前台时检查各类弹窗
        val showBackground2 = MMkvUtil.get("run_background", false) as Boolean
        // The run_background flag is cleared at once, so each return from background runs these
        // checks only once.
        if (showBackground2) {
            MMkvUtil.put("run_background", false)
            // 获取当前选中的tab位置
            val currentIndex = binding.viewPager.currentPosition
            // On the home tab the chain only starts if no update dialog has been shown; on any
            // other tab it skips straight to postTabReady(true).
            if (currentIndex == HOME_TAB_INDEX) {
                if (!updateDialogShown) {
                    if (!homeRequested) {
                        homeRequested = true
                        mainViewModel2.checkVersion("home").observe(
                            this@MainActivity,
                            EventForwarder(VersionCheckHandler(this), 2)
                        )
                    } else {
                        showCustomerService()
                    }
                }
            } else {
                postTabReady(true)
            }
        }
    }

    companion object {
        const val HOME_TAB_INDEX = 0
        const val DEFAULT_ID = 0

        /**
         * 版本更新
         */
        @JvmStatic
        fun showUpdateDialog(
            activity: MainActivity,
            downloadUrl: String,
            isForce: Boolean,
            content: String?,
            versionCode: Long
        ) {
            // The dialog is shown before its content and listener are set, and updateDialogShown
            // keeps onResume from starting the pop-up chain afterwards. ApkUpdateCallback receives
            // the download URL and versionCode.
            activity.updateDialog = UpdateDialog(activity).also { dialog ->
                dialog?.show()
            }
            activity.updateDialogShown = true
            activity.updateDialog?.showContent(content, !isForce) // a forced update can't be closed
            activity.updateDialog?.listener = ApkUpdateCallback(
                activity,
                downloadUrl,
                versionCode
            )
        }
    }

    /**界面重建恢复
     *
     * @param outState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity销毁的时候会回调，用来储存当前位置
        val currentPosition = binding.viewPager.currentPosition
        // Saves the pager index so initData can reselect the same tab after recreation.
        outState.putInt(KEY_CURRENT_POSITION_KEY, currentPosition)
    }

    //团长身份信息弹窗
    fun checkGroupChief() {
        // Shown ends the chain; already checked skips to the gift step. The first call marks the
        // check done, and without user info it returns there without calling the gift step.
        if (groupChiefShown) return
        if (groupChiefChecked) {
            showGiftDialog()
            return
        }
        groupChiefChecked = true
        if (!hasUserInfo()) {
            return
        }
        homeDataViewModel.run {
            // A failed request, a null result, or an empty msgT or codeT all go on to
            // showGiftDialog.
            apiRequest(getGroupChief(), {
                showGiftDialog()
            }).observe(this@MainActivity, EventForwarder({ info ->
                if (info == null) showGiftDialog()
                info?.run {
                    if (msgT.isNullOrEmpty() || codeT.isNullOrEmpty()) {
                        showGiftDialog()
                        return@run
                    }
                    val content: String = msgT ?: ""
                    UserInfoDialog(this@MainActivity).also {
                        it.show()
                        groupChiefShown = true
                        it.binding.tvContent.text = ""
                        // The message is split around the code so the code can be styled, e.g.
                        // msgT "Your code AB12 is ready" with codeT "AB12" gives ["Your code ", "
                        // is ready"].
                        val list: List<String> = content.split(info.codeT ?: "")
                        // Rebuilds the text as before-part, bold code in #27171B, after-part; text
                        // after a second occurrence of the code is not shown, and if the code
                        // never occurs the content stays empty.
                        if (list.size > 1) {
                            it.binding.tvContent.run {
                                spannable(list[0]).commit()
                                spannable(info.codeT).color(Color.parseColor("#27171B")).type(Typeface.BOLD).commit()
                                spannable(list[1]).commit()
                            }
                        }
                        it.binding.tvExitLogin.setOnClickListener(ClickHandler(5, info, it))
                        // The dialog's close button and result callback hold the group chief info
                        // and this dialog.
                        it.callback = ChiefDialogCallback(this@MainActivity, it)
                    }
                }
            }, 3))
        }
    }

    /**
     * First step after the version check. Without user info the first call stops the chain here; a
     * repeat call after the check moves on to checkGroupChief.
     */
    fun showCustomerService() {
        if (customerShown) return
        if (customerChecked) {
            checkGroupChief()
            return
        }
        customerChecked = true
        if (!hasUserInfo()) {
            return
        }
        userDataViewModel.run {
            apiRequest(getService()).observe(this@MainActivity, EventForwarder({ info ->
                if (info != null && info.isFirst == true) {
                    ShareDialog(this@MainActivity).also {
                        it.show()
                        customerShown = true
                        val avatar: String? = info?.wxAva
                        val imCode: String? = info?.wxId
                        val wx: String? = info?.wxName
                        // Not cancelable, so it closes only through its own listener.
                        it.setCancelable(false)
                        if (!TextUtils.isEmpty(avatar)) {
                            it.binding.ivQrCode.loadCircle(avatar)
                        }
                        it.binding.run {
                            tvTitle.visibility = View.VISIBLE
                            tvCopy.text = "微信号：${imCode}"
                            tvConfirm.text = "官方客服"
                        }
                        it.listener = CopyImgCodeListener(this@MainActivity, info)
                    }
                } else {
                    checkGroupChief()
                }
            }, 2))

        }
    }

    /**
     * Last dialog step: with no message it calls postTabReady(needInit); otherwise the message
     * dialog's buttons carry needInit onward.
     */
    fun showMessageDialog(needInit: Boolean) {
        userDataViewModel.run {
            apiRequest(getMessageInfo()).observe(
                this@MainActivity,
                EventForwarder({ messageInfo ->
                    if (messageInfo == null) {
                        postTabReady(needInit)
                    }
                    messageInfo?.run {
                        // The same dialog instance is reshown and its views overwritten on each
                        // call.
                        if (messageDialog == null) messageDialog =
                            MainPromptDialog(this@MainActivity)
                        messageDialog?.show()
                        messageDialog?.run {
                            val title = messageInfo.title ?: ""
                            val content = messageInfo.context
                            val cancelListener: View.OnClickListener =
                                MsgDeleteClickListener(
                                    this@MainActivity,
                                    messageInfo,
                                    needInit
                                )
                            val okListener: View.OnClickListener =
                                ClickHandler(0, messageInfo, this@MainActivity)
                            binding.btnLeft.setOnClickListener(cancelListener)
                            binding.btnRight.setOnClickListener(okListener)
                            binding.tvTitle.text = title
                            // Empty message text hides the content view so only the title shows.
                            if (TextUtils.isEmpty(content)) {
                                binding.tvContent.visibility = View.GONE
                            } else {
                                binding.tvContent.visibility = View.VISIBLE
                                binding.tvContent.text = content
                            }
                            binding.btnLeft.text = "取消"
                            binding.btnRight.text = "去查看"

                        }
                    }
                }, 4)
            )
        }
    }

    //开启弹窗广告展示
    fun showPopupAd() {
        // Asks for ad position "400"; a failed request, an empty list, or an ad that shouldn't
        // show now all go to showMessageDialog(true).
        if (popupAdShown) return
        HomeViewModel.getShowInfoSimple(mainViewModel2, "400", 0, {
            showMessageDialog(true)
        }).observe(this, EventForwarder({ map ->
            val list = if (map == null) null else map["400"]?.showInfoList
            if (list != null && list.isNotEmpty()) {
                // Only the first ad in the list is used.
                val info = list[0]
                CJLog.dt(
                    "弹窗广告",
                    "id:" + MMkvUtil.get("main_adv_id", "") as String + "||时间:" + MMkvUtil.get(
                        "main_adv_stamp",
                        ""
                    ) as String
                )
                val id = info.id
                var needShow = false
                // An ad shows when its id differs from the stored main_adv_id, or, with showCycle
                // 1, when today's date string differs from the stored main_adv_stamp, so a cycle-1
                // ad shows at most once per day and any other ad once per new id.
                if (id != (MMkvUtil.get("main_adv_id", "") as String)) {
                    needShow = true
                } else if (info.showCycle == 1 && AppDateMgr.dateToString(
                        15,
                        Date()
                    ) != (MMkvUtil.get("main_adv_stamp", "") as String)
                ) {
                    needShow = true
                }
                if (needShow) {
                    val i = list[0]
                    EnterDialog(this).also {
                        it.show()
                        popupAdShown = true
                        val newId = i.id
                        // The id and date stamp are stored only when the ad has an id, so an ad
                        // without an id isn't recorded.
                        if (newId != null) {
                            MMkvUtil.put("main_adv_id", newId)
                            MMkvUtil.put(
                                "main_adv_stamp",
                                AppDateMgr.dateToString(15, Date()) ?: ""
                            )
                            CJLog.dt(
                                "弹窗广告",
                                "id设置:" + MMkvUtil.get("main_adv_id", "") as String + "||时间设置:" + MMkvUtil.get(
                                    "main_adv_stamp",
                                    ""
                                ) as String
                            )
                        }
                        it.info = i
                        val screenWidth = AppScreenMgr.getScreenWidth(it.context)
                        // The width is capped at the screen width and the height is scaled by the
                        // same ratio, rounded to 3 decimals half-up, e.g. screen 1080 and ad
                        // 1300×1000 gives 1080/1300 = 0.831, height 831; an ad no wider than the
                        // screen keeps its own size.
                        val realWidth = Math.min(screenWidth, i.positionWidth)
                        val realHeight = if (screenWidth < i.positionWidth) {
                            BigDecimal(realWidth).divide(
                                BigDecimal(i.positionWidth),
                                3,
                                BigDecimal.ROUND_HALF_UP
                            ).multiply(BigDecimal(i.positionHeight))
                                .toInt()
                        } else {
                            i.positionHeight
                        }
                        it.binding.svgaEnter.layoutParams.apply {
                            width = realWidth
                            height = realHeight
                        }
                        val imgUrl: String = i.imgUrl
                        // URLs ending in .svga are decoded and played by SVGAParser; any other
                        // image is loaded stretched to the computed size.
                        if (imgUrl.endsWith(".svga")) {
                            SVGAParser(it.context).decodeFromURL(
                                URL(imgUrl),
                                SvgaPlayCallback(it.binding.svgaEnter)
                            )
                        } else {
                            it.binding.svgaEnter.scaleType = ImageView.ScaleType.FIT_XY
                            it.binding.svgaEnter.load(imgUrl)
                        }
                        it.listener = JumpRouter(this)
                    }
                } else {
                    showMessageDialog(true)
                }
            } else {
                showMessageDialog(true)
            }
        }, 4))

    }

    /**
     * Shown ends the chain; already requested skips to showPopupAd. A failed request also goes on
     * to the pop-up ad.
     */
    fun showGiftDialog() {
        if (giftDialogShown) return
        if (giftRequested) {
            showPopupAd()
            return
        }
        giftRequested = true
        giftDataViewModel.run {
            apiRequest(getGiftWindow(), {
                showPopupAd()
            }).observe(this@MainActivity, EventForwarder({ giftInfo ->
                if (giftInfo?.gitList.isNullOrEmpty() || (giftInfo != null && !giftInfo.showGift)) {
                    showPopupAd()
                } else {
                    GiftDialog(this@MainActivity).also {
                        it.show()
                        giftDialogShown = true
                        it.gift = giftInfo
                        with(it.binding.recyclerView) {
                            verticalLayout()
                            adapter =
                                HomeItemProvider(1).apply {
                                    // HomeItemProvider(1) lists the gifts in a vertical layout
                                    // inside the dialog.
                                    setNewInstance(giftInfo?.gitList!!.toMutableList())
                                }
                        }
                        it.listener = DialogCancelListener(this@MainActivity)
                    }
                }
            }, 5))

        }
    }

    fun postTabReady(needTab: Boolean) {
        // Posting to the decor view runs ProtocolCheckRunnable on the main thread after the
        // current work, not inside the caller.
        window.decorView.post(ProtocolCheckRunnable(this, needTab))
    }
}
