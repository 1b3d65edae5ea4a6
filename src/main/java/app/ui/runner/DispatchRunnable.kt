/*
 * Runs one UI task on behalf of another object, selected by an integer action code. Each branch
 * casts target to the type that its code expects, so whoever posts this runnable must pair the
 * code with a matching object. Otherwise the cast throws ClassCastException. The branches lay out
 * the splash images, run a polling callback, reset app bars, tick a coupon countdown, refresh
 * prices, observe a web API request, play a video, or call WxUtil.openWx for any unlisted code.
 */
package app.ui.runner

import android.content.Context
import android.graphics.Color
import android.view.View
import app.action.PlaceholderHolder
import app.action.PollingController
import app.binding.ActivityOrderBinding
import app.binding.FragmentAppBarBinding
import app.click.ClickDispatcher
import app.click.ClickDispatcher2 as ListClickDispatcher
import app.hotsale.HotRankFragment
import jsbridge.PosterBinder as WebResultListener
import app.search.support.ActionObserver
import com.drareto.valsania.SplashActivity
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.GroupBuyDetailActivity
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.order.OrderActivity
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.tools.AppScreenMgr
import com.cj.common.tools.WxUtil
import com.google.android.material.appbar.AppBarLayout
import com.opensource.svgaplayer.SVGAImageView
import gallery.GalleryVideoFragment
import invite.ApiRequestFunction
import invite.InviteApiHolder
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Neither field changes after construction, so each run repeats the same branch on the same
 * target.
 */
