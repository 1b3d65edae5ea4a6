package app.tormetro.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;

import app.goods.GoodsItemBinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Row provider for GoodsData items whose layout and highlight come from a bit mask.
 */
public final class GoodsItemOptionProvider extends com.chad.library.adapter.base.BaseQuickAdapter<GoodsData, BaseViewHolder> {
    public final int layoutRes;
    public final boolean highlight;

    // Bit 0 of the mask selects the default layout, bit 1 forces highlight off.
    public GoodsItemOptionProvider(boolean highlight, int mask) {
        // Without bit 0 the layout is 0, and that value also reaches layoutRes.
        super((mask & 1) != 0 ? 2131427664 : 0);
        this.layoutRes = (mask & 1) != 0 ? 2131427664 : 0;
        this.highlight = (mask & 2) != 0 ? false : highlight;
    }

    public GoodsItemOptionProvider() {
        // Mask 3 sets both bits, so the fixed layout is used and highlight stays false.
        this(false, 3);
    }

    @Override
    public final void convert(BaseViewHolder helper, GoodsData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        GoodsItemBinder.bind(this, getContext(), helper, item, this.layoutRes == 2131427557, this.highlight);
    }

    /** The goods of the list (the adapter's data). */
    public final List<GoodsData> getItems() {
        return getData();
    }

    /** Redraws the row of the goods at position, header rows counted. */
    public final void refreshItem(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public final void setEmptyLayout(int layoutResId) {
        setEmptyView(layoutResId);
    }

    /** The empty view's frame (set through setEmptyView). */
    public final View getEmptyView() {
        return getEmptyLayout();
    }
}
