/*
 * Rebuilds the home page's stacked modules from a map of resource entries keyed by string codes,
 * in fixed order: banner, quick entries, notice, first special, seckill and platform goods, then
 * second special. A running index tracks where each newly created view is inserted into the
 * fragment's module layout, starting at child position 1. The module views are held on the
 * fragment. Each one is reused when present, created when missing, and removed and nulled when its
 * data is empty, except the notice view, which is recreated on every call. Top margins depend on
 * which modules sit above, and the call ends by loading categories and finishing the refresh.
 */
package app.home.category

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drareto.valsania.R
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.bean.GoodsBannerInfo
import com.drareto.valsania.home.bean.ResourceInfo
import com.drareto.valsania.home.view.ActivityBannerView
import com.drareto.valsania.home.view.BannerView
import com.drareto.valsania.home.view.FastEnterView
import com.drareto.valsania.home.view.NoticeView
import com.drareto.valsania.home.view.SpecialView
import com.cj.common.extention.dp
import com.cj.common.extention.load
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CjCornerType
import com.google.android.material.appbar.AppBarLayout
import app.dialog.IndicatorLayoutListener
import app.dialog.IndicatorScrollListener
import app.home.adapter.EnterInfoAdapter
import app.home.adapter.NoticeAdapter
import app.listener.DispatchListener
import home.banner.BannerPageBinder
import home.banner.BannerGoodsBinder
import home.banner.BannerImageLoader
import home.banner.BannerClickListener
import home.banner.BannerPageChangeListener
import home.banner.NoticeItemClickListener
import java.math.BigDecimal
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Used as a callback that receives the possibly null resource map; a null map, a missing key and
 * an empty list all lead to the same result, which is removing the matching module.
 */
