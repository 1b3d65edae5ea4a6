/*
 * Binds a picker list with two row types: type 1 uses the camera layout and binds nothing, and
 * type 2 loads the item's path into the photo view and shows a checked icon only on the row whose
 * layout position equals selectedPosition. To move the selection, set selectedPosition and then
 * call refreshItem for both the old and the new position so that convert runs again for each.
 */
package app.photopicker;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.cjphotopicker.R;
import com.cj.common.extention.ImageViewKt;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.photopicker.model.PhotoItem;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Layout position of the one checked photo row; convert compares every type 2 row against it.
     */
    public int selectedPosition;

    /**
     * notifyItemChanged rebinds only this position, so a selectedPosition change shows only on
     * rows refreshed this way.
     */
    public final void refreshItem(int position) { notifyItemChanged(position); }

    public PhotoPickerAdapter() {
        super(null);
        addItemType(1, R.layout.listitem_camera);
        addItemType(2, R.layout.listitem_photo);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        PhotoItem photo = (PhotoItem) data;
        Intrinsics.checkNotNullParameter(photo, "item");
        if (holder.getItemViewType() == 2) {
            ImageViewKt.load((ImageView) holder.getView(R.id.img_photo), photo.path);
            ImageView imgCheck = (ImageView) holder.getView(R.id.img_check);
            // A stale selectedPosition leaves the wrong row checked until that row is rebound.
            if (holder.getLayoutPosition() == this.selectedPosition) {
                imgCheck.setImageResource(R.drawable.photopick_icon_check);
            } else {
                imgCheck.setImageResource(R.drawable.photopick_icon_uncheck);
            }
        }
    }
}
