package app.tormetro.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;

import app.goods.GoodsItemBinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row provider for GoodsData items whose layout and highlight come from a bit mask.
 */
public final class GoodsItemOptionProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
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
    public final void convert(BaseViewHolder helper, Object o) {
        GoodsData item = (GoodsData) o;
        Intrinsics.checkNotNullParameter(item, "item");
        GoodsItemBinder.bind(this, getContext(), helper, item, this.layoutRes == 2131427557, this.highlight);
    }
}