class HomeSectionsUpdater(
    val fragment: HomePlatformFragment
) : Function1<Map<String, ResourceInfo>?, Unit> {

    /**
     * These hold the indicator listeners last attached to the entry RecyclerView, kept across
     * calls so they can be detached before new ones are added.
     */
    private var indicatorScrollListener: IndicatorScrollListener? = null
    private var indicatorLayoutListener: IndicatorLayoutListener? = null

    override fun invoke(infoMap: Map<String, ResourceInfo>?) {
        // This is the child position of the last module placed, and each present module increments
        // it before inserting. For example, with a banner and a notice but no entries, the notice
        // goes in at position 2.
        var index = 0
        /**
         * 轮播图
         */
        val bannerList = infoMap?.get("100")?.showInfoList
        // Key "100" holds the banner slides.
        if (!bannerList.isNullOrEmpty()) {
            // The banner view is created only once; later calls keep the same view and only refill
            // its data.
            if (fragment.banner == null) {
                fragment.banner = BannerView(fragment.requireContext())
                fragment.binding?.moduleLayout?.addView(fragment.banner, 1)
            }
            fragment.banner?.let { bannerView ->
                val list = bannerList.toMutableList()
                if (list.isNotEmpty()) {
                    // Example: a screen width of 1080 and a positionWidth of 750 give a scale of
                    // 1.440, so a positionHeight of 300 becomes 432. The first item decides this,
                    // and when its positionWidth is zero the height is left as it was.
                    val screenWidth = AppScreenMgr.getScreenWidth(bannerView.context)
                    val configWidth = BigDecimal(list[0].positionWidth)
                    if (configWidth.signum() != 0) {
                        // 按屏宽与配置宽度的比例缩放轮播高度
                        val scale = BigDecimal(screenWidth).divide(
                            configWidth,
                            3,
                            BigDecimal.ROUND_HALF_UP
                        )
                        bannerView.binding.banner.layoutParams.height =
                            (list[0].positionHeight * scale.toDouble()).toInt()
                    }
                    // The autoplay interval comes from the first slide and falls back to 3000 when
                    // it is null.
                    bannerView.binding.banner.setAutoPalyTime(list[0].loopInterval ?: 3000)
                    bannerView.binding.banner.setBannerData(2131427497, list)
                    bannerView.binding.banner.loadImage(BannerImageLoader(bannerView, list))
                    // The page counter is hidden for a single slide; otherwise it starts at "1 /
                    // n", for example "1 / 4" for four slides.
                    if (list.size == 1) {
                        bannerView.binding.tvIndex.visibility = View.GONE
                    } else {
                        bannerView.binding.tvIndex.visibility = View.VISIBLE
                        bannerView.binding.tvIndex.text = "1 / ${list.size}"
                    }
                    bannerView.binding.banner.setOnPageChangeListener(BannerPageChangeListener(bannerView, list))
                    bannerView.binding.banner.setOnItemClickListener(BannerClickListener(bannerView))
                }
            }
            // The banner occupies position 1, so every following module is inserted after it.
            index = 1
        } else {
            // The reference is cleared so that a later call with banner data creates a fresh view.
            fragment.removeLayout(fragment.banner)
            fragment.banner = null
        }

        /**
         * 快捷入口
         */
        val enterBgInfo = infoMap?.get("500")?.background
        val enterList = infoMap?.get("500")?.showInfoList
        // Key "500" supplies both the entry items and the background settings that are applied
        // further down.
        if (!enterList.isNullOrEmpty()) {
            index++
            if (fragment.fastEnter == null) {
                fragment.fastEnter = FastEnterView(fragment.requireContext())
                fragment.binding?.moduleLayout?.addView(fragment.fastEnter, index)
            }
            // The 10dp gap above the entries is set only when a banner sits above them; a margin
            // set earlier is left unchanged when the banner disappears.
            if (!bannerList.isNullOrEmpty()) {
                (fragment.fastEnter?.layoutParams as LinearLayout.LayoutParams).topMargin = 10.dp
            }
            fragment.fastEnter?.let { enterView ->
                val list = enterList.toMutableList()
                var firstGroup = ArrayList<EnterInfo>()
                val secondGroup = ArrayList<EnterInfo>()
                var itemWidth = 1
                var itemHeight = 1
                // The last item with both dimensions nonzero sets the cell size passed to the
                // adapter, and 1×1 is passed when no item has them. Items whose "group" is missing
                // or is neither 1 nor 2 are dropped.
                for (info in list) {
                    if (info.positionWidth != 0 && info.positionHeight != 0) {
                        itemWidth = info.positionWidth
                        itemHeight = info.positionHeight
                    }
                    if (info.paramsJsonMap?.getInteger("group") == 1) {
                        firstGroup.add(info)
                    } else if (info.paramsJsonMap?.getInteger("group") == 2) {
                        secondGroup.add(info)
                    }
                }
                // When no item belongs to group 1 or 2, the entry list and adapter from the
                // previous call stay as they are.
                if (firstGroup.isNotEmpty() || secondGroup.isNotEmpty()) {
                    val spanCount: Int
                    val manager: LinearLayoutManager
                    // When both groups are present there are two horizontal rows; when only one
                    // group is present there is a single row.
                    if (firstGroup.isNotEmpty() && secondGroup.isNotEmpty()) {
                        spanCount = 2
                        manager = GridLayoutManager(enterView.context, 2)
                    } else {
                        manager = GridLayoutManager(enterView.context, 1)
                        spanCount = 1
                    }
                    manager.orientation = RecyclerView.HORIZONTAL
                    // The indicator appears only when some group has more than five items, for
                    // example groups of 6 and 3.
                    if (firstGroup.size <= 5 && secondGroup.size <= 5) {
                        enterView.binding.indicatorLayout.visibility = View.GONE
                        enterView.showIndicator = false
                    } else {
                        enterView.binding.indicatorLayout.visibility = View.VISIBLE
                        val indicator = enterView.binding.indicator
                        val recyclerView = enterView.binding.rvEnter
                        // The previous listeners are removed first, so repeated refreshes do not
                        // stack duplicate scroll and layout listeners on the same RecyclerView.
                        indicatorScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                        indicatorLayoutListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
                        indicatorScrollListener = IndicatorScrollListener(indicator).also { recyclerView.addOnScrollListener(it) }
                        indicatorLayoutListener = IndicatorLayoutListener(indicator, recyclerView).also { recyclerView.addOnLayoutChangeListener(it) }
                        enterView.showIndicator = true
                    }
                    val recyclerView = enterView.binding.rvEnter
                    recyclerView.layoutManager = manager
                    val adapter = EnterInfoAdapter(itemWidth, itemHeight)
                    enterView.binding.rvEnter.width
                    // A single row means only one group is non-empty, so appending the second
                    // group simply yields whichever group has items.
                    if (spanCount == 1) {
                        firstGroup.addAll(secondGroup)
                    } else {
                        // 两行交错排列，较短的一组用空项补齐
                        val merged = ArrayList<EnterInfo>()
                        // Items alternate between group one and group two, and the two-span
                        // horizontal grid places them as the top and bottom cells of each column.
                        // For example, groups A of 3 and B of 1 give A1, B1, A2, empty, A3, empty.
                        val count = max(firstGroup.size, secondGroup.size)
                        for (i in 0 until count) {
                            if (firstGroup.size >= secondGroup.size) {
                                merged.add(firstGroup[i])
                                if (i >= secondGroup.size) {
                                    merged.add(EnterInfo())
                                } else {
                                    merged.add(secondGroup[i])
                                }
                            } else {
                                if (i >= firstGroup.size) {
                                    merged.add(EnterInfo())
                                } else {
                                    merged.add(firstGroup[i])
                                }
                                merged.add(secondGroup[i])
                            }
                        }
                        firstGroup = merged
                    }
                    adapter.setNewInstance(firstGroup)
                    adapter.setOnItemClickListener(DispatchListener(recyclerView, 7))
                    recyclerView.adapter = adapter
                }
            }
            fragment.fastEnter?.let { enterView ->
                val bgWidth = AppScreenMgr.getScreenWidth(enterView.context) - 30.dp
                val bgHeight: Number =
                    if (enterBgInfo?.positionWidth != null && enterBgInfo.positionWidth != 0) {
                        bgWidth.toFloat() / enterBgInfo.positionWidth * enterBgInfo.positionHeight
                    } else {
                        0
                    }
                // Measuring with unspecified specs yields the list's natural height. That height,
                // plus 16dp when the indicator shows, caps the background so the image never
                // extends below the entries.
                enterView.binding.rvEnter.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                enterView.binding.ivBg.layoutParams.width = bgWidth
                enterView.binding.ivBg.layoutParams.height = min(
                    bgHeight.toInt(),
                    enterView.binding.rvEnter.measuredHeight + (if (enterView.showIndicator) 16.dp else 0.dp)
                )
                enterView.binding.ivBg.load(enterBgInfo?.imgUrl)
                // When "backcolor" is missing the fallback is white. Any value not in #RGB or
                // #RRGGBB form leaves the layout's current background color in place.
                val backColor = if (enterBgInfo?.paramsJsonMap?.containsKey("backcolor") == true) {
                    enterBgInfo?.paramsJsonMap?.get("backcolor").toString()
                } else {
                    "#FFFFFF"
                }
                val matcher = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(backColor)
                // For example, "#f0a" passes the pattern and is expanded below to "#ff00aa".
                if (matcher.matches()) {
                    // Color.parseColor 不支持三位简写，需展开为六位
                    val fullColor = if (backColor.length == 4) {
                        "#${backColor[1]}${backColor[1]}${backColor[2]}${backColor[2]}${backColor[3]}${backColor[3]}"
                    } else {
                        backColor
                    }
                    enterView.binding.layoutContent.setBackgroundColor(Color.parseColor(fullColor))
                }
            }
        } else {
            fragment.removeLayout(fragment.fastEnter)
            fragment.fastEnter = null
        }

        /**
         * 通知
         */
        val noticeList = infoMap?.get("600")?.showInfoList
        if (!noticeList.isNullOrEmpty()) {
            // The notice view is rebuilt with a new adapter on every call, whereas the other
            // modules reuse their views.
            fragment.removeLayout(fragment.notice)
            index++
            fragment.notice = NoticeView(fragment.requireContext())
            fragment.binding?.moduleLayout?.addView(fragment.notice, index)
            // The notice gets a 10dp gap when a banner or entries are shown above it.
            if (!bannerList.isNullOrEmpty() || !enterList.isNullOrEmpty()) {
                (fragment.notice?.layoutParams as LinearLayout.LayoutParams).topMargin = 10.dp
            }
            fragment.notice?.let { noticeView ->
                val list = noticeList.toMutableList()
                // The height, icon and background all come from the first notice item, and a
                // height of zero or less falls back to 36dp.
                noticeView.binding.noticeLayout.layoutParams.height =
                    if (list[0].positionHeight <= 0) 36.dp else list[0].positionHeight
                noticeView.binding.ivNotice.load(list[0].imgUrl)
                noticeView.binding.ivBg.load(list[0].backgroundImg, 8f, CjCornerType.ALL)
                noticeView.binding.noticeFlipper.setAnimateFirstView(false)
                noticeView.binding.noticeFlipper.adapter = NoticeAdapter(noticeView.context, list)
                // The flip interval also comes from the first item and falls back to 3000 when it
                // is null.
                noticeView.binding.noticeFlipper.setFlipInterval(list[0].loopInterval ?: 3000)
                noticeView.binding.noticeFlipper.startFlipping()
                noticeView.binding.noticeFlipper.setOnItemClickListener(NoticeItemClickListener(noticeView, list))
            }
        } else {
            fragment.removeLayout(fragment.notice)
            fragment.notice = null
        }

        /**
         * 专题
         */
        val specialList = infoMap?.get("200")?.showInfoList
        if (!specialList.isNullOrEmpty()) {
            index++
            if (fragment.special == null) {
                fragment.special = SpecialView(fragment.requireContext())
                fragment.binding?.moduleLayout?.addView(fragment.special, index)
            }
            // Key "200" feeds the first special block, and its items are handed to the view on
            // every call.
            fragment.special?.showEnters(specialList.toMutableList())
        } else {
            fragment.removeLayout(fragment.special)
            fragment.special = null
        }

        /**
         * 平台秒杀&平台商品
         */
        fragment.apply {
            // The seckill and platform goods data come from fields on the fragment rather than
            // from the map. This module is dropped only when both of them are empty.
            val info = secKillInfo
            val platformList = platformList
            if (info?.list.isNullOrEmpty() && platformList.isNullOrEmpty()) {
                removeLayout(activityBanner)
                activityBanner = null
            } else {
                index++
                if (activityBanner == null) {
                    activityBanner = ActivityBannerView(requireContext())
                    binding?.moduleLayout?.addView(activityBanner, index)
                }

                activityBanner?.let {
                    // A null secKillInfo skips the let block and falls through to the elvis
                    // branch, which hides the seckill banner.
                    secKillInfo?.let { info ->
                        if (info.list.isNullOrEmpty()) {
                            it.binding.secKillBanner.visibility = View.GONE
                        } else {
                            it.binding.secKillBanner.setVisibility(View.VISIBLE)
                            it.binding.secKillBanner.layoutParams.height = 197.dp
                            // Wrapping the single info object in a list gives the seckill banner
                            // exactly one page.
                            it.binding.secKillBanner.setBannerData(
                                R.layout.adapter_home_seckill_info_banner,
                                mutableListOf(info)
                            )
                            it.binding.secKillBanner.loadImage(BannerPageBinder(info, it, 0))
                        }
                    } ?: it.binding.secKillBanner.setVisibility(View.GONE)

                    if (platformList.isNullOrEmpty()) {
                        it.binding.goodsBanner.visibility = View.GONE
                    } else {
                        // The whole platform list goes into one GoodsBannerInfo, so the goods
                        // banner also has a single page.
                        val goodsBannerInfo = GoodsBannerInfo()
                        goodsBannerInfo.goodsList = platformList
                        it.binding.goodsBanner.setBannerData(
                            R.layout.adapter_home_seckill_info_banner,
                            mutableListOf(goodsBannerInfo)
                        )

                        // Without seckill, the goods banner is sized to one row of four items. For
                        // example, a 1080px screen at 3px per dp gives (1080−243)/4 = 209 by
                        // integer division, plus 195, for 404px. When seckill is shown, the goods
                        // banner matches its 197dp height.
                        if (secKillInfo?.list.isNullOrEmpty()) {
                            it.binding.goodsBanner.layoutParams.height =
                                ((AppScreenMgr.getScreenWidth(it.context) - 81.dp) / 4) + 65.dp
                        } else {
                            it.binding.goodsBanner.layoutParams.height = 197.dp
                        }
                        it.binding.goodsBanner.loadImage(BannerGoodsBinder(it))
                    }
                }
                // The gap above this module is added only when a banner or entries exist and no
                // first special sits between them; a notice on its own does not trigger it.
                if ((!bannerList.isNullOrEmpty() || !enterList.isNullOrEmpty()) && specialList.isNullOrEmpty()) {
                    (activityBanner?.layoutParams as LinearLayout.LayoutParams).topMargin = 10.dp
                }
            }
        }

        /**
         * 第二个专题
         */
        val homeListEntity = infoMap?.get("201")?.showInfoList
        // Key "201" feeds the second special block, which uses the same view type as the first.
        if (!homeListEntity.isNullOrEmpty()) {
            index++
            if (fragment.secondSpecial == null) {
                fragment.secondSpecial = SpecialView(fragment.requireContext())
                fragment.binding?.moduleLayout?.addView(fragment.secondSpecial, index)
            }
            fragment.secondSpecial?.showEnters(homeListEntity.toMutableList())
        } else {
            fragment.removeLayout(fragment.secondSpecial)
            fragment.secondSpecial = null
        }

        /**
         * 与上边图片之间的有留白
         */
        if (homeListEntity.isNullOrEmpty() &&
            specialList.isNullOrEmpty() &&
            (bannerList.isNullOrEmpty().not() ||
                    enterList.isNullOrEmpty().not() ||
                    noticeList.isNullOrEmpty().not() ||
                    fragment.activityBanner != null)
        ) {
            (fragment.binding?.linearLayout?.layoutParams as AppBarLayout.LayoutParams).topMargin = 10.dp
        } else {
            (fragment.binding?.linearLayout?.layoutParams as AppBarLayout.LayoutParams).topMargin = 0.dp
        }

        // Categories load only after every module has been placed, and then the pull-to-refresh is
        // marked as finished successfully.
        fragment.loadCategories()
        fragment.binding?.refreshLayout?.finishRefresh(true)
    }
}
