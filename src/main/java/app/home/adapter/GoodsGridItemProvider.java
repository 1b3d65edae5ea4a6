/*
 * Binds each GoodsData item into a single-layout grid cell: a cover image with rounded corners,
 * sized as a square from the screen width, and a price made of a small currency sign followed by a
 * larger price span. Long presses on any item are passed on to mOnNavInterface, which must be set
 * before the first long press because the lambda calls it without a null check.
 */
package app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.CjCornerType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import listener.OnItemChildLongClickListener;

public final class GoodsGridItemProvider extends BaseQuickAdapter {
    public OnItemChildLongClickListener mOnNavInterface;

    public GoodsGridItemProvider() {
        super(2131427565);
        // The listener returns true, so the long press counts as consumed.
        setOnItemLongClickListener((adapter, view, position) -> { mOnNavInterface.onItemChildLongClick(adapter, view, position); return true; });
    }

    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        GoodsData goodsData = (GoodsData) obj;
        baseViewHolder.setText(2131231762, "");
        ImageViewKt.load((ImageView) baseViewHolder.getView(2131231111), goodsData.getCoverImg(), (float) 6, CjCornerType.ALL);
        // Four cells share the width left after an 81dp margin. For example, on a 1080px screen at
        // 3x density getDp(81) is 243px, giving (1080 - 243) / 4 = 209px. The height below repeats
        // the same formula, so the cell stays square.
        baseViewHolder.getView(2131231111).getLayoutParams().width = (AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(81)) / 4;
        baseViewHolder.getView(2131231111).getLayoutParams().height = (AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(81)) / 4;
        ((CJSpanTextView) baseViewHolder.getView(2131231762)).spannable("¥").absoluteSize(11).commit();
        ((CJSpanTextView) baseViewHolder.getView(2131231762)).spannable(goodsData.getAfterCouponPrice()).absoluteSize(15).commit();
    }
}
