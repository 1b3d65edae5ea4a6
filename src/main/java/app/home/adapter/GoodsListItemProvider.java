/*
 * Binds GoodsData items in two layouts picked by each item's own type. Type 0 is a goods card with
 * an optional video, price, sales, platform icon, promotion text and rank label. Type 1 is an
 * entry image, either an SVGA animation or a plain image, scaled from the entry's declared size.
 * The constructor's itemType mode sets which coupon, discount and commission views a goods card
 * shows. highlight turns the first four positions grayscale.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.home.bean.EnterInfo;
import com.drareto.videoplayer.CJVideoView;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.CjCornerType;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.goods.SpanUtils;
import app.init.AppUtils;
import app.init.SvgaStartCallback;
import com.opensource.svgaplayer.SVGAParser;

public final class GoodsListItemProvider extends BaseMultiItemQuickAdapter<GoodsData, BaseViewHolder> implements LoadMoreModule {
    public final boolean highlight;
    public final int itemType;

    /**
     * i becomes itemType, the card mode checked near the end of convert, and z becomes highlight.
     * Passing null to super starts the adapter with no data list.
     */
    public GoodsListItemProvider(int i, boolean z) {
        super(null);
        this.itemType = i;
        this.highlight = z;
        addItemType(0, 2131427562);
        addItemType(1, 2131427554);
        // Registers the rank label view, which is also bound at the end of convert, as a clickable
        // child view.
        addChildClickViewIds(2131231838);
    }

    public void onViewAttachedToWindow(BaseViewHolder baseViewHolder) {
        super.onViewAttachedToWindow(baseViewHolder);
        baseViewHolder.getLayoutPosition();
    }

    /**
     * Item types other than 0 and 1 reach the return in the outer branch, so nothing is bound for
     * them.
     */
    public void convert(BaseViewHolder baseViewHolder, GoodsData obj) {
        GoodsData goodsData = (GoodsData) obj;
        GoodsData goodsData2 = goodsData;
        int type = goodsData2.getType();
        int bl2 = 0;
        if (type != 0) {
            if (type == 1) {
                // Half the screen width after a 40dp margin. On a 1080px screen at 3x density this
                // is (1080 - 120) / 2 = 480px.
                int n = (AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(40)) / 2;
                EnterInfo enterInfo = goodsData2.getEnterInfo();
                // f scales the entry's declared width to the column width. With no EnterInfo the
                // divisor is n itself, so f is 1 and the height below also becomes n, giving a
                // square.
                float f = (float) n * 1.0f / (float) (enterInfo == null ? n : enterInfo.getPositionWidth());
                ((SVGAImageView) baseViewHolder.getView(2131231135)).getLayoutParams().width = n;
                ViewGroup.LayoutParams layoutParams = ((SVGAImageView) baseViewHolder.getView(2131231135)).getLayoutParams();
                EnterInfo enterInfo2 = goodsData2.getEnterInfo();
                if (enterInfo2 != null) {
                    n = enterInfo2.getPositionHeight();
                }
                // Example: with n = 480 and a declared size of 345 by 240, f is about 1.391. The
                // height is then (int)(240 × 1.391) = 333px.
                layoutParams.height = (int) ((float) n * f);
                Context context = getContext();
                EnterInfo enterInfo3 = goodsData2.getEnterInfo();
                String urlStr;
                // A missing EnterInfo or image URL becomes the empty string. That string fails the
                // .svga test below and goes to the plain image loader.
                if (enterInfo3 == null || (urlStr = enterInfo3.getImgUrl()) == null) {
                    urlStr = "";
                }
                SVGAImageView imageView = (SVGAImageView) baseViewHolder.getView(2131231135);
                // URLs ending in .svga are parsed and played as animations. Any other URL is
                // loaded as a rounded, stretched image.
                if (urlStr.endsWith(".svga")) {
                    try {
                        new SVGAParser(context).decodeFromURL(new URL(urlStr), new SvgaStartCallback(imageView));
                    } catch (MalformedURLException e) {
                        // A malformed .svga URL is rethrown unchecked and leaves convert.
                        throw sneakyThrow(e);
                    }
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageViewKt.load(imageView, urlStr, 6.0f, CjCornerType.ALL);
                }
                // Positions 0 to 3 turn grayscale only when highlight is on. Every other bind
                // clears grayscale, so a reused holder does not keep an earlier position's state.
                if (getItemPosition(goodsData2) < 4 && this.highlight) {
                    AppUtils.setGrayscale(baseViewHolder.getView(2131231135), this.highlight);
                    return;
                }
                AppUtils.setGrayscale(baseViewHolder.getView(2131231135), false);
                return;
            }
            return;
        }
        String videoUrl = goodsData2.getVideoUrl();
        // The video view and the duration label are both hidden when the item has no video URL.
        baseViewHolder.setGone(2131232172, videoUrl == null || videoUrl.length() == 0);
        String videoUrl1 = goodsData2.getVideoUrl();
        baseViewHolder.setGone(2131231899, videoUrl1 == null || videoUrl1.length() == 0);
        // A zero duration falls back to the video duration, or 0 if that is null. The result is
        // written back to the item, so later binds find it set.
        if (goodsData2.getDuration() == 0) {
            Integer videoDuration = goodsData2.getVideoDuration();
            goodsData2.setDuration(videoDuration == null ? 0 : videoDuration.intValue());
        }
        // The stored duration is scaled by 1000 before formatting, so 15 becomes 15000.
        baseViewHolder.setText(2131231899, AppUtils.formatDuration(goodsData2.getDuration() * 1000));
        // Only the item at position 0 gets a two-line title. Every other item is limited to one
        // line.
        if (getItemPosition(goodsData2) == 0) {
            ((TextView) baseViewHolder.getView(2131231765)).setLines(2);
        } else {
            ((TextView) baseViewHolder.getView(2131231765)).setLines(1);
        }
        int n2 = (AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(40)) / 2;
        // bl2 is used first as a has-video flag. Further down it is reused to hold an icon
        // resource id.
        if (goodsData2.getVideoUrl() != null && !Objects.equals(goodsData2.getVideoUrl(), "")) {
            bl2 = 1;
        }
        // With a video, the cover is 45dp taller, matching the video view's height set below.
        // Without one it is a square of n2.
        if (bl2 != 0) {
            ((ImageView) baseViewHolder.getView(2131231177)).getLayoutParams().width = n2;
            ((ImageView) baseViewHolder.getView(2131231177)).getLayoutParams().height = n2 + IntExtentionKt.getDp(45);
        } else {
            ((ImageView) baseViewHolder.getView(2131231177)).getLayoutParams().width = n2;
            ((ImageView) baseViewHolder.getView(2131231177)).getLayoutParams().height = n2;
        }
        ((CJVideoView) baseViewHolder.getView(2131232172)).getLayoutParams().width = n2;
        ((CJVideoView) baseViewHolder.getView(2131232172)).getLayoutParams().height = n2 + IntExtentionKt.getDp(45);
        // The price and sales views are emptied before new spans are committed to them.
        baseViewHolder.setText(2131231762, "");
        baseViewHolder.setText(2131232049, "");
        ImageViewKt.load((ImageView) baseViewHolder.getView(2131231177), goodsData2.getCoverImg(), (float) 6, CjCornerType.TOP);
        GoodsData goodsData3 = goodsData;
        baseViewHolder.setText(2131231765, goodsData3.getTitle());
        ((CJSpanTextView) baseViewHolder.getView(2131231762)).spannable("到手\u00a5").commit();
        ((CJSpanTextView) baseViewHolder.getView(2131231762)).spannable(goodsData3.getAfterCouponPrice()).absoluteSize(18).type(1).commit();
        ((CJSpanTextView) baseViewHolder.getView(2131232049)).spannable(" ").absoluteSize(18).type(1).commit();
        // A null or empty sale count hides the sales view. Otherwise it shows the 已售 prefix
        // followed by the count.
        String saleCount = goodsData3.getSaleCount();
        if (saleCount == null || saleCount.length() == 0) {
            baseViewHolder.setVisible(2131232049, false);
        } else {
            baseViewHolder.setVisible(2131232049, true);
            ((CJSpanTextView) baseViewHolder.getView(2131232049)).spannable("已售" + goodsData3.getSaleCount()).commit();
        }
        // These texts are always set. The itemType branch below decides whether they are visible.
        baseViewHolder.setText(2131231878, goodsData3.getCouponPrice() + "元券");
        baseViewHolder.setText(2131231898, goodsData3.getDiscount() + "折");
        TextView textView = (TextView) baseViewHolder.getView(2131231765);
        // Platform "3" with user type "1" gets an icon prefix. Every other combination picks a
        // leading icon by platform type. platformType must be non-null here, because switching on
        // a null String throws NullPointerException.
        if (Objects.equals(goodsData3.getPlatformType(), "3") && Objects.equals(goodsData3.getUserType(), "1")) {
            SpanUtils.addIconsPrefix(textView, 0, IntExtentionKt.getDp(16));
        } else {
            switch (goodsData3.getPlatformType()) {
                case "1": {
                    // For platform "1", user type "2" selects the alternate icon, and any other
                    // user type keeps the first one.
                    if (Objects.equals(goodsData3.getUserType(), "1")) {
                        bl2 = 2131558639;
                    } else {
                        boolean bl3 = Objects.equals(goodsData3.getUserType(), "2");
                        bl2 = 2131558639;
                        if (bl3) {
                            bl2 = 2131558640;
                        }
                    }
                    SpanUtils.addLeadingIconWithDefaults(textView, bl2, 0, 6);
                    break;
                }
                case "5": {
                    SpanUtils.addLeadingIconWithDefaults(textView, 2131558641, 0, 6);
                    break;
                }
                case "6": {
                    SpanUtils.addLeadingIconWithDefaults(textView, 2131558632, 0, 6);
                    break;
                }
                case "4": {
                    SpanUtils.addLeadingIconWithDefaults(textView, 2131558638, 0, 6);
                    break;
                }
                case "3": {
                    SpanUtils.addLeadingIconWithDefaults(textView, 2131558633, 0, 6);
                    break;
                }
                case "2": {
                    SpanUtils.addLeadingIconWithDefaults(textView, 2131558637, 0, 6);
                    break;
                }
                default: {
                    SpanUtils.addLeadingIconWithDefaults(textView, 2131558551, 0, 6);
                }
            }
        }
        // Mode 1 shows discount and promotion text, and mode 2 shows coupon and share-commission
        // text. Any other mode changes none of these views' visibility.
        int bl4 = this.itemType;
        if (bl4 != 1) {
            if (bl4 == 2) {
                String couponPrice = goodsData3.getCouponPrice();
                // The null and empty checks short-circuit before Float.parseFloat, which throws
                // NumberFormatException on non-numeric text. Example: "5" keeps the coupon
                // visible, while "0" hides it.
                baseViewHolder.setGone(2131231878, couponPrice == null || couponPrice.length() == 0 || Float.parseFloat(goodsData3.getCouponPrice()) <= (float) 0);
                baseViewHolder.setGone(2131231898, true);
                baseViewHolder.setText(2131231968, "分享赚" + goodsData3.getCommissionAmount() + "元");
                String commissionAmount = goodsData3.getCommissionAmount();
                baseViewHolder.setVisible(2131231968, !(commissionAmount == null || commissionAmount.length() == 0));
            }
        } else {
            baseViewHolder.setGone(2131231878, true);
            String discount = goodsData3.getDiscount();
            // A discount of exactly "10.0" is hidden along with empty ones. A value such as "10"
            // does not match and stays visible.
            baseViewHolder.setGone(2131231898, discount == null || discount.length() == 0 || Objects.equals(goodsData3.getDiscount(), "10.0"));
            String couponPrice = goodsData3.getCouponPrice();
            String commissionAmount = goodsData3.getCommissionAmount();
            // The promotion view is visible when either the coupon or the commission is non-empty.
            if (couponPrice == null || couponPrice.length() == 0) {
                if (commissionAmount == null || commissionAmount.length() == 0) {
                    baseViewHolder.setVisible(2131231968, false);
                } else {
                    baseViewHolder.setVisible(2131231968, true);
                }
            } else {
                baseViewHolder.setVisible(2131231968, true);
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Example: coupon "5" and commission "1.2" give 立减5元+赚1.2元. A coupon alone gives 立减5元+
            // with the trailing plus, and a commission alone gives 赚1.2元.
            stringBuilder.append(couponPrice == null || couponPrice.length() == 0 ? "" : "立减" + goodsData3.getCouponPrice() + "元+");
            StringBuilder stringBuilder2 = stringBuilder.append(commissionAmount == null || commissionAmount.length() == 0 ? "" : "赚" + goodsData3.getCommissionAmount() + "元");
            baseViewHolder.setText(2131231968, stringBuilder2.toString());
        }
        // The same first-four grayscale rule as entry items is applied to the card's own view.
        if (getItemPosition(goodsData2) < 4 && this.highlight) {
            AppUtils.setGrayscale(baseViewHolder.getView(2131231274), this.highlight);
        } else {
            AppUtils.setGrayscale(baseViewHolder.getView(2131231274), false);
        }
        GoodsData goodsData4 = goodsData;
        // The rank label is hidden when rankInfo is absent or its list id is empty.
        String string = goodsData4.getRankInfo() == null ? "" : goodsData4.getRankInfo().getListId();
        baseViewHolder.setGone(2131231838, string == null || string.length() == 0);
        // With a null rankInfo, both lookups concatenate as the text null. The view stays hidden
        // in that case because of the line above.
        baseViewHolder.setText(2131231838, (goodsData4.getRankInfo() == null ? null : goodsData4.getRankInfo().getListName()) + "·第" + (goodsData4.getRankInfo() == null ? null : goodsData4.getRankInfo().getRank()) + '名');
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased, so the
        // original checked exception is thrown as-is. The RuntimeException return type lets
        // callers write throw sneakyThrow(e), so the compiler sees the branch end.
        throw (T) thrown;
    }
}
