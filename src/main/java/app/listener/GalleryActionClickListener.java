/*
 * One click handler shared by several gallery buttons, with index choosing the action. Index 0
 * logs an in_share_click analytics event with the goods id and requests buy-or-share info with the
 * scene code "2002". Index 1 animates the pager back to its first page. Any other index requests
 * the two storage permissions, and GalleryPermissionCallback takes over from there.
 */
package app.listener;

import android.view.View;

import app.binding.GalleryBinding;
import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.detail.GalleryActivity;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.cj.common.permission.CJPermissionMgr;

import java.util.HashMap;

public final class GalleryActionClickListener implements View.OnClickListener {
    public final int index;
    public final GalleryActivity activity;

    public GalleryActionClickListener(GalleryActivity galleryActivity, int i) {
        this.index = i;
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryActivity = this.activity;
        switch (this.index) {
            case 0: {
                HashMap map = new HashMap<>();
                map.put("button_name", "\u5206\u4eab\u8d5a");
                GoodsInfo goodsInfo = galleryActivity.getGoodsInfo();
                String goodsId;
                // A missing goods info or a missing id is reported as an empty string, so the
                // analytics map never holds null for commodity_id.
                if (goodsInfo == null || (goodsId = goodsInfo.getGoodsId()) == null) {
                    goodsId = "";
                }
                map.put("commodity_id", goodsId);
                ToastUtil.trackEvent("in_share_click", map);
                galleryActivity.requestBuyOrShareInfo("2002");
                return;
            }
            case 1:
                ((GalleryBinding) galleryActivity.getBinding()).viewPager.setCurrentItem(0, true);
                return;
            // Any index other than 0 or 1 asks for storage permissions. Saving runs in
            // GalleryPermissionCallback only after they are granted.
            default:
                // Nothing is saved here; the work starts only when the permission manager calls
                // back on the callback object.
                CJPermissionMgr.Companion.requstPermission(galleryActivity,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, new GalleryPermissionCallback(galleryActivity));
                return;
        }
    }
}
