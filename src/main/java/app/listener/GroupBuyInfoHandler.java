/*
 * Fills the group-buy detail screen from a loaded GoodsInfo, invoked as a one-argument Kotlin
 * function. It first hides the loading view and stores the info on the activity. It then builds,
 * in this order, the banner pages, the price and flash-sale countdown, the title, sales and tags,
 * the shop block, the coupon block, the grouped goods list and the two bottom buttons. Most state
 * lives on the activity: its pending URL list, page fragment list, detail adapter, timer and
 * refresh task are read or replaced here. The attached GroupBuyPageChangeListener and
 * CountDownFinishListener call back into the same activity on later swipes and when the countdown
 * ends.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DividerBinding;
import bindings.GroupBuyDetailBinding;
import app.click.ClickDispatcher2;
import app.goods.SpanUtils;
import com.drareto.valsania.R;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.detail.model.GroupCouponModel;
import com.drareto.valsania.detail.model.GroupGoods;
import com.drareto.valsania.detail.model.GroupGoodsModel;
import com.drareto.valsania.detail.model.SeckillInfo;
import com.drareto.valsania.view.CountDownTickTask;
import com.drareto.valsania.view.CountDownView;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.CjCornerType;
import gallery.GalleryImageFragment;
import gallery.VideoPageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import valsania.detail.adapter.FragmentTabAdapter;
import valsania.detail.adapter.GroupGoodsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class GroupBuyInfoHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GroupBuyDetailActivity activity;

    @Override
    public final Unit invoke(Object obj) {
        // Any throwable leaves through the catch below unchanged, including a ParseException from
        // the coupon dates or a ClassCastException if obj is not a GoodsInfo.
        try {
            GoodsInfo it = (GoodsInfo) obj;
            GroupBuyDetailActivity groupBuyDetailActivity = activity;
            // The header is made fully transparent and the loading view is hidden (8 is GONE)
            // before any field is read, so both happen even when the info turns out null.
            groupBuyDetailActivity.setHeaderAlpha(0.0f);
            GroupBuyDetailBinding binding = (GroupBuyDetailBinding) groupBuyDetailActivity.getBinding();
            binding.loadingView.setVisibility(8);
            groupBuyDetailActivity.setGoodsInfo(it);
            // Everything below runs only when the activity holds non-null goods info after the
            // set; otherwise only the header and loading view change and Unit is returned.
            if (groupBuyDetailActivity.getGoodsInfo() != null) {
                // URLs are appended to the activity's own list, which is not cleared here, in this
                // order: the cover, only when there is no video, then each non-empty image.
                ArrayList<String> pendingUrls = groupBuyDetailActivity.getPendingUrls();
                if (it.getCoverImg() != null) {
                    String videoUrl = it.getVideoUrl();
                    // The cover is shown as an image page only when there is no video
                    if (videoUrl == null || videoUrl.length() == 0) {
                        String coverImg = it.getCoverImg();
                        Intrinsics.checkNotNull(coverImg);
                        pendingUrls.add(coverImg);
                    }
                }
                Iterable<String> images = it.getImages();
                if (images != null) {
                    for (String str2 : images) {
                        if (str2.length() > 0) {
                            pendingUrls.add(str2);
                        }
                    }
                }
                String videoUrl2 = it.getVideoUrl();
                boolean hasVideo = videoUrl2 != null && videoUrl2.length() != 0;
                // Despite its getter name, this activity list holds the banner page fragments. It
                // is filled in place and handed to the adapter, and the page change listener later
                // reads its size.
                ArrayList<Fragment> fragments = (ArrayList) groupBuyDetailActivity.getImageUrls();
                // The video page is added before any image page, so it becomes page 0; a video
                // plus three images gives four pages.
                if (hasVideo) {
                    VideoPageFragment fragment = new VideoPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl", it.getVideoUrl());
                    bundle.putString("main_cover", it.getCoverImg());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    groupBuyDetailActivity.setLoaded(true);
                }
                // 0 is VISIBLE; the page counter appears once there is a video or at least one
                // image.
                if (groupBuyDetailActivity.isLoaded() || pendingUrls.size() > 0) {
                    binding.tvPageIndex.setVisibility(0);
                }
                if (pendingUrls.size() > 0) {
                    int size = pendingUrls.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        GalleryImageFragment fragment2 = new GalleryImageFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("imageUrl", pendingUrls.get(i2));
                        fragment2.setArguments(bundle2);
                        fragments.add(fragment2);
                    }
                }
                // A new adapter is built on every call and stored on the activity before the pager
                // reads it back through getDetailAdapter.
                FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(groupBuyDetailActivity); groupBuyDetailActivity.setDetailAdapter(fragmentTabAdapter);
                Intrinsics.checkNotNullParameter(fragments, "fragments");
                fragmentTabAdapter.fragments = fragments;
                binding.vpBanner.setAdapter(groupBuyDetailActivity.getDetailAdapter());
                // Keeps every page alive off screen; the size check is there because ViewPager2
                // rejects a limit of zero.
                if (fragments.size() > 0) {
                    binding.vpBanner.setOffscreenPageLimit(fragments.size());
                }
                // Sets the starting label, e.g. 1 / 4 on the first of four pages;
                // GroupBuyPageChangeListener rewrites it on later swipes.
                binding.tvPageIndex.setText((binding.vpBanner.getCurrentItem() + 1) + " / " + fragments.size());
                binding.vpBanner.registerOnPageChangeCallback(new GroupBuyPageChangeListener(groupBuyDetailActivity));
                if (it.getSeckillInfo() != null) {
                    SeckillInfo seckillInfo = it.getSeckillInfo();
                    // Only seckill status 2 takes the flash-sale pricing path. Any other status,
                    // or no seckill info at all, falls back to the activity's updatePriceViews.
                    if (seckillInfo != null && seckillInfo.getStatus() == 2) {
                        binding.tvOriginPrice.setVisibility(0);
                        ImageView flashSaleIcon = binding.ivFlashSale;
                        flashSaleIcon.setVisibility(0);
                        flashSaleIcon.setImageResource(R.mipmap.img_flash_sale);
                        String sb = new StringBuilder().append("¥").append(it.getAfterCouponPrice()).toString();
                        binding.tvPrice.setText(sb);
                        // When the zk price equals the after-coupon price there is no discount to
                        // show, so the struck-through original and the flash icon are hidden
                        // again.
                        if (Intrinsics.areEqual((Object) it.getZkPrice(), (Object) it.getAfterCouponPrice())) {
                            binding.tvOriginPrice.setVisibility(8);
                            flashSaleIcon.setVisibility(8);
                        }
                        SeckillInfo remainInfo = it.getSeckillInfo();
                        // A missing seckill info gives a duration of 0.
                        int remainTime = remainInfo != null ? remainInfo.getRemainTime() : 0;
                        // Restart the flash sale countdown with a one second tick
                        CountDownView countDownView = binding.countDownView;
                        countDownView.duration = remainTime;
                        // stopTimer is called before currentTime is reset to the new duration and
                        // a new Timer is created; the new task's first run has no initial delay.
                        countDownView.stopTimer();
                        countDownView.currentTime = countDownView.duration;
                        countDownView.task = new CountDownTickTask(countDownView);
                        (countDownView.timer = new Timer()).schedule(countDownView.task, 0L, 1000L);
                        ((GroupBuyDetailBinding) groupBuyDetailActivity.getBinding()).countDownView.setOnFinishListener(new CountDownFinishListener(groupBuyDetailActivity));
                    } else {
                        groupBuyDetailActivity.updatePriceViews();
                    }
                } else {
                    groupBuyDetailActivity.updatePriceViews();
                }
                TextView textView = binding.tvPrice;
                Intrinsics.checkNotNullExpressionValue(textView, "tvPrice");
                // This runs after either pricing branch has written tvPrice, so the sizing applies
                // to the final price text. In every call in this method the second argument equals
                // the text's prefix length: 1 for a lone ¥, and 4 for the bottom buttons' three
                // characters plus ¥.
                SpanUtils.setDecimalSizes(textView, 1, IntExtentionKt.getDp(14), IntExtentionKt.getDp(28), IntExtentionKt.getDp(18));
                String sb2 = new StringBuilder().append("¥").append(it.getZkPrice()).toString();
                TextView textView2 = binding.tvOriginPrice;
                textView2.setText(sb2);
                SpanUtils.strikeThrough(textView2);
                String title = it.getTitle();
                TextView textView3 = binding.tvGoodsTitle;
                textView3.setText(title);
                SpanUtils.addLeadingIconSized(textView3, R.mipmap.img_jd, IntExtentionKt.getDp(16), IntExtentionKt.getDp(40));
                TextView textView4 = binding.tvSaleCount;
                // Only a sale count equal to the string 0 is hidden. It uses INVISIBLE (4), which
                // keeps the view's layout space; any other value is shown after 已售.
                if (Intrinsics.areEqual((Object) it.getSaleCount(), (Object) "0")) {
                    textView4.setVisibility(4);
                } else {
                    textView4.setVisibility(0);
                    textView4.setText(new StringBuilder().append("已售").append(it.getSaleCount()).toString());
                }
                if (it.getSaleTags() != null) {
                    List<String> saleTags = it.getSaleTags();
                    Intrinsics.checkNotNull(saleTags);
                    // The tag list gets an adapter only when it is non-empty; otherwise rvSaleTags
                    // is left as it was.
                    if (!saleTags.isEmpty()) {
                        List<String> saleTags2 = it.getSaleTags();
                        SaleTagAdapter adapter = new SaleTagAdapter(groupBuyDetailActivity, it, saleTags2);
                        binding.rvSaleTags.setAdapter(adapter);
                    }
                }
                CJSpanTextView cJSpanTextView = binding.tvApplicableStores;
                // Two spans are committed in order: the label with type 1 at size 15, then the
                // store count in parentheses at size 13, e.g. (12)家.
                cJSpanTextView.spannable("适用门店").type(1).absoluteSize(15).commit();
                cJSpanTextView.spannable(new StringBuilder().append("(").append(it.getPoiCount()).append(")家").toString()).absoluteSize(13).commit();
                ImageView imageView = binding.ivLogo;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivShopLogo");
                ImageViewKt.load(imageView, it.getShopAvatar(), 5.0f, CjCornerType.ALL);
                binding.tvShopName.setText(it.getShopTitle());
                Collection<GroupCouponModel> couponList = it.getCouponList();
                // Coupon block: no coupons hides both layouts, exactly one uses the single layout,
                // and two or more use the multi layout. Because the list is non-empty and its size
                // is not 1, the multi layout always has indexes 0 and 1 to read.
                boolean noCoupon = couponList == null || couponList.isEmpty();
                View constraintLayout = binding.llMulCoupon;
                View linearLayout = binding.llSingleCoupon;
                if (noCoupon) {
                    linearLayout.setVisibility(8);
                    constraintLayout.setVisibility(8);
                } else {
                    List<GroupCouponModel> couponList2 = it.getCouponList();
                    if (couponList2 != null && couponList2.size() == 1) {
                        linearLayout.setVisibility(0);
                        constraintLayout.setVisibility(8);
                        List<GroupCouponModel> couponList3 = it.getCouponList();
                        Intrinsics.checkNotNull(couponList3);
                        String sb3 = new StringBuilder().append("¥").append(couponList3.get(0).getDiscountAmount()).toString();
                        TextView textView6 = binding.tvCouponAmount;
                        textView6.setText(sb3);
                        SpanUtils.setDecimalSizes(textView6, 1, IntExtentionKt.getDp(14), IntExtentionKt.getDp(26), IntExtentionKt.getDp(26));
                        List<GroupCouponModel> couponList4 = it.getCouponList();
                        Intrinsics.checkNotNull(couponList4);
                        String useStartTime = couponList4.get(0).getUseStartTime();
                        List<GroupCouponModel> couponList5 = it.getCouponList();
                        Intrinsics.checkNotNull(couponList5);
                        String useEndTime = couponList5.get(0).getUseEndTime();
                        long differSeconds;
                        // The countdown is the coupon's validity span in seconds: an end 90
                        // minutes after the start gives 5,400,000 ms, which is 5400 seconds. A
                        // missing time gives 0. A string that does not match yyyy-MM-dd HH:mm:ss
                        // makes parse throw ParseException, which leaves through the catch.
                        if (useEndTime != null && useStartTime != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date start = sdf.parse(useStartTime);
                            if (start != null) {
                                Date end = sdf.parse(useEndTime);
                                if (end != null) {
                                    long differTime = end.getTime() - start.getTime();
                                    differSeconds = TimeUnit.MILLISECONDS.toSeconds(differTime);
                                } else {
                                    differSeconds = 0L;
                                }
                            } else {
                                differSeconds = 0L;
                            }
                        } else {
                            differSeconds = 0L;
                        }
                        // The long is narrowed to int, so only spans up to about 68 years keep
                        // their value.
                        binding.tvCountDown.start((int) differSeconds);
                    } else {
                        // Each multi-coupon load puts a new refresh task and a new Timer on the
                        // activity; the task's first run has no initial delay and it then repeats
                        // every 1000 ms.
                        groupBuyDetailActivity.setRefreshTask(new GroupBuyTimerTask(groupBuyDetailActivity));
                        groupBuyDetailActivity.setTimer(new Timer()); groupBuyDetailActivity.getTimer().schedule(groupBuyDetailActivity.getRefreshTask(), 0L, 1000L);
                        linearLayout.setVisibility(8);
                        constraintLayout.setVisibility(0);
                        DividerBinding dividerBinding = binding.includeFirst;
                        // Both included layouts expose their amount text through the divider
                        // field, cast to TextView. The first shows coupon 0's discount and the
                        // second shows coupon 1's.
                        TextView textView7 = (TextView) dividerBinding.divider;
                        List<GroupCouponModel> couponList6 = it.getCouponList();
                        Intrinsics.checkNotNull(couponList6);
                        textView7.setText(new StringBuilder().append("¥").append(couponList6.get(0).getDiscountAmount()).toString());
                        TextView textView8 = (TextView) dividerBinding.divider;
                        Intrinsics.checkNotNullExpressionValue(textView8, "tvGroupCouponAmount");
                        SpanUtils.setDecimalSizes(textView8, 1, IntExtentionKt.getDp(14), IntExtentionKt.getDp(22), IntExtentionKt.getDp(22));
                        DividerBinding dividerBinding2 = binding.includeSecond;
                        TextView textView9 = (TextView) dividerBinding2.divider;
                        List<GroupCouponModel> couponList7 = it.getCouponList();
                        Intrinsics.checkNotNull(couponList7);
                        textView9.setText(new StringBuilder().append("¥").append(couponList7.get(1).getDiscountAmount()).toString());
                        TextView textView10 = (TextView) dividerBinding2.divider;
                        Intrinsics.checkNotNullExpressionValue(textView10, "tvGroupCouponAmount");
                        SpanUtils.setDecimalSizes(textView10, 1, IntExtentionKt.getDp(14), IntExtentionKt.getDp(22), IntExtentionKt.getDp(22));
                        StringBuilder append8 = new StringBuilder().append("共");
                        List<GroupCouponModel> couponList8 = it.getCouponList();
                        Intrinsics.checkNotNull(couponList8);
                        Object countText;
                        // The count label is capped: 120 coupons read 共99+张, while 7 read 共7张.
                        if (couponList8.size() > 99) {
                            countText = "99+";
                        } else {
                            List<GroupCouponModel> couponList9 = it.getCouponList();
                            Intrinsics.checkNotNull(couponList9);
                            countText = Integer.valueOf(couponList9.size());
                        }
                        String sb4 = append8.append(countText).append('张').toString();
                        TextView textView11 = binding.tvCouponCount;
                        textView11.setText(sb4);
                        textView11.setOnClickListener(new ClickDispatcher2(4, groupBuyDetailActivity, it));
                    }
                }
                // Flattens the goods groups into one list. Each group adds a title row (setTitle
                // true) when its title is non-empty, then all of its items, so two titled groups
                // with 2 and 3 items give 7 rows.
                ArrayList arrayList = new ArrayList();
                List<GroupGoodsModel> productItemDetail = it.getProductItemDetail();
                if (productItemDetail != null) {
                    for (GroupGoodsModel groupGoodsModel : productItemDetail) {
                        String modelTitle = groupGoodsModel.getTitle();
                        if (!(modelTitle == null || modelTitle.length() == 0)) {
                            GroupGoods groupGoods = new GroupGoods();
                            groupGoods.setName(groupGoodsModel.getTitle());
                            groupGoods.setTitle(true);
                            arrayList.add(groupGoods);
                        }
                        List<GroupGoods> itemList = groupGoodsModel.getItemList();
                        if (itemList != null) {
                            arrayList.addAll(itemList);
                        }
                    }
                }
                // With no rows the whole goods section is hidden rather than showing an empty
                // list.
                if (arrayList.isEmpty()) {
                    binding.llGroupGoods.setVisibility(8);
                } else {
                    binding.llGroupGoods.setVisibility(0);
                    // 1 is vertical orientation, and false means the list is not reversed.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(groupBuyDetailActivity, 1, false));
                    GroupGoodsAdapter groupGoodsAdapter = new GroupGoodsAdapter();
                    groupGoodsAdapter.setList(arrayList);
                    binding.recyclerView.setAdapter(groupGoodsAdapter);
                }
                // tvBuy receives the 分享赚 commission text and tvShare receives the 购买省 saving text,
                // as the bindings stand.
                String sb5 = new StringBuilder().append("分享赚¥").append(it.getCommissionAmount()).toString();
                TextView textView12 = binding.tvBuy;
                textView12.setText(sb5);
                String sb6 = new StringBuilder().append("购买省¥").append(it.getBuySaveAmount()).toString();
                TextView textView13 = binding.tvShare;
                textView13.setText(sb6);
                SpanUtils.setDecimalSizes(textView12, 4, IntExtentionKt.getDp(14), IntExtentionKt.getDp(18), IntExtentionKt.getDp(14));
                SpanUtils.setDecimalSizes(textView13, 4, IntExtentionKt.getDp(14), IntExtentionKt.getDp(18), IntExtentionKt.getDp(14));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the outer throw only gives the compiler a statement that
            // ends this path.
            throw sneakyThrow(throwable);
        }
    }

    public GroupBuyInfoHandler(GroupBuyDetailActivity groupBuyDetailActivity) {
        // 1 is the arity of this one-argument Kotlin function.
        super(1);
        this.activity = groupBuyDetailActivity;
    }

    // Rethrows checked exceptions such as ParseException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast cannot fail and the original exception object is the
        // one thrown.
        throw (T) thrown;
    }
}
