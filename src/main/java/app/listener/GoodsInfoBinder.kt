/*
 * Fills the goods detail page when a GoodsInfo result arrives: the class is itself a (GoodsInfo?)
 * -> Unit callback bound to one GoodsDetailActivity, and invoke runs in that activity's scope. It
 * builds the banner pages (an optional video page first, then one page per image) into the
 * activity's tempList. It fires the buyer-record request, binds price, title, coupon, help-sell,
 * shop, selling-point and rank views, and starts the coupon countdown timer. Detail images load
 * later through DelayedDetailUpdate. Last come the browsing-history record, the forwarded event
 * log and a tracking event. With a null result only the loading view, title alpha, goodsInfo, the
 * event log and tracking are touched.
 */
package app.listener

import valsania.detail.adapter.FragmentTabAdapter
import app.channelflow.internal.ToastUtil.trackEvent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.drareto.valsania.R
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.maidian.EventLog
import com.drareto.valsania.room.GoodsHistoryRecord
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.getDp
import com.google.gson.Gson
import app.detail.BuyerRecordRequest
import eventlog.EventLogRequest
import gallery.GalleryImageFragment
import gallery.VideoPageFragment
import app.click2.ClickHandler
import app.click2.EventForwarder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cj.common.view.CJImageSpan as CenteredImageSpan
import app.goods.SpanUtils
import java.util.Calendar
import java.util.Timer

class GoodsInfoBinder(private val activity: GoodsDetailActivity) : (GoodsInfo?) -> Unit {

