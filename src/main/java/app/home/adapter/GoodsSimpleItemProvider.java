/*
 * Binds each GoodsData item into a simple card: a cover with small rounded corners, the title, and
 * a price built from a small currency sign plus a larger price span. Long presses are forwarded to
 * mOnNavInterface, which must be set before any long press occurs.
 */
package app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.CjCornerType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import listener.OnItemChildLongClickListener;

public final class GoodsSimpleItemProvider extends BaseQuickAdapter {
    public OnItemChildLongClickListener mOnNavInterface;

    public GoodsSimpleItemProvider() {
        super(2131427509);
        setOnItemLongClickListener((adapter, view, position) -> { mOnNavInterface.onItemChildLongClick(adapter, view, position); return true; });
    }

    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        GoodsData goodsData = (GoodsData) obj;
        // The price view is emptied first, so both spans below are committed onto an empty view
        // rather than onto a reused holder's old price.
        baseViewHolder.setText(2131231924, "");
        ImageViewKt.load((ImageView) baseViewHolder.getView(2131231177), goodsData.getCoverImg(), (float) 4, CjCornerType.ALL);
        baseViewHolder.setText(2131231923, goodsData.getTitle());
        ((CJSpanTextView) baseViewHolder.getView(2131231924)).spannable("¥").absoluteSize(10).commit();
        ((CJSpanTextView) baseViewHolder.getView(2131231924)).spannable(goodsData.getAfterCouponPrice()).absoluteSize(14).type(1).commit();
    }
}
