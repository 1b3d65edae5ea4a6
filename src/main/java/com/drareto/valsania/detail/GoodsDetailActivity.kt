/*
 * Shows one goods item in detail. ARouter first copies the route extras into the annotated fields.
 * initData then sizes the title bar and image pager, wires the click, scroll and LiveEventBus
 * listeners, and sets up the horizontal recommendation list and the video player. It then requests
 * the goods detail, which GoodsInfoBinder receives, and the first recommendation page. goodsInfo
 * is the shared state: loadShareInfo does nothing until it is set, and it merges share data into
 * it before acting on a type code. The companion's launch helpers drop rapid repeated clicks and
 * hand the jump to GoodsJumper.
 */
package com.drareto.valsania.detail

import valsania.detail.adapter.FragmentTabAdapter
import valsania.detail.adapter.GoodsCouponProvider
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GoodsDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.detail.model.BuyShareInfo
import com.drareto.valsania.detail.model.BuyerRecordInfo
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.maidian.EventLog
import com.drareto.valsania.room.RoomViewModel
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.getDp
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.log.CJLog
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CJDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventlog.EventLogViewModel
import app.detail.GoodsDetailViewModel
import app.detail.RelationListRequest
import app.click2.ChangeObserver as ClickHandler
import app.listener.GoodsDetailActionClickListener
import app.tormetro.viewmodel.HelpShellerViewModel
import app.mine.setting2.GoodsJumper
import app.listener.ActivityClickListener
import app.listener.ActivityClickListener as BindingClickListener
import app.listener.GoodsScrollListener
import app.listener.DetailRefreshTask as CountdownTask
import app.listener.DetailErrorHandler
import app.listener.GoodsDetailClickListener
import app.listener.GoodsInfoBinder
import app.listener.ItemClickHandler
import app.listener.LoadMoreAction
import app.listener.NavigationClickListener
import app.listener.ChangeObserver as PageSelectedObserver
import app.listener.ThirdPartyJumper as RouteClickListener
import app.listener.ScrollParentTouchListener
import app.listener.VoicePlayerListener
import app.init.JumpUtil as PlatformJumper
import app.video.player.VideoController
import app.util.CollectionUtils
import app.channelflow.internal.ToastUtil
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Timer
import kotlin.math.max
import kotlin.math.min

@Route(path = "/app/goods_detail")
class GoodsDetailActivity : TQBaseActivity<GoodsDetailBinding>() {
    /**
     * Defaults to "0", but initData and loadShareInfo dereference it with !!, so it must not be
     * injected as null.
     */
    @JvmField
    @Autowired(name = "goods_id")
    var goodsId: String? = "0"

    @JvmField
    @Autowired(name = "custom_id")
    var customId: String? = null

    /**
     * Sent to the share request only when platformType is 5; every other platform sends an empty
     * string.
     */
    @JvmField
    @Autowired(name = "VIP_source")
    var vipSource: String = ""

    /**
     * Route value that picks several branches: 5 sends vipSource, 9 skips the mini program launch,
     * and 1 or 6 copy the password text instead of the share link.
     */
    @JvmField
    @Autowired(name = "platform_type")
    var platformType: Int = 1

    @JvmField
    @Autowired(name = "activity_id")
    var activityId: String = ""

    @JvmField
    @Autowired(name = "seller_id")
    var sellerId: String = ""

    @JvmField
    @Autowired(name = "goods_sign")
    var goodsSign: String = ""

    @JvmField
    @Autowired(name = "is_add_history")
    var isAddHistory: Boolean = true

