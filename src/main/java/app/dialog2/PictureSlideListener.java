/*
 * Keeps the pager's position label in step with the selected picture by writing a one-based
 * "n/total" string into the ShareDialog binding.
 */
package app.dialog2;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ShareDialogBinding2;
import com.drareto.valsania.detail.model.PictureInfo;

import java.util.ArrayList;
import java.util.List;

public final class PictureSlideListener extends ViewPager2.OnPageChangeCallback {
    public final ShareDialog gallery;
    public final List<PictureInfo> pictures;

    public PictureSlideListener(ShareDialog m, ArrayList<PictureInfo> list) {
        this.gallery = m;
        this.pictures = list;
    }

    /**
     * The position is zero-based, so page 0 of a 5-item list reads 1/5. The list size is read
     * again on each call.
     */
    @Override
    public void onPageSelected(int i) {
        ((ShareDialogBinding2) this.gallery.getBinding()).tvIndex.setText((i + 1) + "/" + this.pictures.size());
    }
}
