/*
 * Shows a group-buy goods detail screen opened through the /app/group_buy_detail route. Route
 * extras are injected into the public fields first; initData then sizes the title bar and banner,
 * attaches click and scroll listeners, and starts the detail load. The load's result and its
 * errors go to handler objects that receive this activity, so they can reach its public state and
 * methods. fetchShareInfo needs goodsInfo to be set already; it merges the share response into
 * goodsInfo, then copies text, jumps out or opens a share screen depending on the channel. The
 * view binding is built by hand and stops with an error naming the first missing view, and
 * onDestroy releases the timer fields.
 */
package com.drareto.valsania.detail

import valsania.detail.adapter.FragmentTabAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.DividerBinding
import bindings.GroupBuyDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.model.BuyShareInfo
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.view.CountDownTextView
import com.drareto.valsania.view.CountDownView
import com.drareto.valsania.view.MyScrollView
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.dp
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CJSpanTextView
import com.cj.common.view.tag.CJTagFlowLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.init.JumpUtil
import app.listener.GroupBuyBottomClickListener
import app.listener.GroupBuyClickListener
import app.listener.GroupBuyInfoHandler
import app.listener.GroupBuyLoadErrorHandler
import app.listener.GroupBuyScrollListener
import app.listener.GroupBuyTimerTask
import app.goods.SpanUtils
import app.channelflow.internal.ToastUtil
import androidx.viewbinding.ViewBindings
import app.detail.GoodsDetailViewModel
import java.util.Timer

@Route(path = "/app/group_buy_detail")
class GroupBuyDetailActivity : TQBaseActivity<GroupBuyDetailBinding>() {
    /**
     * When the route carries no goods_id extra, inject leaves this initializer value in place.
     */
    @Autowired(name = "goods_id")
    @JvmField
    var goodsId: String? = "1799914995333124"

    @Autowired(name = "platform_type")
    @JvmField
    var platformType: Int = 1

    @Autowired(name = "subType")
    @JvmField
    var subType: Int = 1

    @Autowired(name = "city_code")
    @JvmField
    var cityCode: String = ""

    @Autowired(name = "latitude")
    @JvmField
    var latitude: String = ""

    @Autowired(name = "longitude")
    @JvmField
    var longitude: String = ""

    /**
     * The view model is only created when value is first read, which happens in initData once the
     * route fields have been injected.
     */
    private val viewModelLazy =
        lazy {
            bindViewModel(GoodsDetailViewModel::class.java)
        }

    val imageUrls = ArrayList<Any>()
    val pendingUrls = ArrayList<String>()
    var retryCount: Int = 0
    /**
     * Must be non-null before fetchShareInfo does anything; that method overwrites its share
     * fields with each response.
     */
    var goodsInfo: GoodsInfo? = null
    var isLoaded = false
    var detailAdapter: FragmentTabAdapter? = null

