/*
 * Binds either picture thumbnails or order platform names, depending on the viewType fixed at
 * construction. In mode 0 each item is a PictureInfo shown as a rounded image with a selection
 * mark and a first-item tag. In every other mode each item is an OrderPlatform, shown as its name
 * with its checked flag as the selected state.
 */
package valsania.detail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.detail.model.PictureInfo;
import com.drareto.valsania.order.entity.OrderPlatform;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.view.CjCornerType;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PictureOrPlatformAdapter extends BaseQuickAdapter {


    public int viewType;

    public PictureOrPlatformAdapter() {
        // The no-argument form uses viewType 1, so every item must be an OrderPlatform.
        this(2131427507, 1);
    }

    public PictureOrPlatformAdapter(int resId, int viewType) {
        super(resId);
        this.viewType = viewType;
        // Only non-1 types pass the selection-mark id to addChildClickViewIds.
        if (viewType != 1) {
            addChildClickViewIds(2131231148);
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.viewType) {
            case 0:
                PictureInfo pictureInfo = (PictureInfo) item;
                ImageViewKt.load((ImageView) helper.getView(2131231213), pictureInfo.getUrl(), 6.0f, CjCornerType.ALL);
                if(pictureInfo.isSelected()){
                    // The mark swaps between two drawables according to the picture's selected
                    // flag.
                    helper.setImageResource(2131231148,2131558471);
                }else{
                    helper.setImageResource(2131231148,2131558554);
                }

                helper.setVisible(2131232031, pictureInfo.isFirst());
                return;
            default:
                OrderPlatform orderPlatform = (OrderPlatform) item;
                TextView textView = (TextView) helper.getView(2131232101);
                textView.setText(orderPlatform.getName());
                // Setting the selected state lets the text view's state-list resources style a
                // checked platform.
                textView.setSelected(orderPlatform.getCheck());
                return;
        }
    }
}
