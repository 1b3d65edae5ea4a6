/*
 * Shows a full-screen poster dialog whose share panel can be rendered to an image, then sent to a
 * WeChat chat, sent to Moments or only saved. initData stretches the window and attaches click
 * listeners, and these call shareWithPermission with a share type. That method checks or requests
 * storage permissions, then runs shareImage. shareImage renders the panel into a bitmap and saves
 * it to a file only while those fields are null, and reuses them on later calls. getViewBinding
 * inflates the layout and throws at once if any required child view is absent.
 */
package app.share;

import android.app.Activity;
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

import app.binding.PosterShareBinding;
import app.init.BitmapFileSaver;
import app.listener.ThirdPartyJumper;
import views.ViewLookup;

import com.drareto.valsania.web.NormalWebViewActivity;
import com.cj.common.R;
import com.cj.common.base.BaseDialog;
import com.cj.common.permission.CJPermissionCallback;
import com.cj.common.permission.CJPermissionMgr;
import com.cj.common.tools.WxUtil;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class PosterShareDialog extends BaseDialog {
    /**
     * Set to 0 in the static initializer, and 0 is the chat share type in shareImage.
     */
    public static final int DEFAULT_SHARE_TYPE;
    /**
     * Stored as the Activity because both the WeChat share calls and the permission manager are
     * passed it. The constructor accepts only a NormalWebViewActivity.
     */
    public final Activity activity;
    /**
     * Null until shareImage first saves the screenshot. Later shares reuse this file and write no
     * new one.
     */
    public File imageFile;
    public Bitmap screenshot;

    static {
        DEFAULT_SHARE_TYPE = 0;
    }

    public PosterShareDialog(NormalWebViewActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // 0: share to a WeChat chat, 1: share to Moments, 2: only save the image
    public final void shareImage(int i) {
        PosterShareBinding binding = (PosterShareBinding) getBinding();
        // The panel is drawn at its current on-screen size, so it must already be laid out. A
        // width or height of 0 makes createBitmap throw.
        if (this.screenshot == null) {
            View layoutShare = binding.layoutShare;
            Intrinsics.checkNotNullExpressionValue(layoutShare, "layoutShare");
            Bitmap mBitmap = Bitmap.createBitmap(layoutShare.getWidth(), layoutShare.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(mBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(mBitmap);
            // The bitmap is filled white first (-1 is 0xFFFFFFFF), so transparent parts of the
            // panel come out white in the saved image.
            canvas.drawColor(-1);
            layoutShare.draw(canvas);
            this.screenshot = mBitmap;
        }
        // The image is saved even for the chat and Moments types, because those calls send the
        // file rather than the bitmap.
        if (this.imageFile == null) {
            this.imageFile = BitmapFileSaver.saveBitmap(getContext(), this.screenshot);
        }
        Activity activity = this.activity;
        // A type outside 0 to 2 still renders and saves the image, but then shows and shares
        // nothing. This dialog stays open after sharing.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Type 2 only confirms the save with a short toast (duration 0 is
                    // Toast.LENGTH_SHORT).
                    Toast.makeText(getContext(), "保存成功", 0).show();
                }
            } else {
                WxUtil.imgShareToPlace(activity, this.imageFile, "");
            }
        } else {
            WxUtil.imgShareToMsg(activity, this.imageFile);
        }
    }

    /**
     * Both read and write external storage permissions are needed. If both are held the share runs
     * at once; otherwise they are requested and the share runs later from the callback.
     */
    public final void shareWithPermission(int i) {
        CJPermissionMgr.Companion companion = CJPermissionMgr.Companion;
        Activity activity = this.activity;
        if (companion.hasPermission(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            shareImage(i);
        } else {
            // The callback captures i, so a grant performs the share type the user picked. A
            // denial, whether this time or permanent, only shows the same toast and shares
            // nothing.
            companion.requstPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new CJPermissionCallback() {
                @Override // com.cj.common.permission.CJPermissionCallback
                public void onGranted(List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    PosterShareDialog.this.shareImage(i);
                }

                @Override // com.cj.common.permission.CJPermissionCallback
                public void hasAlwaysDeniedPermission(List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    Toast.makeText(PosterShareDialog.this.getContext(), "存储权限被拒绝", 0).show();
                }

                @Override // com.cj.common.permission.CJPermissionCallback
                public void onDenied(List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    Toast.makeText(PosterShareDialog.this.getContext(), "存储权限被拒绝", 0).show();
                }
            });
        }
    }

    @Override // com.cj.common.base.BaseDialog
    public ViewBinding getViewBinding() {
        // The layout is inflated without a parent, then each required child is looked up in a
        // fixed order. id is set before each lookup, so on failure the exception names the first
        // missing view.
        View view = getLayoutInflater().inflate(2131427449, null, false);
        int id = 2131231107;
        ImageView ivPoster = (ImageView) ViewLookup.findChildViewById(2131231107, view);
        if (ivPoster != null) {
            id = 2131231114;
            ImageView imageQrcode = (ImageView) ViewLookup.findChildViewById(2131231114, view);
            if (imageQrcode != null) {
                id = 2131231138;
                ImageView ivCover = (ImageView) ViewLookup.findChildViewById(2131231138, view);
                if (ivCover != null) {
                    id = 2131231309;
                    // This child and the line view below must be present, but neither is passed to
                    // the binding.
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
                                        id = R.id.line;
                                        if (ViewLookup.findChildViewById(R.id.line, view) != null) {
                                            id = 2131231744;
                                            TextView tvCancel = (TextView) ViewLookup.findChildViewById(2131231744, view);
                                            if (tvCancel != null) {
                                                id = 2131231752;
                                                TextView tvContent = (TextView) ViewLookup.findChildViewById(2131231752, view);
                                                if (tvContent != null) {
                                                    id = 2131231996;
                                                    TextView tvDesc = (TextView) ViewLookup.findChildViewById(2131231996, view);
                                                    if (tvDesc != null) {
                                                        id = 2131232185;
                                                        View viewBg = ViewLookup.findChildViewById(2131232185, view);
                                                        if (viewBg != null) {
                                                            // The cast requires the layout's root to be a
                                                            // ConstraintLayout.
                                                            return new PosterShareBinding((ConstraintLayout) view, ivPoster, imageQrcode,
                                                                    ivCover, layoutMoments, layoutWechat, layoutSave, layoutShare, tvCancel,
                                                                    tvContent, tvDesc, viewBg);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the stored id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cj.common.base.BaseDialog
    public void initData(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        // The window is stretched to full width and height (-1 is MATCH_PARENT). Each step is
        // skipped when there is no window.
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
        // The background and the cancel text close the dialog. The chat, Moments and save rows
        // share with types 0, 1 and 2.
        PosterShareBinding binding = (PosterShareBinding) getBinding();
        binding.viewBg.setOnClickListener(new PosterShareClickListener(this, 0));
        binding.imageBg.setOnClickListener(new ThirdPartyJumper(3));
        binding.layoutWechat.setOnClickListener(new PosterShareClickListener(this, 1));
        binding.layoutMoments.setOnClickListener(new PosterShareChannelListener(this, 0));
        binding.layoutSave.setOnClickListener(new PosterShareClickListener(this, 2));
        binding.tvCancel.setOnClickListener(new PosterShareChannelListener(this, 1));
    }
}