    var isActive = false
    /**
     * Handed to GalleryActivity as "image_list" together with the pager's current index.
     */
    val imageUrls = ArrayList<String>()
    var imageAdapter: FragmentTabAdapter? = null
    /**
     * Null until the detail arrives; while null, loadShareInfo returns without a request and
     * onDestroy posts no refresh.
     */
    var goodsInfo: GoodsInfo? = null
    var isHelpSelling = false
    var goodsAdapter: GoodsCouponProvider? = null
    /**
     * Next recommendation page to request; it goes up by one only after a page is appended.
     */
    var pageNum = 1
    /**
     * Caps appended pages: pages 1 and 2 are added (pageNum becomes 3), and any later response is
     * ignored.
     */
    val maxPage = 2
    /**
     * True when the video was not playing at the last onPause, so onResume leaves it paused.
     */
    var shouldResume = true
    val videoPlayer = VideoController()
    val buyerRecords = ArrayList<BuyerRecordInfo>()
    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
    var startTime: Long = 0
    val twoDigitFormat = DecimalFormat("00")
    /**
     * Released together with countdownTask by cancelCountdown, which onDestroy also calls.
     */
    var countdownTimer: Timer? = null
    var countdownTask: CountdownTask? = null
    var isUserScrolledUp = false
    /**
     * Private delegate read through the viewModel getter; the three fields below hold Lazy objects
     * rather than delegates, so callers read them through .value.
     */
    private val goodsViewModel by lazy { getViewModel(GoodsDetailViewModel::class.java) }
    val helpSellViewModel = lazy { getViewModel(HelpShellerViewModel::class.java) }
    val eventLogViewModel = lazy { getViewModel(EventLogViewModel::class.java) }
    val roomViewModel = lazy { getViewModel(RoomViewModel::class.java) }
    val tempList = ArrayList<Any>()
    override fun initData(visitLog: Bundle?) {
        // Must run first so that goodsId, platformType and vipSource hold the route values before
        // the requests below use them.
        ARouter.getInstance().inject(this)
        // Starts with the title bar fully transparent and the top bar fully opaque.
        setTitleAlpha(0f)
        // Fallback in pixels, used when getIdentifier returns 0 because the platform dimension is
        // not found.
        var statusBarHeight = 40
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // Bar height is the status bar plus 50dp; for example, a 63px status bar with 50dp at
        // 150px gives 213px.
        val h = statusBarHeight + 50.getDp()
        binding.titleBar.setPadding(
            0, statusBarHeight, 0, 0
        )
        // New params fill the parent's width at height h, with the top padding above keeping
        // content below the status bar.
        binding.titleBar.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, h)
        // Makes the image pager square, with its height equal to the screen width.
        binding.viewpager.layoutParams.height = AppScreenMgr.getScreenWidth(
            this@GoodsDetailActivity
        )
        binding.childScrollView.setOnTouchListener(ScrollParentTouchListener(binding))
        // Both bus observers are bound to this activity's lifecycle, so they stop receiving events
        // once it is destroyed.
        LiveEventBus.get<Any?>("HELP_TO_BUY").observe(this, ClickHandler(this, 1))
        LiveEventBus.get<Any?>("page_selected").observe(this, PageSelectedObserver(this, 0))
        binding.backIcon.setOnClickListener(GoodsDetailActionClickListener(this, 2))
        binding.titleBackIcon.setOnClickListener(GoodsDetailClickListener(this, 2))
        binding.homeIcon.setOnClickListener(RouteClickListener(0))
        binding.serviceIcon.setOnClickListener(NavigationClickListener(0))

        binding.couponText.setOnClickListener(GoodsDetailClickListener(this, 3))
        binding.shareText.setOnClickListener(GoodsDetailClickListener(this, 3))
        binding.collectText.setOnClickListener(GoodsDetailClickListener(this, 2))

        binding.buyLayout.setOnClickListener(GoodsDetailClickListener(this, 4))
        binding.shareLayout.setOnClickListener(GoodsDetailActionClickListener(this, 0))

        binding.titleText.setSelected(true)
        binding.titleText.setOnClickListener(BindingClickListener(binding, 1))
        binding.scrollView.setOnScrollListener(GoodsScrollListener(this))
        binding.buyAgainLayout.setOnClickListener(GoodsDetailClickListener(this, 0))
        binding.copywritingIcon.setOnClickListener(GoodsDetailActionClickListener(this, 3))
        binding.moreText.setOnClickListener(GoodsDetailClickListener(this, 1))
        binding.ruleText.setOnClickListener(
            ActivityClickListener(this, 2)
        )
        // Adapter for the recommendation list; LoadMoreAction handles its load-more requests.
        goodsAdapter = GoodsCouponProvider().apply {
            preloadCount = 2
            loadMoreListener = LoadMoreAction(this@GoodsDetailActivity)
            setOnItemClickListener(ItemClickHandler(0, this@GoodsDetailActivity, this))
        }
        // Horizontal spacing of 6dp between items, with 12dp gaps before the first item and after
        // the last.
        val cj = CJDecoration(this).apply {
            divideColor = Color.WHITE
            orientation = 1
            horizontalItemOffsets = 6.getDp()
            hasHead = true
            headDivideHeight = 12.getDp()
            hasFoot = true
            footDivideHeight = 12.getDp()
        }

