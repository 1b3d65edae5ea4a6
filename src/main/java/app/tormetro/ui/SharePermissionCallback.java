/*
 * Handles the permission result for sharing the selected pictures of a goods item from the goods
 * fragment. On a grant it opens ShareChooserDialog on the fragment's activity and passes it the
 * goods and the picture list. The denial callbacks only null-check their argument.
 */
package app.tormetro.ui;

import androidx.fragment.app.FragmentActivity;

import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.detail.model.PictureInfo;
import com.cj.common.permission.CJPermissionCallback;

import app.channelflow.internal.ToastUtil;
import app.dialog2.ShareChooserDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SharePermissionCallback implements CJPermissionCallback {
    public final ArrayList<PictureInfo> pictures;
    public final GoodsHelpFragment fragment;
    public final GoodsInfo goods;

    public SharePermissionCallback(GoodsInfo goodsInfo, GoodsHelpFragment goodsHelpFragment, ArrayList<PictureInfo> arrayList) {
        this.goods = goodsInfo;
        this.pictures = arrayList;
        fragment = goodsHelpFragment;
    }

    @Override
    public void onGranted(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // An empty picture list shows a toast and returns, so no dialog is built.
        if (this.pictures.size() <= 0) {
            ToastUtil.showToast("请先选择要分享的图片");
            return;
        }
        // requireActivity throws IllegalStateException if the fragment has been detached while the
        // permission request was pending.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ShareChooserDialog shareChooserDialog = new ShareChooserDialog(requireActivity);
        shareChooserDialog.show();
        // The activity is looked up again for shareImages, so each lookup must find the fragment
        // attached, and both come from the same fragment.
        FragmentActivity requireActivity2 = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        GoodsInfo goodsInfo = this.goods;
        ArrayList<PictureInfo> selectedPictures = this.pictures;
        // The dialog is already showing when shareImages receives the goods and the same picture
        // list that passed the empty check.
        shareChooserDialog.shareImages(requireActivity2, true, goodsInfo, selectedPictures, 2);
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