    /**
     * Neither timer field is created in this class; onDestroy cancels both and clears them so
     * nothing keeps running after the screen closes.
     */
    var timer: Timer? = null
    var refreshTask: GroupBuyTimerTask? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before anything reads goodsId, cityCode, latitude or longitude, because the
        // load below uses them.
        ARouter.getInstance().inject(this)
        // Alpha 0 hides the opaque title bar and fully shows the transparent one until scrolling
        // changes it.
        setHeaderAlpha(0f)
        var statusBarHeight1 = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Fallback height, in pixels, used when the platform has no status_bar_height dimension
        // (identifier 0).
        var statusBarHeight = 40
        if (statusBarHeight1 > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeight1)
        }

        // The header is 50dp of bar plus the status bar; for example, with 50.dp at 150px and a
        // 72px status bar, the header is 222px tall.
        val headerHeight = 50.dp + statusBarHeight
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                headerHeight,
            )
        statusBarHeight1 = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Top padding equal to the status bar height pushes the bar's content below the status
        // bar, which the header height above already includes.
        binding.rlTitleBar.setPadding(
            0,
            if (statusBarHeight1 > 0) resources.getDimensionPixelSize(statusBarHeight1) else 40,
            0,
            0,
        )
        binding.rlTitleBar.setLayoutParams(layoutParams)
        // Integer arithmetic, so the result rounds down; a 1080px-wide screen gives 1080*56/75 =
        // 806px.
        binding.vpBanner.layoutParams.height = AppScreenMgr.getScreenWidth(this) * 56 / 75

        // Each listener receives this activity plus an index. The same indexes 0, 1 and 2 are used
        // for back, share and buy on both the ClickListener and the BottomClickListener classes.
        binding.ivBack.setOnClickListener(GroupBuyClickListener(this, 0))
        binding.ivBackTop.setOnClickListener(GroupBuyBottomClickListener(this, 0))
        binding.scrollView.setOnScrollListener(GroupBuyScrollListener(this))
        binding.ivShare.setOnClickListener(GroupBuyClickListener(this, 1))
        binding.ivShareTop.setOnClickListener(GroupBuyBottomClickListener(this, 1))
        binding.tvBuy.setOnClickListener(GroupBuyClickListener(this, 2))
        binding.tvShare.setOnClickListener(GroupBuyBottomClickListener(this, 2))

        // A null goodsId is sent as an empty string, with fixed arguments 6 and 1 and the injected
        // location. Load errors go to GroupBuyLoadErrorHandler; every value the returned LiveData
        // emits goes to GroupBuyInfoHandler while this activity's lifecycle is active.
        viewModelLazy.value.loadGoodsDetail2(
            goodsId ?: "",
            6,
            1,
            cityCode,
            longitude,
            latitude,
            GroupBuyLoadErrorHandler(this),
        ).observe(this, Observer(GroupBuyInfoHandler(this)))
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return 2131034404
    }

    override fun getViewBinding(): GroupBuyDetailBinding {
        // Inflated with no parent; the root is cast to ConstraintLayout further down.
        val view = layoutInflater.inflate(2131427376, null, false)
        // id of the child being looked up; reported when it is missing from the layout
        var id = 2131230870
        // Each required child is looked up in order. The first one not found ends the run block
        // early, leaving id set to that view's id so the exception below can name it. Some lookups
        // are not stored and only check that the view exists.
        run {
            val ivTag = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131230962
            val countDownView = ViewBindings.findChildViewById(view, id) as CountDownView? ?: return@run
            id = 2131231060
            val tagFlowLayout = ViewBindings.findChildViewById(view, id) as CJTagFlowLayout? ?: return@run
            id = 2131231072
            val includeFirstView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val includeFirst = DividerBinding.bind(includeFirstView)
            id = 2131231073
            val includeSecondView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val includeSecond = DividerBinding.bind(includeSecondView)
            id = 2131231140
            val ivBack = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231141
            val ivBackTop = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231143
            val ivLogo = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231158
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231175
            val ivShareTop = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231200
            val ivCountDownBg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231216
            val ivPriceTag = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231231
            val ivArrow = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231246
            val ivShare = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231262
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = 2131231273
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231275
            val clInfo = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231281
            val clPriceTag = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231283
            val clShop = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231285
            val clPrice = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231288
            val clBottom = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231336
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = com.cj.common.R.id.line
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = com.cj.common.R.id.line1
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The cast is unchecked, so a root of another type throws ClassCastException rather
            // than the missing-view error.
            val root = view as ConstraintLayout
            id = 2131231598
            val rlTitleBarTransparent = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131231606
            val rlTitleBar = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = 2131231614
            val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = 2131231629
            val scrollView = ViewBindings.findChildViewById(view, id) as MyScrollView? ?: return@run
            id = 2131231669
            ViewBindings.findChildViewById(view, id) as Space? ?: return@run
            id = 2131231839
            val tvShare = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131231875
            val tvShopName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131231876
            val tvDesc = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131231889
            val tvCountDown = ViewBindings.findChildViewById(view, id) as CountDownTextView? ?: return@run
            id = 2131231923
            val tvLabel = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131231927
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232008
            val tvOriginPrice = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232009
            val tvPriceLabel = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232024
            val tvPrice = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232066
            val tvBuy = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232071
            val tvSubtitle = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232072
            val tvGoodsTitle = ViewBindings.findChildViewById(view, id) as CJSpanTextView? ?: return@run
            id = 2131232074
            val tvTip = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232101
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = 2131232194
            val vpBanner = ViewBindings.findChildViewById(view, id) as ViewPager2? ?: return@run
            // Reached only after every lookup succeeds; this early return is the only way to leave
            // the method without throwing.
            return GroupBuyDetailBinding(
                root, ivTag, countDownView, tagFlowLayout,
                includeFirst, includeSecond, ivBack, ivBackTop, ivLogo, ivShareTop,
                ivCountDownBg, ivPriceTag, ivArrow, ivShare, clInfo,
                clPriceTag, clShop, clPrice, clBottom,
                rlTitleBarTransparent, rlTitleBar, recyclerView, scrollView,
                tvShare, tvShopName, tvDesc, tvCountDown, tvLabel,
                tvOriginPrice, tvPriceLabel, tvPrice, tvBuy, tvSubtitle,
                tvGoodsTitle, tvTip, vpBanner,
            )
        }
        // id still holds the lookup that failed, so the message names the first missing view
        // rather than a generic one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Both are cleared before super.onDestroy so no pending task fires on a destroyed screen.
     * Cancelling the Timer stops future runs, and purge drops the cancelled tasks from its queue.
     */
    override fun onDestroy() {
        timer?.also {
            it.cancel()
            it.purge()
            timer = null
        }
        refreshTask?.also {
            it.cancel()
            refreshTask = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only back finishes the screen and is consumed; every other key reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            // Called right after finish so this transition pair replaces the default exit
            // animation.
            overridePendingTransition(2131755046, 2131755047)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun fetchShareInfo(shareChannel: String) {
        // Without loaded goods there is no bizSceneId to send and nowhere to store the response,
        // so the call does nothing and shows no loading state.
        if (this.goodsInfo == null) return
        viewModelLazy.value.showLoading()
        // A new observer is attached on every call. Each emission hides the loading state and then
        // runs the channel branch below.
        viewModelLazy.value.buyOrShareInfo(
            goodsId = goodsId ?: "",
            platFormType = 6,
            bizSceneId = this.goodsInfo?.bizSceneId ?: "",
            shareChannel = shareChannel,
            pageId = "",
            subType = 1,
        ).observe(
            this,
            Observer { shareInfo: BuyShareInfo? ->
                viewModelLazy.value.hideLoading()
                // Every field is overwritten even when the response or one of its values is null.
                // showCode and tqMaAvailableStatus fall back to 0 instead; for example, a null
                // response clears kouLing and shareUrl and sets both counters to 0.
                this.goodsInfo?.let {
                    it.kouLing = shareInfo?.kouLing
                    it.copywriting = shareInfo?.copywriting
                    it.shopClickUrl = shareInfo?.shopClickUrl
                    // The response's itemClickUrl is stored as couponClickUrl, which the 1001 and
                    // 1002 branches then read as the jump target.
                    it.couponClickUrl = shareInfo?.itemClickUrl
                    it.shareUrl = shareInfo?.shareUrl
                    it.inviteCode = shareInfo?.inviteCode
                    it.showCode = shareInfo?.showCode ?: 0
                    it.wxMiniprogram = shareInfo?.wxMiniprogram
                    it.tqMaAvailableStatus = shareInfo?.tqMaAvailableStatus ?: 0
                }
                // These locals shadow the activity's platformType field. They keep the defaults 0,
                // an empty string and "0" whenever goodsInfo or the matching field is null.
                var platformType = 0
                var itemClickurl = ""
                var sellerId = "0"
                var text: String? = null
                // A channel that matches none of these branches only updates goodsInfo and hides
                // the loading state.
                when (shareChannel) {
                    "1001" -> {
                        // When the response includes mini-program data, it opens the mini program
                        // by ghId and path; otherwise it falls back to the same platform jump as
                        // channel 1002.
                        if (shareInfo?.wxMiniprogram != null) {
                            val iwxApi =
                                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                            WXLaunchMiniProgram.Req().also { req ->
                                req.userName = shareInfo?.wxMiniprogram?.ghId
                                req.path = shareInfo?.wxMiniprogram?.path
                                req.miniprogramType = 0 // 正式版
                            }.also { iwxApi.sendReq(it) }
                        } else {
                            this.goodsInfo?.platformType?.also {
                                platformType = it
                            }
                            this.goodsInfo?.couponClickUrl?.also {
                                itemClickurl = it
                            }
                            this.goodsInfo?.sellerId?.also {
                                sellerId = it
                            }
                            JumpUtil.jumpToPlatform(this, platformType, itemClickurl, sellerId)
                        }
                    }

                    "1002" -> {
                        this.goodsInfo?.platformType?.also {
                            platformType = it
                        }
                        this.goodsInfo?.couponClickUrl?.also {
                            itemClickurl = it
                        }
                        this.goodsInfo?.sellerId?.also {
                            sellerId = it
                        }
                        JumpUtil.jumpToPlatform(this, platformType, itemClickurl, sellerId)
                    }

                    "2001" -> { // 复制口令或链接
                        // This reads the injected activity field, not the shadowing local. Types 1
                        // and 6 copy the kouLing code; every other type copies the shareUrl.
                        if (this.platformType == 1 || this.platformType == 6) { // 复制口令
                            text = this.goodsInfo?.kouLing
                            // 未点击不同意
                            if (!(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)) {
                                val systemService =
                                    CommonApplication.context.getSystemService(
                                        Context.CLIPBOARD_SERVICE,
                                    ) as ClipboardManager
                                val mClipData =
                                    ClipData.newPlainText("cj_text", text)
                                // 将ClipData内容放到系统剪贴板里。
                                systemService.setPrimaryClip(mClipData)
                            }
                            ToastUtil.show("口令已复制")
                        } else {
                            text = this.goodsInfo?.shareUrl
                            if (!(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)) {
                                val systemService =
                                    CommonApplication.context.getSystemService(
                                        Context.CLIPBOARD_SERVICE,
                                    ) as ClipboardManager
                                val mClipData =
                                    ClipData.newPlainText("cj_text", text)
                                // 将ClipData内容放到系统剪贴板里。
                                systemService.setPrimaryClip(mClipData)
                            }
                            ToastUtil.show("链接已复制")
                        }
                    }

                    "2002" -> {
                        // goodsInfo is re-checked here because the observer runs later than the
                        // entry check; return@Observer leaves only this callback.
                        if (this.goodsInfo == null) return@Observer
                        // The current goodsInfo, now holding the merged share fields, is passed as
                        // a Serializable extra.
                        ARouter.getInstance().build("/app/create_share")
                            .withSerializable("goods_info", this.goodsInfo).navigation()
                    }
                }
            },
        )
    }

    @SuppressLint("SetTextI18n")
    fun updatePriceViews() {
        // The string template is built from afterCouponPrice as it is, so a null price is
        // formatted into the text as well.
        binding.tvPrice.text = "¥${goodsInfo?.afterCouponPrice}"
        // When the two prices are equal, or both are null (which also happens when goodsInfo is
        // null), the original price and its tag are hidden. For example, 19.9 against 19.9 hides
        // them, while 29.9 against 19.9 shows them.
        if (goodsInfo?.zkPrice == goodsInfo?.afterCouponPrice) {
            binding.tvOriginPrice.visibility = View.GONE
            binding.ivPriceTag.visibility = View.GONE
        } else {
            binding.tvOriginPrice.visibility = View.VISIBLE
            binding.ivPriceTag.visibility = View.VISIBLE
            binding.ivPriceTag.setImageResource(
                2131558567,
            )
        }
        binding.tvPrice.apply {
            // The span sizes are applied after the text is set above, since they work on the text
            // the view holds at this point.
            SpanUtils.setDecimalSizes(
                this,
                1,
                14.dp,
                28.dp,
                18.dp,
            )
        }

        binding.tvOriginPrice.apply {
            text = "¥${goodsInfo?.zkPrice}"
            // Runs after the text is assigned so the strike-through covers the new price string.
            SpanUtils.strikeThrough(
                this,
            )
        }
        binding.clPrice.apply {
            background = null
        }
        // The tag, countdown background and countdown view are hidden every time, whatever the
        // prices are.
        binding.ivTag.visibility = View.GONE
        binding.ivCountDownBg.visibility = View.GONE
        binding.countDownView.visibility = View.GONE

        binding.clPriceTag.apply {
            background = this@GroupBuyDetailActivity.getDrawable(2131165377)
        }
        // detach the tag from the start, end and bottom of the price block
        ConstraintSet().also { light ->
            light.clone(binding.clPrice)
            light.clear(binding.clPriceTag.id, ConstraintSet.START)
            light.clear(binding.clPriceTag.id, ConstraintSet.END)
            light.clear(binding.clPriceTag.id, ConstraintSet.BOTTOM)
        }.applyTo(binding.clPrice)
    }

    /**
     * Values above 1.5 are ignored and leave both bars as they were. Anything else is clamped to
     * 0..1 and split between the two bars so their alphas always add up to 1. For example, 0.3
     * gives 0.3 and 0.7, 1.2 gives 1 and 0, and -0.5 gives 0 and 1.
     */
    fun setHeaderAlpha(alpha: Float) {
        if (alpha > 1.5f) {
            return
        }
        binding.rlTitleBar.alpha = minOf(1f, maxOf(0f, alpha))
        binding.rlTitleBarTransparent.alpha = 1 - minOf(1f, maxOf(0f, alpha))
    }
    object Navigator {
        fun start(
            context: Context, goodsId: String,
            platformType: Int,
            subType: Int,
            cityCode: String,
            longitude: String,
            latitude: String,
        ) {
            ARouter.getInstance().build("/app/group_buy_detail")
                .withString("goods_id", goodsId)
                .withInt("platform_type", platformType)
                .withInt("subType", subType)
                .withString("city_code", cityCode)
                .withString("longitude", longitude)
                .withString("latitude", latitude)
                .navigation()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