        binding.recommendList.addItemDecoration(cj)
        binding.recommendList.setLayoutManager(LinearLayoutManager(this@GoodsDetailActivity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        binding.recommendList.setAdapter(goodsAdapter)
        // Must be initialised before the listener is set; onPause, onResume and onDestroy then
        // drive the same instance.
        videoPlayer.init(this, null)
        videoPlayer.setListener(
            VoicePlayerListener(
                this
            )
        )
        // The detail result goes to GoodsInfoBinder and failures go to DetailErrorHandler; the
        // recommendation request below is issued without waiting for it.
        viewModel.loadGoodsDetail2(
            goodsId!!,
            platformType, 0, "", "", "",
            DetailErrorHandler(this)
        )
            .observe(this, GoodsInfoBinder(this))
        loadRecommendList()
    }
    val viewModel: GoodsDetailViewModel get() = goodsViewModel
    override fun getViewBinding(): GoodsDetailBinding {
        return GoodsDetailBinding.inflate(layoutInflater)
    }

    /**
     * Stops the video and the countdown, then posts true on "refresh" only if goods were loaded
     * and collectStatus is 0 or null.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.stop(true)
        cancelCountdown()
        if (goodsInfo != null && (goodsInfo?.collectStatus
                ?: 0) == 0
        ) {
            LiveEventBus.get<Any?>("refresh").post(true)
        }
    }

    /**
     * Consumes the back key by returning true; the slide animation must be set right after
     * finish() to replace the default exit transition.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            overridePendingTransition(
                R.anim.cj_slide_narrow_in,
                R.anim.cj_slide_right_out
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Example: playing at pause gives false, so onResume resumes it; already paused gives
        // true, so it stays paused.
        shouldResume = !videoPlayer.isPlaying
        videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!shouldResume) {
            videoPlayer.resume()
        }
    }

    /**
     * Shows loading and requests buy or share data for type; the observer hides loading, copies
     * the response into goodsInfo, then branches on type.
     */
    fun loadShareInfo(type: String) {
        goodsInfo?.let {
            viewModel.showLoading()
            val sid =
                if (this.platformType == 5) this.vipSource else ""
            this.viewModel.buyOrShareInfo(
                this.goodsId!!,
                this.platformType,
                it.bizSceneId ?: "",
                type,
                sid
            )
                .observe(this) { data: BuyShareInfo? ->
                    viewModel.hideLoading()
                    // A null response sets these fields to null, while showCode and
                    // tqMaAvailableStatus fall back to 0.
                    goodsInfo?.kouLing = data?.kouLing
                    goodsInfo?.copywriting = data?.copywriting
                    goodsInfo?.shopClickUrl = data?.shopClickUrl
                    goodsInfo?.couponClickUrl = data?.itemClickUrl
                    goodsInfo?.shareUrl = data?.shareUrl
                    goodsInfo?.inviteCode = data?.inviteCode
                    goodsInfo?.showCode = data?.showCode ?: 0
                    goodsInfo?.wxMiniprogram = data?.wxMiniprogram
                    goodsInfo?.tqMaAvailableStatus = data?.tqMaAvailableStatus ?: 0
                    var content: String? = null
                    // 1001/1002 open the goods, 2001 copies the share text, 2002 opens the poster page
                    when (type) {
                        "1001" -> if (data?.wxMiniprogram != null && platformType != 9) {
                            // The mini program opens only when the response has one and
                            // platformType is not 9; otherwise the else branch jumps with the
                            // click URL stored just above.
                            val api =
                                WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
                            val req =
                                WXLaunchMiniProgram.Req()
                            req.userName = data?.wxMiniprogram?.ghId
                            req.path = data?.wxMiniprogram?.path
                            req.miniprogramType =
                                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                            api.sendReq(req)
                        } else {
                            // Uses the couponClickUrl just copied from itemClickUrl; a missing
                            // platform or seller falls back to 0 and "0".
                            PlatformJumper.jumpToPlatform(
                                this@GoodsDetailActivity,
                                goodsInfo?.platformType ?: 0,
                                goodsInfo?.couponClickUrl ?: "",
                                goodsInfo?.sellerId ?: "0"
                            )
                        }

                        "1002" -> {
                            PlatformJumper.jumpToPlatform(
                                this@GoodsDetailActivity,
                                goodsInfo?.platformType ?: 0,
                                goodsInfo?.couponClickUrl ?: "",
                                goodsInfo?.sellerId ?: "0"
                            )
                        }
                        "2001" -> {
                            // Platforms 1 and 6 copy kouLing and the other platforms copy
                            // shareUrl. The clipboard is written only when the "NOT_AGREED_TERMS"
                            // flag is false (it defaults to true when absent), but the toast is
                            // shown in both cases.
                            if (platformType == 1 || platformType == 6) {
                                content = goodsInfo?.kouLing
                                if (!(MMkvUtil.get(
                                        "NOT_AGREED_TERMS",
                                        true
                                    ) as Boolean)
                                ) {
                                    val cm =
                                        CommonApplication.context.getSystemService(
                                            Context.CLIPBOARD_SERVICE
                                        ) as ClipboardManager
                                    val clipData = ClipData.newPlainText("cj_text", content)
                                    cm.setPrimaryClip(clipData)
                                }
                                ToastUtil.showToast("口令已复制")
                            } else {
                                content = goodsInfo?.shareUrl
                                if (!(MMkvUtil.get(
                                        "NOT_AGREED_TERMS",
                                        true
                                    ) as Boolean)
                                ) {
                                    val cm =
                                        CommonApplication.context.getSystemService(
                                            Context.CLIPBOARD_SERVICE
                                        ) as ClipboardManager
                                    val clipData = ClipData.newPlainText("cj_text", content)
                                    cm.setPrimaryClip(clipData)
                                }
                                ToastUtil.showToast("链接已复制")
                            }
                        }

                        "2002" -> if (goodsInfo != null) {
                            // Passes the merged goodsInfo as a Serializable, so the poster page
                            // receives the share fields filled in above.
                            ARouter.getInstance().build("/app/create_share")
                                .withSerializable("goods_info", goodsInfo)
                                .navigation()
                        }
                    }
                }
        }
    }

    /**
     * Opens the gallery at the pager's current index and uses the pager as a shared element named
     * "viewpager" for the transition.
     */
    fun openGallery() {
        val currentItem = binding.viewpager.getCurrentItem()
        val intent = Intent(this, GalleryActivity::class.java)
            .putExtra("video_url", goodsInfo?.videoUrl)
            .putExtra("index", currentItem)
            .putExtra("image_list", imageUrls)
            .putExtra("goods_info", goodsInfo)
        val compat = ActivityOptions.makeSceneTransitionAnimation(
            this, binding.viewpager, "viewpager"
        )
        startActivity(
            intent, compat.toBundle()
        )
    }

    /**
     * Requests page pageNum with a page size of 10; the observer resets loadMoreTriggered so the
     * adapter can ask for the next page again.
     */
    fun loadRecommendList() {
        viewModel.apiRequest(
            RelationListRequest(
                viewModel,
                pageNum,
                10,
                goodsId ?: "",
                platformType,
                null,
            )
        )
            .observe(this) { data: TQListResponse<GoodsInfo>? ->
                goodsAdapter?.loadMoreTriggered = false
                if (data != null) {
                    // An empty first page (totalCount 0) or a null first response hides the whole
                    // recommendation section.
                    if (pageNum == 1 && data.totalCount == 0) {
                        binding.recommendLayout.visibility = View.GONE
                    }
                    if (pageNum <= maxPage) {
                        goodsAdapter?.addData(data.list as ArrayList<GoodsInfo>)
                        pageNum++
                    }
                } else if (pageNum == 1) {
                    binding.recommendLayout.visibility = View.GONE
                }
            }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so bounds are set first: left 3 to
     * minimumWidth, for example 3..60 when the minimum width is 60.
     */
    fun updateCollectIcon(isCollect: Boolean) {
        if (isCollect) {
            val drawable = resources.getDrawable(R.drawable.cj_goods_btn_love_s, null)
            if (drawable != null) {
                drawable.setBounds(3, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            binding.collectText.setCompoundDrawables(null, drawable, null, null)
        } else {
            val drawable = resources.getDrawable(R.drawable.cj_goods_btn_love, null)
            if (drawable != null) {
                drawable.setBounds(3, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            binding.collectText.setCompoundDrawables(null, drawable, null, null)
        }
    }

    /**
     * Values above 1.5 are ignored, and anything else is clamped to 0..1 so the two bars always
     * add up to 1. For example, 0.3 gives 0.3 and 0.7; 1.2 gives 1 and 0; -0.5 gives 0 and 1.
     */
    fun setTitleAlpha(alpha: Float) {
        if (alpha > 1.5f) {
            return
        }
        binding.titleBar.alpha = min(1.0f, max(0.0f, alpha))
        binding.topBar.alpha = (1 - min(1.0f, max(0.0f, alpha)))
    }

    /**
     * Can be called repeatedly: purge drops cancelled tasks, and nulling both fields lets a later
     * countdown start fresh.
     */
    fun cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer?.cancel()
            countdownTimer?.purge()
            countdownTimer = null
        }
        if (countdownTask != null) {
            countdownTask?.cancel()
            countdownTask = null
        }
    }

    /**
     * Truncating division with unpadded seconds; for example, 125000 ms becomes 2′5″.
     */
    fun formatDuration(millis: Int): String {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${minutes.toString()}′${seconds.toString()}″"
    }

    companion object Launcher {
        const val DEFAULT_ID = 0

        /**
         * Logs the id, returns on a fast repeat click, and jumps with an empty source id,
         * authPhoto true and no image URL.
         */
        @JvmStatic
        fun launch(
            context: Context,
            goodsId: String,
            platformType: Int,
            log: EventLog? = null,
            sourceVIP: String = ""
        ) {
            CJLog.e("gooosId", goodsId)
            if (CollectionUtils.isFastClick()) return
            GoodsJumper.jumpToGoodsDetail(
                context,
                goodsId,
                platformType,
                "",
                log,
                true,
                null,
                sourceVIP
            )
        }

        /** The list screens' form: the seller id goes into the event log, customId and the item's source to the jump. */
        fun launch(requireContext: Context, goodsId: String, goodsOrigin: Int, partnerKey: String, goodsSign: String?, sellerId: String?, eventLog: EventLog? = null, customId: String? = null, specifyGoodsSign: String? = null, source: String? = null) = launchWithSource(requireContext, goodsId, goodsOrigin, partnerKey, eventLog?.apply { this.sellerId = sellerId ?: "" }, true, customId, source)

        /**
         * JvmOverloads generates overloads for Java callers; a null sourceId is passed on as an
         * empty string.
         */
        @JvmStatic
        @JvmOverloads
        fun launchWithSource(
            context: Context,
            goodsId: String,
            platformType: Int,
            sourceId: String?,
            log: EventLog? = null,
            authPhoto: Boolean = true,
            imgUrl: String? = null,
            sourceVIP: String? = null
        ) {
            if (CollectionUtils.isFastClick()) return
            GoodsJumper.jumpToGoodsDetail(
                context,
                goodsId,
                platformType,
                sourceId ?: "",
                log,
                authPhoto,
                imgUrl,
                sourceVIP
            )
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Immersive layout with this status bar colour and isLightStatusBar false for the status bar
     * icons.
     */
    override fun getStatusBarColor() = R.color.cyan_00C8C7C7
    override fun isLightStatusBar(): Boolean = false
    override fun isImmersive() = true
}
