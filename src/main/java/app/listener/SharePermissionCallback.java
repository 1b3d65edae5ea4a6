/*
 * Permission callback for sharing. When permission is granted and pictures are selected, it opens
 * a ShareChooserDialog and calls shareImages with the activity, base flag, goods info, selected
 * pictures and the value 1. Otherwise it shows a toast asking for a selection. The two denial
 * callbacks do nothing.
 */
package app.listener;

import app.channelflow.internal.ToastUtil;
import app.dialog2.ShareChooserDialog;
import com.drareto.valsania.detail.CreateShareActivity;
import com.cj.common.permission.CJPermissionCallback;

import java.util.List;

public final class SharePermissionCallback implements CJPermissionCallback {
  public final CreateShareActivity activity;

  public SharePermissionCallback(CreateShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted(List<String> permissions) {
    if (this.activity.getSelectedPictures().size() > 0) {
      // The dialog is shown first, then given the share data.
      ShareChooserDialog dialog = new ShareChooserDialog(this.activity);
      dialog.show();
      dialog.shareImages(this.activity, this.activity.getBaseEnabled(), this.activity.goodsInfo, this.activity.getSelectedPictures(), 1);
    } else {
      ToastUtil.show("请先选择要分享的图片");
    }
  }

  @Override
  public void onDenied(List<String> permissions) {
  }

  @Override
  public void hasAlwaysDeniedPermission(List<String> permissions) {
  }
}
