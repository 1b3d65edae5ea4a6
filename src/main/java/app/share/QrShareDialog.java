/*
 * Shows a full-screen dialog with a QR code panel that can be rendered to an image and shared to a
 * WeChat chat, shared to Moments or saved. showQrCode fills the panel by either loading an image
 * URL or encoding text into a QR bitmap. Listeners set up in initData call shareWithPermission,
 * which checks or requests storage permissions. shareImage then renders the panel and saves it,
 * each only while its cached field is null, sends or confirms the image, and closes the dialog.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.QrShareBinding;
import app.init.BitmapFileSaver;
import app.listener.ActivityClickListener;
import app.listener.ThirdPartyJumper;
import views.ViewLookup;

import com.drareto.valsania.web.NormalWebViewActivity;
import com.cj.common.base.BaseDialog;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.permission.CJPermissionCallback;
import com.cj.common.permission.CJPermissionMgr;
import com.cj.common.tools.QRUtils;
import com.cj.common.tools.WxUtil;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class QrShareDialog extends BaseDialog {
    /**
     * Set to 0 in the static initializer, and 0 is the chat share type in shareImage.
     */
    public static final int DEFAULT_SHARE_TYPE;
    /**
     * Written by the first shareImage call and reused by later calls while it is set.
     */
    public File imageFile;
    /**
     * Passed to the WeChat share calls and the permission manager. The constructor takes a
     * NormalWebViewActivity.
     */
    public final Context mContext;
    /**
     * Cached rendering of the share panel. showQrCode does not clear it, so a share after a new
     * code is shown still sends the first rendering.
     */
    public Bitmap screenshot;

    static {
        DEFAULT_SHARE_TYPE = 0;
    }

    public QrShareDialog(NormalWebViewActivity mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }

    // 0: share to a WeChat chat, 1: share to Moments, 2: only save the image
    public final void shareImage(int i) {
        QrShareBinding binding = (QrShareBinding) getBinding();
        // The panel is drawn once, at its current size, onto a white fill. It must already be laid
        // out, since a width or height of 0 makes createBitmap throw.
        if (this.screenshot == null) {
            View layoutShare = binding.layoutShare;
            Intrinsics.checkNotNullExpressionValue(layoutShare, "layoutShare");
            Bitmap mBitmap = Bitmap.createBitmap(layoutShare.getWidth(), layoutShare.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(mBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawColor(-1);
            layoutShare.draw(canvas);
            this.screenshot = mBitmap;
        }
        // The image is saved once, and the same file is passed to every share call that follows.
        if (this.imageFile == null) {
            this.imageFile = BitmapFileSaver.saveBitmap(getContext(), this.screenshot);
        }
        Context context = this.mContext;
        // A value outside 0 to 2 saves the image but shares nothing and shows no toast.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Toast.makeText(getContext(), "保存成功", 0).show();
                }
            } else {
                WxUtil.imgShareToPlace(context, this.imageFile, "");
            }
        } else {
            WxUtil.imgShareToMsg(context, this.imageFile);
        }
        // Every call ends by closing the dialog, including the save-only type and unknown types.
        dismiss();
    }

    /**
     * The share runs at once when both storage permissions are held. Otherwise they are requested:
     * onGranted shares with the captured type, and either kind of denial shows a toast.
     */
    public final void shareWithPermission(int i) {
        CJPermissionMgr.Companion companion = CJPermissionMgr.Companion;
        Context context = this.mContext;
        if (companion.hasPermission(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            shareImage(i);
        } else {
            companion.requstPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new CJPermissionCallback() {
                @Override // com.cj.common.permission.CJPermissionCallback
                public void onGranted(List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    QrShareDialog.this.shareImage(i);
                }

                @Override // com.cj.common.permission.CJPermissionCallback
                public void hasAlwaysDeniedPermission(List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    Toast.makeText(QrShareDialog.this.getContext(), "存储权限被拒绝", 0).show();
                }

                @Override // com.cj.common.permission.CJPermissionCallback
                public void onDenied(List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    Toast.makeText(QrShareDialog.this.getContext(), "存储权限被拒绝", 0).show();
                }
            });
        }
    }

    // z: qrCode is an image url to load instead of text to encode
    public final void showQrCode(String qrCode, String thumbUrl, boolean z) {
        ((QrShareBinding) getBinding()).layoutShare.setVisibility(0);
        // The panel was made visible just before this. thumbUrl is loaded into its own image view
        // whatever z is.
        ImageView ivQrImage = ((QrShareBinding) getBinding()).ivQrImage;
        Intrinsics.checkNotNullExpressionValue(ivQrImage, "ivQrImage");
        ImageViewKt.load(ivQrImage, thumbUrl);
        if (z) {
            ImageView imageQrcode = ((QrShareBinding) getBinding()).imageQrcode;
            Intrinsics.checkNotNullExpressionValue(imageQrcode, "imageQrcode");
            ImageViewKt.load(imageQrcode, qrCode);
        } else {
            // qrCode is encoded into a square QR bitmap 90 dp on each side, which getDp converts
            // to pixels. The bitmap is set on the view directly.
            Bitmap bitmapGenerateBitmap = QRUtils.INSTANCE.generateBitmap(qrCode, IntExtentionKt.getDp(90), IntExtentionKt.getDp(90), true);
            ((QrShareBinding) getBinding()).imageQrcode.setImageBitmap(bitmapGenerateBitmap);
        }
    }

    @Override // com.cj.common.base.BaseDialog
    public ViewBinding getViewBinding() {
        // Each required child is looked up in order, with id updated first so the exception names
        // the first missing view. Two children are checked for presence only and are left out of
        // the binding.
        View view = getLayoutInflater().inflate(2131427455, null, false);
        int id = 2131231114;
        ImageView imageQrcode = (ImageView) ViewLookup.findChildViewById(2131231114, view);
        if (imageQrcode != null) {
            id = 2131231219;
            ImageView ivQrImage = (ImageView) ViewLookup.findChildViewById(2131231219, view);
            if (ivQrImage != null) {
                id = 2131231309;
                if ((LinearLayout) ViewLookup.findChildViewById(2131231309, view) != null) {
                    id = 2131231313;
                    LinearLayout layoutMoments = (LinearLayout) ViewLookup.findChildViewById(2131231313, view);
                    if (layoutMoments != null) {
                        id = 2131231319;
                        LinearLayout layoutWechat = (LinearLayout) ViewLookup.findChildViewById(2131231319, view);
                        if (layoutWechat != null) {
                            id = 2131231332;
                            LinearLayout layoutSave = (LinearLayout) ViewLookup.findChildViewById(2131231332, view);
                            if (layoutSave != null) {
                                id = 2131231335;
                                FrameLayout layoutShare = (FrameLayout) ViewLookup.findChildViewById(2131231335, view);
                                if (layoutShare != null) {
                                    id = 2131231956;
                                    if ((TextView) ViewLookup.findChildViewById(2131231956, view) != null) {
                                        id = 2131232185;
                                        View viewBg = ViewLookup.findChildViewById(2131232185, view);
                                        if (viewBg != null) {
                                            // The layout root must be a ConstraintLayout for this
                                            // cast.
                                            return new QrShareBinding((ConstraintLayout) view, imageQrcode, ivQrImage, layoutMoments,
                                                    layoutWechat, layoutSave, layoutShare, viewBg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The stored id becomes a resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cj.common.base.BaseDialog
    public void initData(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        // The window is made full-screen: -1 is MATCH_PARENT for both width and height. Each step
        // is skipped when there is no window.
        Window window = getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -1;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
        // The background closes the dialog, the chat row shares type 0 and the save row shares
        // type 2. The panel and the Moments row get listeners from other classes.
        QrShareBinding binding = (QrShareBinding) getBinding();
        binding.viewBg.setOnClickListener(new QrShareClickListener(this, 0));
        binding.layoutShare.setOnClickListener(new ThirdPartyJumper(4));
        binding.layoutWechat.setOnClickListener(new QrShareClickListener(this, 1));
        binding.layoutMoments.setOnClickListener(new ActivityClickListener(this, 16));
        binding.layoutSave.setOnClickListener(new QrShareClickListener(this, 2));
    }
}
