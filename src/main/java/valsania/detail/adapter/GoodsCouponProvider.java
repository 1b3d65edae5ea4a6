/*
 * Binds goods cards with the load-more behavior and row layout inherited from LoadMoreAdapter.
 * Each card shows a cover image with 6-unit rounded corners, the title and the after-coupon price.
 */
package valsania.detail.adapter;

import app.channelflow.internal.ToastUtil;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.CJBoldTextView;
import com.cj.common.view.CjCornerType;

import app.goods.SpanUtils;

public final class GoodsCouponProvider extends LoadMoreAdapter {


    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GoodsInfo goodsInfo = (GoodsInfo) item;
        ImageView iv = (ImageView) holder.getView(2131231176);
        String coverImg = goodsInfo.getCoverImg();
        // The cover URL goes through formatImageUrl only when present; a null cover hands null to
        // the loader.
        ImageViewKt.load(iv, coverImg != null ? ToastUtil.formatImageUrl(coverImg) : null, 6f, CjCornerType.ALL);
        holder.setText(2131231923, goodsInfo.getTitle());
        CJBoldTextView tv_d4 = (CJBoldTextView) holder.getView(2131231924);
        tv_d4.setText("到手¥" + goodsInfo.getAfterCouponPrice());
        // The count 3 matches the length of the 到手¥ prefix, as 1 matches the ¥ prefix in the other
        // adapters.
        SpanUtils.setDecimalSizesBold(tv_d4,3, IntExtentionKt.getDp(9), IntExtentionKt.getDp(18), IntExtentionKt.getDp(18));
    }
}
