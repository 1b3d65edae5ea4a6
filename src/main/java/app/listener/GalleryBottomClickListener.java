/*
 * Click handler for the gallery's bottom controls, with index choosing the action. Index 0 logs an
 * in_buy_click event and requests buy-or-share info with "1001". Index 1 closes the activity
 * through its shared-element return transition. Index 2 moves the pager from page 0 to page 1. Any
 * other index asks for storage permissions and saves the image list through
 * StoragePermissionCallback.
 */
package app.listener;

import android.view.View;

import app.binding.GalleryBinding;
import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.detail.GalleryActivity;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.cj.common.permission.CJPermissionMgr;

import java.util.HashMap;

public final class GalleryBottomClickListener implements View.OnClickListener {
    public final int index;
    public final GalleryActivity activity;

    public GalleryBottomClickListener(GalleryActivity galleryActivity, int i) {
        this.index = i;
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryActivity = this.activity;
        switch (this.index) {
            case 0: {
                HashMap map = new HashMap<>();
                map.put("button_name", "\u8d2d\u4e70\u7701");
                GoodsInfo goodsInfo = galleryActivity.getGoodsInfo();
                String goodsId;
                // A null goods info or id becomes an empty commodity_id instead of null.
                if (goodsInfo == null || (goodsId = goodsInfo.getGoodsId()) == null) {
                    goodsId = "";
                }
                map.put("commodity_id", goodsId);
                ToastUtil.trackEvent("in_buy_click", map);
                galleryActivity.requestBuyOrShareInfo("1001");
                return;
            }
            case 1:
                galleryActivity.finishAfterTransition();
                return;
            case 2:
                // Advances only from the first page, so on any later page this button does
                // nothing.
                if (((GalleryBinding) galleryActivity.getBinding()).viewPager.getCurrentItem() == 0) {
                    ((GalleryBinding) galleryActivity.getBinding()).viewPager.setCurrentItem(1, true);
                }
                return;
            default:
                CJPermissionMgr.Companion.requstPermission(galleryActivity,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, new StoragePermissionCallback(galleryActivity));
                return;
        }
    }
}