    override fun invoke(result: GoodsInfo?) {
        // Unqualified names below such as binding, tempList, isActive, goodsInfo and the countdown
        // fields resolve to members of the activity.
        with(activity) {

                setTitleAlpha(0f)
                binding.loadingView.visibility = View.GONE


                // Stored before binding because later steps, such as the coupon flag and the
                // countdown, read goodsInfo back instead of result.
                goodsInfo = result
                result?.apply {
                    // This is the same list object as imageUrls, so the additions below also
                    // change the goods data's own list.
                    val mainImagesList = imageUrls

                    // 添加主图（coverImg）
                    if (coverImg != null && videoUrl.isNullOrEmpty()) {
                        mainImagesList.add(coverImg!!)
                    }

                    // 添加轮播图（images 列表）
                    if (images != null) {
                        mainImagesList.addAll(images!!)
                    }

                    // 一、视频处理（如果有）
                    if (!videoUrl.isNullOrEmpty()) {
                        // Built before the image pages so the video, when present, becomes the
                        // first banner page.
                        val videoFragment = VideoPageFragment().apply {
                            arguments = Bundle().apply {
                                putString("videoUrl", result.videoUrl)
                                putString("main_cover", result.coverImg)
                            }
                        }
                        tempList.add(videoFragment)
                        isActive = true
                    }

                    // 二、计数文本显示（视频或图片任一存在）
                    if (isActive || mainImagesList.isNotEmpty()) {
                        binding.tvBannerIndex.visibility = View.VISIBLE
                    }

                    // 三、图片处理（每张图一个 fragment）
                    if (mainImagesList.isNotEmpty()) {
                        for (imgUrl in mainImagesList) {
                            val galleryImageFragment = GalleryImageFragment().apply {
                                arguments = Bundle().apply {
                                    putString("imageUrl", imgUrl)
                                }
                            }
                            tempList.add(galleryImageFragment)
                        }
                    }

                    // 四、设置adapter
                    imageAdapter = FragmentTabAdapter(activity).apply {
                        fragments = tempList
                    }
                    binding.viewpager.adapter = imageAdapter

                    // ViewPager2 rejects an offscreen limit below 1, hence the guard; with pages
                    // present, every page is kept alive.
                    if (tempList.isNotEmpty()) {
                        binding.viewpager.offscreenPageLimit = tempList.size
                    }

                    // On a fresh pager currentItem is 0, so four pages read "1 / 4".
                    binding.tvBannerIndex.text = "${binding.viewpager.currentItem + 1} / ${tempList.size}"

                    binding.viewpager.registerOnPageChangeCallback(GoodsDetailPageListener(activity))




                    val platformType = platformType
                    val type = userType
                    // 有可用优惠券时传 1，否则传 0
                    val viewModel = activity.viewModel
                    // The flag is 1 only when couponPrice isn't exactly "0" and couponRemainCount
                    // isn't 0; for example "5" with 3 left sends 1, and "0" sends 0. A null price
                    // counts as not "0". The coupon area below is hidden under the same two tests.
                    val couponData: LiveData<*> = viewModel.apiRequest(
                        BuyerRecordRequest(
                            viewModel,
                            if (!goodsInfo?.couponPrice.equals("0", false) &&
                                goodsInfo?.couponRemainCount != 0
                            ) 1 else 0
                        ))
                    // The LiveData result goes to BuyerRecordAnimator through EventForwarder, tied
                    // to the activity's lifecycle.
                    couponData.observe(activity, EventForwarder(BuyerRecordAnimator(activity), 13))


                    binding.apply {
                        // 券后价
                            if (zkPrice == afterCouponPrice) originalPriceGroup.setVisibility(View.GONE)
                            tvPrice.text = "¥${afterCouponPrice}"
                                SpanUtils.setDecimalSizes(tvPrice, 1, getDp(12), getDp(28), getDp(28))
                            tvOriginalPrice.spannable("¥${zkPrice}").deleteLine()
                                .commit()

                            tvTitle.setText(title)

                        // 商品标题
                        if (platformType == 3 && type == 1) {
                            // 标题前添加图标
                            val original = if (freeShipment == 1) "    " else "  " // 给图标预留空间
                            val text = "$original${tvTitle.text}"
                            val spannable = SpannableString(text)

                            // 获取图标并设置尺寸
                            val taobaoLabel = tvTitle.resources.getDrawable(R.drawable.label_taobao, null)
                            taobaoLabel?.setBounds(0, 0, getDp(26), getDp(16))

                            val mainImageIcon = tvTitle.resources.getDrawable(R.drawable.icon_main_image, null)
                            mainImageIcon?.setBounds(0, 0, getDp(26), getDp(16))

                            val couponIcon = tvTitle.resources.getDrawable(R.drawable.coupon, null)
                            couponIcon?.setBounds(0, 0, getDp(16), getDp(16))

                            // 创建居中对齐的图标
                            val labelSpan = CenteredImageSpan(taobaoLabel!!)
                            val mainImageSpan = CenteredImageSpan(mainImageIcon!!)

                            // 包邮时在第三个字符处插入图标
                            if (freeShipment == 1) {
                                spannable.setSpan(labelSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            spannable.setSpan(mainImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            tvTitle.setText(spannable)
                        } else if (freeShipment == 1) {
                            // 包邮
                            SpanUtils.addLeadingIcon(tvTitle, 0)
                        } else {
                            // 非包邮
                            SpanUtils.addLeadingIconWithDefaults(tvTitle, 0, 0, 6)
                        }


                        // 收藏状态
                        collectText.isSelected = collectStatus == 1
                                collectText.setText(
                                if (collectStatus == 1) "已收藏" else "  收藏  "
                                )

                            // 销量显示
                            val shouldHideSaleCount = saleCount == "0" ||
                                    (platformType == 9)

                            if (!shouldHideSaleCount) {
                                tvSaleCount.setVisibility(View.VISIBLE)
                                tvSaleCount.setText("已售$saleCount" + "件")
                            } else {
                                tvSaleCount.setVisibility(View.INVISIBLE)
                            }


                        // 优惠券价格
                        tvCouponPrice.text = "¥$couponPrice"
                        SpanUtils.setDecimalSizes(tvCouponPrice, 1, getDp(14), getDp(28), getDp(14))

                        // 设置卖点展示
                        tvSellingPoint.setText(sellingPoint.toString());

                        // 赚钱金额
                        tvCommission.text = "¥${commissionAmount}"
                        tvSaveAmount.text = "¥${buySaveAmount}"
                        SpanUtils.setDecimalSizes(tvCommission, 1, getDp(15), getDp(20), getDp(20))
                        SpanUtils.setDecimalSizes(tvSaveAmount, 1, getDp(15), getDp(20), getDp(20))

                        // 优惠券区域
                        val couponZero = couponPrice.equals("0", false)
                        // Uses the same two tests as the buyer-record flag, so the coupon layout
                        // shows exactly when 1 was sent.
                        if (couponZero ||
                            couponRemainCount == 0
                        ) {
                            couponLayout.visibility = View.GONE
                        } else {
                            couponLayout.visibility = View.VISIBLE
                        }
                        // 优惠券时间
                        if (couponStartTime.isNullOrEmpty() || couponEndTime.isNullOrEmpty()) {
                            tvCouponTime.visibility = View.GONE
                        }
                        tvCouponTime.setText("$couponStartTime-$couponEndTime")
                        // 倒计时
                        cancelCountdown()
                        if (goodsInfo?.couponRemainTime != null) {
                            startTime = goodsInfo?.couponRemainTime ?: 0L
                            countdownTask = DetailRefreshTask(activity)
                            countdownTimer = Timer()
                            countdownTimer?.schedule(countdownTask, 0, 1000)
                        }


                        // 帮卖状态
                        tvHelpSell.visibility =
                            if (helpShowStatus == "1") View.VISIBLE else View.GONE
                        tvHelpSell.isSelected = (helpStatus == 1)
                        // helpShowStatus is compared as the String "1", while helpStatus is an
                        // Int. isHelpSelling mirrors helpStatus and is what updateCollectIcon
                        // receives.
                        isHelpSelling = (helpStatus == 1)
                        tvHelpSell.text = if (helpStatus == 1) "已帮" else "帮我卖"
                        tvHelpSell.setOnClickListener(ClickHandler(1, activity, binding))

                        // Called after isHelpSelling is set, so the icon matches the status just
                        // bound.
                        updateCollectIcon(isHelpSelling)


                        // 商铺信息
                        if (shopId.isNullOrEmpty()) {
                            shopLayout.visibility = View.GONE
                        } else if (shopTitle.isNullOrEmpty()) {
                            shopLayout.visibility = View.GONE
                        } else {
                            tvShopTitle.text = shopTitle
                            val platformType = platformType
                            val userType = userType

                            // Branches are tried in order; platformType 1 with a userType other
                            // than 1 or 2 falls through to the else icon, as do unlisted
                            // platforms.
                            when {
                                platformType == 1 && userType == 1 -> {
                                    ivShopIcon.setImageResource(R.drawable.synthesis)
                                }

                                platformType == 1 && userType == 2 -> {
                                    ivShopIcon.setImageResource(R.drawable.ic_tm_icon)
                                }

                                platformType == 3 -> {
                                    ivShopIcon.setImageResource(R.drawable.coupon)
                                }

                                platformType == 2 -> {
                                    ivShopIcon.setImageResource(R.drawable.ic_pdd)
                                }

                                platformType == 6 -> {
                                    ivShopIcon.setImageResource(R.drawable.ic_jd_icon)
                                }

                                platformType == 5 -> {
                                    ivShopIcon.setImageResource(R.drawable.ic_dy_icon)
                                }

                                platformType == 9 -> {
                                    ivShopIcon.setImageResource(R.drawable.ic_vip_icon)
                                }

                                else -> {
                                    ivShopIcon.setImageResource(R.drawable.synthesis)
                                }
                            }

                        }

                        // 卖点与语音
                        if (sellingPoint.isNullOrEmpty() && voiceUrl.isNullOrEmpty() ) {
                            sellingPointLayout.visibility = View.GONE
                        } else {
                            sellingPointLayout.visibility = View.VISIBLE

                            // 没有卖点信息
                            if(sellingPoint.isNullOrEmpty()){
                                tvSellingPoint.visibility = View.GONE
                                sellingPointHeader.visibility = View.GONE

                                // 创建临时的 ConstraintSet
                                val tempSet = ConstraintSet()
                                // 克隆当前约束
                                tempSet.clone(sellingPointLayout)

                                // 调整顶部和底部约束
                                tempSet.connect(R.id.voice_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, getDp(0))
                                tempSet.connect(R.id.voice_layout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

                                // 应用约束变化
                                tempSet.applyTo(sellingPointLayout)
                            }

                            // The placeholder takes the voice layout's place when there's no clip;
                            // otherwise playback is started and the duration shown.
                            if (voiceUrl.isNullOrEmpty()) {
                                voiceLayout.visibility = View.GONE
                                voicePlaceholder.visibility = View.VISIBLE
                            }else  if (!voiceUrl.isNullOrEmpty()) {
                                voiceLayout.visibility = View.VISIBLE
                                voicePlaceholder.visibility = View.GONE
                                videoPlayer.play(voiceUrl?:"",true)
                                tvVoiceTime.text = formatDuration(voiceDuration)
                            }
                        }


                        // Started on IO, but DelayedDetailUpdate switches back to Main before
                        // touching views; the 100 ms wait gives the selling-point text set above a
                        // chance to be laid out before its lineCount is read.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            DelayedDetailUpdate(this@apply,activity,result)
                        }


                        // 排行榜
                        if (rankInfo?.listId.isNullOrEmpty()) {
                            tvRank.visibility = View.GONE
                        } else {
                            tvRank.visibility = View.VISIBLE
                        }
                        tvRank.setText("${rankInfo?.listName}·第${rankInfo?.rank}名")
                        tvRank.setOnClickListener(ClickHandler(2, activity, result))
                    }
                }


                // ====================添加历史记录=====================
                    if (isAddHistory) {
                        result?.let { historyInfo ->
                            roomViewModel.value.apply {
                                // 读取本地保存的用户信息
                                val userJson = MMkvUtil.get("user_info_data", "").toString()
                                val currentUser: User? = if (!TextUtils.isEmpty(userJson)) {
                                    try {
                                        Gson().fromJson(userJson, User::class.java)
                                    } catch (e: Exception) {
                                        null
                                    }
                                } else {
                                    null
                                }

                                if (currentUser != null) {
                                    // 获取今天0点的时间戳
                                    val todayStart = Calendar.getInstance().apply {
                                        set(Calendar.HOUR_OF_DAY, 0)
                                        set(Calendar.MINUTE, 0)
                                        set(Calendar.SECOND, 0)
                                        set(Calendar.MILLISECOND, 0)
                                    }.timeInMillis

                                    // 1. 查询今天相同商品的记录
                                    val todayRecords = goodsHistoryDao.getRecordsSince(
                                        todayStart,
                                        historyInfo.customId,
                                        currentUser.id
                                    )

                                    // 2. 如果存在，删除这些记录
                                    todayRecords?.forEach { record ->
                                        goodsHistoryDao.delete(record)
                                    }

                                    // 3. 插入新记录
                                    val newRecord = GoodsHistoryRecord(
                                        historyInfo.customId,
                                        historyInfo.goodsId,
                                        historyInfo.platformType,
                                        historyInfo
                                    )
                                    goodsHistoryDao.insert(newRecord)
                                    // Trimming runs after the insert, so the new record exists
                                    // before old ones are pruned for this user.
                                    goodsHistoryDao.deleteOldRecords(currentUser.id)
                                }
                            }
                        }
                    }

                // 处理事件日志
                val eventLog = intent.getSerializableExtra("event_log") as EventLog?
                eventLog?.apply {
                    // Filled from the result with fallbacks "0" and "", so a null result still
                    // sends a log.
                    helpStatus = result?.helpShowStatus ?: "0"
                goodsName = result?.title ?: ""
                sellerId = result?.sellerId ?: ""
                val service = eventLogViewModel.value
                service.apiRequest(EventLogRequest(service, this))
                    .observe(
                        activity,
                        EventForwarder(SellerHistoryAction,11)
                    ) }

                // The same "0" fallback for help-sell status applies here, so tracking fires even
                // without a result.
                val track = hashMapOf(
                    "commodity_id" to (result?.goodsId ?: ""),
                    "whether_helpsell" to (result?.helpShowStatus ?: "0")
                )
                trackEvent("detail_click", track)
            }
        }
    }
