/*
 * List adapter that renders GoodsData rows with one fixed item layout and hands each row's binding
 * to GoodsItemBinder with highlighting off.
 */
package app.tormetro.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;

import app.goods.GoodsItemBinder;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsItemProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    public final int layoutRes;
    public final boolean highlight;

    // The argument is ignored; this provider always uses the same item layout.
    public GoodsItemProvider(int layoutRes) {
        super(2131427663);
        this.layoutRes = 2131427663;
        this.highlight = false;
    }

    public GoodsItemProvider() {
        this(0);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // Items arrive untyped, so a non-GoodsData element throws ClassCastException, and a null
        // item then fails the Kotlin null check.
        GoodsData item = (GoodsData) o;
        Intrinsics.checkNotNullParameter(item, "item");
        GoodsItemBinder.bind(this, getContext(), helper, item, this.layoutRes == 2131427557, this.highlight);
    }
}