class DispatchRunnable(
    val target: Any,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            3 -> { // size and show the splash images, else leave the splash screen
                val act = target as SplashActivity
                // The splash images are shown only if resourceMap is non-empty and its "700" entry
                // has a non-empty showInfoList. In every other case the activity goes straight to
                // jumpToMain(null).
                if (act.resourceMap != null && act.resourceMap!!.isNotEmpty()) {
                    val mBean0: List<EnterInfo?>? =
                        act.resourceMap?.get("700")?.showInfoList
                    if (mBean0 != null && mBean0.isNotEmpty()) {
                        val screenWidth = AppScreenMgr.getScreenWidth(act)
                        var mBigW = BigDecimal(screenWidth)
                        // The height keeps the image's aspect ratio at full screen width:
                        // screenWidth / positionWidth is rounded half-up to 3 decimals and then
                        // multiplied by positionHeight. For example, 1080 / 750 = 1.440, and 1.440
                        // × 1334 = 1920.96, which toInt truncates to 1920. A zero positionWidth
                        // makes divide throw ArithmeticException.
                        var mBigH = mBigW.divide(BigDecimal(mBean0[0]!!.positionWidth), 3, BigDecimal.ROUND_HALF_UP)
                            .multiply(BigDecimal(mBean0[0]!!.positionHeight))
                        val mLp0 = act.binding.ivHwPartA.layoutParams
                        mLp0.height = mBigH.toInt()
                        val mUrl = mBean0[0]!!.imgUrl
                        act.loadSplashImage(act, mUrl, act.binding.ivHwPartA)
                        val mBean1: List<EnterInfo?>? =
                            act.resourceMap?.get("701")?.showInfoList
                        // The "701" image is optional. Without it, ivHwPartB keeps its existing
                        // height and gets no image, but it still receives the click listener
                        // below.
                        if (mBean1 != null && mBean1.isNotEmpty()) {
                            mBigH = mBigW.divide(BigDecimal(mBean1[0]!!.positionWidth), 3, BigDecimal.ROUND_HALF_UP).multiply(
                                BigDecimal(mBean1[0]!!.positionHeight)
                            )
                            val mLp1 = act.binding.ivHwPartB.layoutParams
                            mLp1.height = mBigH.toInt()
                            val mUrl1 = mBean1[0]!!.imgUrl
                            act.loadSplashImage(act, mUrl1, act.binding.ivHwPartB)
                        }
                        act.window.decorView.setBackgroundColor(Color.WHITE)
                        act.binding.skipView.visibility = View.VISIBLE

                        // Both image views share one listener type built from the "700" list.
                        val vList =
                            listOf(
                                *arrayOf(
                                    act.binding.ivHwPartA,
                                    act.binding.ivHwPartB
                                )
                            ) as List<SVGAImageView>
                        for (v in vList) {
                            v.setOnClickListener(
                                ListClickDispatcher(
                                    2,
                                    mBean0, act
                                )
                            )
                        }
                        act.binding.skipView.setOnClickListener(
                            ClickDispatcher(
                                act,
                                2
                            )
                        )
                        // loopInterval is divided by 1000 with integer truncation, so 3500 gives
                        // 3. A null loopInterval gives 0.
                        act.showCountdown((mBean0[0]!!.loopInterval?:0) / 1000)
                        // Returning here keeps the shown splash from being replaced by jumpToMain.
                        return
                    }
                }
                act.jumpToMain(null)
            }
            2 -> {
                target as PlaceholderHolder
                throw NullPointerException()
            }
            1 -> {
                val mud = (target as PollingController)
                // Holding mud's monitor makes clearing pending and running the callback a single
                // step for any other code that synchronizes on the same controller.
                synchronized(mud) {
                    mud.pending = false
                    mud.callback.execute()
                }
            }
            8 -> { // reset and expand the app bar
                // The behavior's offset is set to 0 first, so the bar starts at its top position
                // before setExpanded(true, true) animates it open.
                val f = target as HotRankFragment
                ((f.binding as FragmentAppBarBinding?)?.appBarLayout?.behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
                (f.binding as FragmentAppBarBinding?)?.appBarLayout
                    ?.setExpanded(true, true)
            }
            4 -> {
                val act = target as TQBaseActivity<*>
                act.isLoggingOut = false
            }
            5 -> { // coupon countdown, ticks once a second
                val act = target as GoodsDetailActivity
                // startTime counts seconds, as the day, hour and minute divisions below show. Each
                // run removes one second.
                val INTERVAL = 1L
                act.startTime -= INTERVAL
                // At zero or below, the coupon switches to its expired look and the countdown is
                // cancelled. The return skips the time formatting.
                if (act.startTime <= 0) {
                    // 时间结束
                    act.binding.tvCouponTime.text =
                        act.goodsInfo?.couponStartTime + "-" + act.goodsInfo?.couponEndTime
                    act.binding.couponPanel.setSelected(true)
                    act.binding.couponInfo.setSelected(true)
                    act.binding.ivCouponAction.setImageResource(2131558585)
                    act.binding.tvCouponAmount.setTextColor(Color.parseColor("#999999"))
                    act.binding.tvCouponDesc.setTextColor(Color.parseColor("#999999"))
                    act.binding.tvCouponTime.setTextColor(Color.parseColor("#999999"))
                    act.binding.activeLayout.visibility = View.GONE
                    act.binding.expiredLayout.visibility = View.VISIBLE
                    act.cancelCountdown()
                    return
                }
                // Worked example: startTime 200000 gives day 2, hour 27200 / 3600 = 7, minute 2000
                // / 60 = 33 and second 20.
                val day = act.startTime / (24 * 60 * 60)
                val hour = act.startTime % (24 * 60 * 60) / (60 * 60)
                val minute = act.startTime % (60 * 60) / 60
                val second = act.startTime % 60
                val format: NumberFormat = act.twoDigitFormat
                // From 86400 to 259200 seconds inclusive, the text shows days plus time. Below
                // 86400, it shows only hours, minutes and seconds. Above three days, the text is
                // left unchanged on this tick.
                if (act.startTime <= 3 * 24 * 60 * 60 && act.startTime >= 24 * 60 * 60) {
                    act.binding.tvCouponTime.text =
                        day.toString() + "天" + format.format(hour) + ":" + format.format(minute) + ":" + format.format(second) + "后过期"
                } else if (act.startTime < 24 * 60 * 60) {
                    act.binding.tvCouponTime.text =
                        format.format(hour) + ":" + format.format(minute) + ":" + format.format(second) + "后过期"
                }
            }
            6 -> {
                val act = target as GroupBuyDetailActivity
                act.updatePriceViews()
            }
            9 -> { // reset and expand the app bar
                val act = target as OrderActivity
                ((act.binding as ActivityOrderBinding).appBarLayout.behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
                (act.binding as ActivityOrderBinding).appBarLayout.setExpanded(true, true)
            }
            10 -> {
                val act = target as NormalWebViewActivity
                // locationService must be an InviteApiHolder. The request result is observed with
                // act as owner, and it reaches WebResultListener through ActionObserver with code
                // 3.
                val iapi = act.locationService as InviteApiHolder
                val data = iapi.apiRequest(ApiRequestFunction(iapi, 1))
                data.observe(act, ActionObserver(WebResultListener(act), 3))
            }
            7 -> {
                val f = target as GalleryVideoFragment
                // videoUrl must be set before action 7 is posted, or the non-null assertion throws
                // NullPointerException.
                val url = f.videoUrl!!
                f.player.play(url, false)
            }
            else -> {
                // Every code not matched above, including 0 and anything over 10, lands here and
                // needs a Context target.
                val c = target as Context
                WxUtil.openWx(c)
            }
        }
    }
}
