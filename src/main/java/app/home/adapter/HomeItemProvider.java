/*
 * Binds either home categories or goods into one adapter, with the layout and the item type both
 * fixed by the constructor's type. Type 0 treats items as HomeCategory and shows an icon and a
 * name. Any other type treats items as GoodsData and shows a cover, a title, an enlarged payment
 * price and a struck-through original price.
 */
package app.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.home.bean.HomeCategory;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.view.CjCornerType;

import java.util.Objects;

import app.goods.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HomeItemProvider extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final int type;

    public HomeItemProvider(int type) {
        // Type 1 uses its own layout, and every other type, including 0, shares the other one.
        super(type != 1 ? 2131427555 : 2131427523);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items must match the type: a GoodsData bound in type 0, or a HomeCategory in any other
        // type, fails the cast.
        switch (this.type) {
            case 0: {
                HomeCategory homeCategory = (HomeCategory) obj;
                String picUrl = homeCategory.getPicUrl();
                // A null or empty URL skips the load entirely, so the image view is cleared
                // instead.
                boolean bl = picUrl == null || picUrl.length() == 0;
                if (!bl) {
                    ImageViewKt.load((ImageView) baseViewHolder.getView(2131231119), homeCategory.getPicUrl());
                } else {
                    ((ImageView) baseViewHolder.getView(2131231119)).setImageDrawable(null);
                }
                baseViewHolder.setText(2131231479, homeCategory.getName());
                break;
            }
            default: {
                GoodsData goodsData = (GoodsData) obj;
                ImageViewKt.load((ImageView) baseViewHolder.getView(2131231178), goodsData.getCoverImg(), (float) 5, CjCornerType.ALL);
                baseViewHolder.setText(2131231765, goodsData.getTitle());
                baseViewHolder.setText(2131231762, "" + '\u00a5' + goodsData.getPaymentPrice());
                baseViewHolder.setText(2131231768, "" + '\u00a5' + goodsData.getZkPrice());
                // The original price is hidden when it equals the payment price. Objects.equals
                // also treats two nulls as equal.
                baseViewHolder.setGone(2131231768, Objects.equals(goodsData.getZkPrice(), goodsData.getPaymentPrice()));
                SpanUtils.strikeThrough((TextView) baseViewHolder.getView(2131231768));
                SpanUtils.enlargeText((TextView) baseViewHolder.getView(2131231762));
            }
        }
    }
}
