/*
 * Handles the permission result for sharing the selected pictures of a goods item from the seller
 * goods screen. On a grant it opens ShareChooserDialog on the activity and passes it the goods and
 * the picture list. Both denial callbacks only null-check their argument, so a denial changes
 * nothing.
 */
package app.tormetro.ui;

import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.detail.model.PictureInfo;
import com.drareto.valsania.tormetro.ShellerGoodsActivity;
import com.cj.common.permission.CJPermissionCallback;

import app.channelflow.internal.ToastUtil;
import app.dialog2.ShareChooserDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SellerSharePermissionCallback implements CJPermissionCallback {
    public final ArrayList<PictureInfo> pictures;
    public final ShellerGoodsActivity activity;
    public final GoodsInfo goods;

    public SellerSharePermissionCallback(GoodsInfo goodsInfo, ShellerGoodsActivity shellerGoodsActivity, ArrayList<PictureInfo> arrayList) {
        this.goods = goodsInfo;
        this.pictures = arrayList;
        activity = shellerGoodsActivity;
    }

    @Override
    public void onGranted(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // With no pictures selected, it shows a toast and returns before any dialog is created.
        if (this.pictures.size() <= 0) {
            ToastUtil.showToast("请先选择要分享的图片");
            return;
        }
        ShareChooserDialog shareChooserDialog = new ShareChooserDialog(this.activity);
        // The dialog is shown first, and shareImages is then called on it with the activity as
        // context.
        shareChooserDialog.show();
        shareChooserDialog.shareImages(this.activity, true, this.goods, this.pictures, 2);
    }

    @Override
    public void onDenied(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
    }

    @Override
    public void hasAlwaysDeniedPermission(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
    }
}
