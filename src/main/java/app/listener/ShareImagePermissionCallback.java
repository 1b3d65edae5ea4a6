/*
 * Permission callback for sharing images. Once permission is granted and at least one picture is
 * selected, it opens a ShareChooserDialog and calls shareImages with the activity, base flag,
 * goods info, selected pictures and the value 2. Otherwise it shows a toast asking for a
 * selection. The two denial callbacks do nothing.
 */
package app.listener;

import app.channelflow.internal.ToastUtil;
import app.dialog2.ShareChooserDialog;
import com.drareto.valsania.detail.CreateShareActivity;
import com.cj.common.permission.CJPermissionCallback;

import java.util.List;

public final class ShareImagePermissionCallback implements CJPermissionCallback {

  public final CreateShareActivity activity;

  public ShareImagePermissionCallback(
      CreateShareActivity activity
  ) {
    this.activity = activity;
  }

  @Override
  public void onGranted(
      List<String> permissions
  ) {
    // The size check runs only after the grant, so an empty selection still goes through the
    // permission request first.
    if (activity.getSelectedPictures().size() <= 0) {
      ToastUtil.show("请先选择要分享的图片");
      return;
    }

    ShareChooserDialog dialog = new ShareChooserDialog(activity);
    dialog.show();
    dialog.shareImages(
      activity,
      activity.getBaseEnabled(),
      activity.goodsInfo,
      activity.getSelectedPictures(),
      2
    );
  }

  @Override
  public void onDenied(
      List<String> permissions
  ) {
  }

  @Override
  public void hasAlwaysDeniedPermission(
      List<String> permissions
  ) {
  }
}
