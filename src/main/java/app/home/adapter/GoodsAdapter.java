/*
 * Shows GoodsData items as square cover thumbnails, three per half of the screen width, each with
 * a price label built from two spans: a small "¥" and a larger bold after-coupon price. Item
 * clicks on the adapter are forwarded to an externally supplied OnItemChildClickListener.
 */
package app.home.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.CjCornerType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class GoodsAdapter extends BaseQuickAdapter {
    /**
     * Has to be assigned before the first item click. The click lambda calls it without a null
     * check.
     */
    public OnItemChildClickListener mOnNavInterface;

    public GoodsAdapter() {
        super(R.layout.item_goods_group);
        // Passes the plain item click through to the child-click listener with the same adapter,
        // view and position.
        setOnItemClickListener((adapter, view, position) -> mOnNavInterface.onItemChildClick(adapter, view, position));
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        GoodsData data = (GoodsData) item;
        // Resets the label before the spans are added, so a recycled holder does not keep an
        // earlier price.
        helper.setText(R.id.group_name, "");

        ImageViewKt.load(helper.getView(R.id.group_pic), data.getCoverImg(), 4f, CjCornerType.ALL);
        // Example: 1080px screen at 3x density. (1080 - 120) / 2 = 480, minus 108 gives 372,
        // divided by 3 gives a 124px thumbnail side. The height below uses the same formula, so
        // the image stays square.
        helper.getView(R.id.group_pic).getLayoutParams().width = (((AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(40)) / 2) - IntExtentionKt.getDp(36)) / 3;
        helper.getView(R.id.group_pic).getLayoutParams().height = (((AppScreenMgr.Companion.getScreenWidth(getContext()) - IntExtentionKt.getDp(40)) / 2) - IntExtentionKt.getDp(36)) / 3;


        ((CJSpanTextView) helper.getView(R.id.group_name)).spannable("¥")
                .absoluteSize(9)
                .commit();
        ((CJSpanTextView) helper.getView(R.id.group_name)).spannable(data.getAfterCouponPrice())
                .absoluteSize(12)
                .type(Typeface.BOLD)
                .commit();
    }
}
