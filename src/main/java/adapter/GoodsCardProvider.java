/*
 * Binds one goods record to a card in a list: a cover image with rounded corners, the title, a
 * platform style on the title, an optional savings label and a two-part price. The item's online
 * flag drives the look. An online item gets a dark title and a red price. An offline item gets
 * grey text for both and shows the ivOffset view. Both outcomes of each visibility and colour
 * choice are set on every bind, so a recycled holder does not carry them over from its previous
 * item.
 */
package adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.init.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.CjCornerType;

import app.channelflow.internal.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GoodsCardProvider extends BaseQuickAdapter {
    public GoodsCardProvider(int i) {
        super(R.layout.item_circle_goods_card);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        GoodsInfo goodsInfo = (GoodsInfo) obj;
        Intrinsics.checkNotNullParameter(goodsInfo, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivCover);
        String coverImg = goodsInfo.getCoverImg();
        // A null cover URL is passed on as null rather than formatted; the image is cornered at 6
        // on all sides.
        ImageViewKt.load(imageView, coverImg != null ? ToastUtil.formatImageUrl(coverImg) : null, 6.0f, CjCornerType.ALL);
        // setGone with true hides the view, so the ivOffset marker is visible only when the item
        // is offline.
        baseViewHolder.setGone(R.id.ivOffset, goodsInfo.isOnline());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvTitle);
        textView.setText(goodsInfo.getTitle());
        if (goodsInfo.isOnline()) {
            textView.setTextColor(Color.parseColor("#27171B"));
        } else {
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        }
        Integer platformType = goodsInfo.getPlatformType();
        Integer platformType2 = goodsInfo.getPlatformType();
        // When the platform type is 3, the user type passed is fixed at 2; for a null or any other
        // platform type, the item's own user type is used. The style goes on the same title view
        // set above, with a size of 12 dp.
        AppUtils.applyOrderStatusStyleWithSize(platformType, (platformType2 == null || platformType2.intValue() != 3) ? goodsInfo.getUserType() : Integer.valueOf(2), 0, (TextView) baseViewHolder.getView(R.id.tvTitle), IntExtentionKt.getDp(12));
        String buySaveAmount = goodsInfo.getBuySaveAmount();
        // The savings label shows only for a non-empty amount other than the literal "0": "12.5"
        // shows "省¥12.5", while null, "" or "0" hide it.
        if (buySaveAmount != null && buySaveAmount.length() != 0 && !Intrinsics.areEqual(goodsInfo.getBuySaveAmount(), "0")) {
            baseViewHolder.setVisible(R.id.tvUseSave, true);
            baseViewHolder.setText(R.id.tvUseSave, "省¥" + goodsInfo.getBuySaveAmount());
        } else {
            baseViewHolder.setVisible(R.id.tvUseSave, false);
        }
        CJSpanTextView cJSpanTextView = (CJSpanTextView) baseViewHolder.getView(R.id.tvPrice);
        // Cleared before the two spans are committed below, so the price reads as the ¥ sign at
        // size 12 followed by the after-coupon price at size 18.
        cJSpanTextView.setText("");
        if (goodsInfo.isOnline()) {
            cJSpanTextView.setTextColor(Color.parseColor("#FF0042"));
        } else {
            cJSpanTextView.setTextColor(Color.parseColor("#CCCCCC"));
        }
        cJSpanTextView.spannable("¥").absoluteSize(12).type(0).commit();
        cJSpanTextView.spannable(goodsInfo.getAfterCouponPrice()).absoluteSize(18).type(1).commit();
    }

    /**
     * Both constructors use the same fixed item layout.
     */
    public GoodsCardProvider() {
        this(0);
    }
}
