/*
 * Binds banner pages in two modes picked by type. In type 0 the page becomes a seckill section: it
 * shows a countdown or a start image, then splits the goods into pages of six and hands them to a
 * nested XBanner bound by SecKillGoodsBinder. Any other type draws an invite poster page from an
 * InvitePoster and the page's template item, handing the loaded avatar bitmap and all the poster
 * views to PosterImageTarget.
 */
package home.banner

import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listener.ActivityClickListener
import com.bumptech.glide.RequestBuilder
import com.drareto.valsania.R
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.home.bean.GoodsBannerInfo
import com.drareto.valsania.home.bean.SecKillGoodsInfo
import com.drareto.valsania.mine.invite.QrCodeListActivity
import com.drareto.valsania.mine.invite.entity.InvitePoster
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem
import com.drareto.valsania.view.ClockTickTask
import com.drareto.valsania.view.ClockView
import com.cj.common.extention.load
import com.cj.common.view.CjCornerType
import com.stx.xhb.androidx.XBanner
import invite.PosterImageTarget
import java.util.ArrayList
import java.util.Timer

/**
 * data and obj are cast per mode: type 0 needs a SecKillGoodsInfo, and other types need an
 * InvitePoster plus a QrCodeListActivity.
 */
class BannerPageBinder(private val data: Any, private val obj: KeyEvent.Callback, private val type: Int) : XBanner.XBannerAdapter {
    override fun loadBanner(model: Any?, itemView: View, position: Int) {
        when(type){
            0 -> {
                // Type 0 ignores model, so every page bound by this instance shows the same
                // seckill info.
                val seckillInfo = data as SecKillGoodsInfo
                val seckillLayout = itemView.findViewById<ConstraintLayout>(R.id.const_seckill)
                val goodsLayout = itemView.findViewById<ConstraintLayout>(R.id.const_goods)
                val gridLayout = itemView.findViewById<ConstraintLayout>(R.id.const_grid_goods)
                val ctvTimer = seckillLayout.findViewById<ClockView>(R.id.ctv_timer)
                val ivAnim = seckillLayout.findViewById<ImageView>(R.id.iv_start_anim)
                val bannerView = seckillLayout.findViewById<XBanner>(R.id.banner_seckill)
                val tvTitle = seckillLayout.findViewById<TextView>(R.id.tv_item_goods_seckill_title)

                seckillLayout.setVisibility(View.VISIBLE)
                goodsLayout.setVisibility(View.GONE)
                gridLayout.setVisibility(View.GONE)

                //计时器
                if (seckillInfo.status == 2) {
                    // The countdown shows only for status 2; every other status shows the start
                    // image instead.
                    ivAnim.setVisibility(View.INVISIBLE)
                    ctvTimer.setVisibility(View.VISIBLE)
                    if (seckillInfo.second != null) {
                        ctvTimer.duration = seckillInfo.second ?: 3600
                        // stopTimer is called before the view's task and timer fields are
                        // replaced, and the count restarts from the full duration on each bind.
                        ctvTimer.stopTimer()
                        ctvTimer.currentTime = ctvTimer.duration
                        val task = ClockTickTask(ctvTimer)
                        ctvTimer.task = task
                        val timer = Timer()
                        ctvTimer.timer = timer
                        // The task fires at once and then every 1000 ms on the Timer's own
                        // background thread, not the UI thread.
                        timer.schedule(task, 0, 1000)
                    }
                } else {
                    ivAnim.setVisibility(View.VISIBLE)
                    ctvTimer.setVisibility(View.INVISIBLE)
                }
                tvTitle.setText( "${seckillInfo.msTime}点场")
                tvTitle.setOnClickListener(ActivityClickListener(seckillInfo, 17))
                //商品列表
                val list = seckillInfo.list!!
                val dataList: MutableList<GoodsData?> = list.toMutableList()
                val bannerList: MutableList<GoodsBannerInfo?> = ArrayList()
                // Six or fewer goods fit on one page as they are, with no repeats.
                if (list.size <= 6) {
                    val bannerInfo = GoodsBannerInfo()
                    bannerInfo.goodsList = dataList
                    bannerList.add(bannerInfo)
                } else {
                    // repeat the goods until they fill whole pages of 6 (least common multiple of the size and 6)
                    var divisor = list.size
                    var rest = 6
                    while (rest != 0) {
                        val next = divisor % rest
                        divisor = rest
                        rest = next
                    }
                    // Example with 8 goods: the loop ends with divisor 2, so totalCount is 24,
                    // repeatCount is 2 and pageSize is 4.
                    val totalCount = list.size * 6 / divisor
                    val repeatCount = totalCount / list.size - 1
                    val pageSize = totalCount / 6
                    for (i in 0 until repeatCount) {
                        // Each pass doubles the list (8 → 16 → 32), so it ends at least totalCount
                        // long; because every copy is whole, the first totalCount items are the
                        // goods repeated in order.
                        dataList.addAll(dataList)
                    }
                    for (i in 0 until pageSize) {
                        val bannerInfo = GoodsBannerInfo()
                        // Each page is a view into dataList, so dataList must not be structurally
                        // changed after this point.
                        bannerInfo.goodsList = dataList.subList(6*i,6*(i+1))
                        bannerList.add(bannerInfo)
                    }
                }
                // Users can never swipe the nested banner, and it auto-plays only when there are
                // two or more pages.
                bannerView.setAllowUserScrollable(false)
                if (bannerList.size < 2) {
                    bannerView.setAutoPlayAble(false)
                } else {
                    bannerView.setAutoPlayAble(true)
                }
                bannerView.setBannerData(R.layout.view_goods, bannerList)
                //添加页面
                bannerView.loadImage(SecKillGoodsBinder(seckillInfo))
            }
            else -> {
                val invitePoster = data as InvitePoster
                val activity = obj as QrCodeListActivity
                var qrCode = model as ShareQrTemplateItem
                var ivTitle: TextView = itemView.findViewById(R.id.tv_title)
                var ivTips: TextView = itemView.findViewById(R.id.tv_tips)
                var fImg: FrameLayout = itemView.findViewById(R.id.fl_img)
                var ivPoster: ImageView = itemView.findViewById(R.id.iv_poster)
                var ivShareQrCode: ImageView = itemView.findViewById(R.id.iv_shareQrCode)
                var ivContent: TextView = itemView.findViewById(R.id.tv_content)
                var ivSharefrom: ImageView = itemView.findViewById(R.id.iv_sharefrom)
                ivSharefrom.load(invitePoster.shareUserInfo?.avatar, 6f, CjCornerType.ALL)
                // Color.parseColor throws on any template color string it cannot parse.
                ivTitle.setTextColor(Color.parseColor(qrCode.titleColor))
                ivContent.setTextColor(Color.parseColor(qrCode.contentColor))
                ivTips.setTextColor(Color.parseColor(qrCode.tipsColor))
                val bitmapRequest: RequestBuilder<Bitmap> = com.bumptech.glide.Glide.with(activity).asBitmap()
                @Suppress("UNCHECKED_CAST")
                val avatarRequest = bitmapRequest.load(invitePoster.shareUserInfo?.avatar).skipMemoryCache(true) as RequestBuilder<Bitmap>
                // The target gets every poster view plus the activity and template, so it builds
                // the page once the bitmap arrives.
                avatarRequest.into(PosterImageTarget(itemView,fImg,ivPoster,ivShareQrCode,ivContent,ivTitle,ivTips,activity,qrCode) as com.bumptech.glide.request.target.Target<Bitmap>)
            }
        }

    }
}
