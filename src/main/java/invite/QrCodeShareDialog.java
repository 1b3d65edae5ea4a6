/*
 * A full-screen dialog for QrCodeListActivity that renders its layoutShare view to an image and
 * then shares or saves it. initData wires the close view and three action rows to
 * QrDialogClickListener and QrDialogShareClickListener, which pass a mode to
 * checkPermissionThenShare. That method calls shareByMode either at once or after storage
 * permissions are granted. shareByMode caches the rendering in shareBitmap and the written file in
 * shareFile, so only the first call on a dialog draws and writes. Every call then dispatches by
 * mode and dismisses.
 */
package invite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.cj.common.base.BaseDialog;
import com.cj.common.permission.CJPermissionCallback;
import com.cj.common.permission.CJPermissionMgr;
import com.cj.common.tools.WxUtil;
import databinding.QrCodeShareDialogBinding;
import app.init.BitmapFileSaver;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.List;

public final class QrCodeShareDialog extends BaseDialog {

    public final Activity activity;
    /**
     * Drawn once; later calls reuse it even if layoutShare has changed since.
     */
    public Bitmap shareBitmap;
    public File shareFile;

    public QrCodeShareDialog(QrCodeListActivity qrCodeListActivity) {
        super(qrCodeListActivity);
        activity = qrCodeListActivity;
    }

    // mode: 0 sends to a WeChat chat, 1 posts to moments, 2 only saves the image
    public void shareByMode(int mode) {
        QrCodeShareDialogBinding b = (QrCodeShareDialogBinding) getBinding();

        // The bitmap takes layoutShare's current laid-out size. createBitmap rejects a zero width
        // or height, so the view must already have been laid out. At 4 bytes per ARGB_8888 pixel,
        // 600 x 800 px needs 1,920,000 bytes.
        if(shareBitmap==null) {
            FrameLayout fl = b.layoutShare;
            Bitmap bitmap2 = Bitmap.createBitmap(fl.getWidth(), fl.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            // -1 is opaque white, filled first so transparent parts of the layout render white.
            canvas.drawColor(-1);
            fl.draw(canvas);
            shareBitmap = bitmap2;
        }

        if (shareFile == null) {
            shareFile = BitmapFileSaver.saveBitmap(getContext(), shareBitmap);
        }

        // Modes outside 0 to 2 skip every branch but still create the file and dismiss.
        if (mode == 0) {
            WxUtil.imgShareToMsg(activity, shareFile);
        } else if (mode == 1) {
            WxUtil.imgShareToPlace(activity, shareFile, "");
        } else if (mode == 2) {
            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        }

        dismiss();
    }


    /**
     * Shares at once when both storage permissions are held. Otherwise the request's callback
     * captures mode and calls shareByMode on grant. Either denial shows the same toast, and the
     * dialog stays open.
     */
    public void checkPermissionThenShare(int mode) {
        if (CJPermissionMgr.Companion.hasPermission(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            shareByMode(mode);
        } else {
            CJPermissionMgr.Companion.requstPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new CJPermissionCallback() {

                @Override
                public void hasAlwaysDeniedPermission(List<String> permissions) {
                    Toast.makeText(QrCodeShareDialog.this.getContext(), "存储权限被拒绝", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDenied(List<String> permissions) {
                    Toast.makeText(QrCodeShareDialog.this.getContext(), "存储权限被拒绝", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onGranted(List<String> permissions) {
                    QrCodeShareDialog.this.shareByMode(mode);
                }
            });
        }
    }


    // Binds the inflated layout, reporting the first required view that is missing
    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated without a parent, which makes its root the binding root.
        View view = getLayoutInflater().inflate(2131427448, null, false);
        // id is advanced before each lookup, so the thrown message names the missing view. The
        // view checked second is required but not kept in the binding.
        int id = 2131231221;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, 2131231221);
        if (ivImage != null) {
            id = 2131231309;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231309) != null) {
                id = 2131231313;
                LinearLayout layoutMoments = (LinearLayout) ViewBindings.findChildViewById(view, 2131231313);
                if (layoutMoments != null) {
                    id = 2131231319;
                    LinearLayout layoutWechat = (LinearLayout) ViewBindings.findChildViewById(view, 2131231319);
                    if (layoutWechat != null) {
                        id = 2131231332;
                        LinearLayout layoutSave = (LinearLayout) ViewBindings.findChildViewById(view, 2131231332);
                        if (layoutSave != null) {
                            id = 2131231335;
                            FrameLayout layoutShare = (FrameLayout) ViewBindings.findChildViewById(view, 2131231335);
                            if (layoutShare != null) {
                                id = 2131232185;
                                View viewClose = ViewBindings.findChildViewById(view, 2131232185);
                                if (viewClose != null) {
                                    return new QrCodeShareDialogBinding((ConstraintLayout) view, ivImage, layoutMoments,
                                            layoutWechat, layoutSave, layoutShare, viewClose);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(Bundle bundle) {
        WindowManager.LayoutParams layoutParams = null;
        Window window = getWindow();
        if(window!=null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // MATCH_PARENT width and height make the window full screen, applied by setAttributes
            // below.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        Window window2 = getWindow();
        if(window2!=null) {
            window2.setAttributes(layoutParams);
        }
        QrCodeShareDialogBinding b = (QrCodeShareDialogBinding) getBinding();
        // Traced: close dismisses and layoutWechat gives mode 0. layoutMoments, via
        // QrDialogClickListener action 1, gives mode 1, and layoutSave, via
        // QrDialogShareClickListener action 1, gives mode 2.
        b.viewClose.setOnClickListener(new QrDialogClickListener(this,0));
        b.layoutWechat.setOnClickListener(new QrDialogShareClickListener(this,0));
        b.layoutMoments.setOnClickListener(new QrDialogClickListener(this,1));
        b.layoutSave.setOnClickListener(new QrDialogShareClickListener(this,1));
    }

}
