/*
 * Renders a layout built from JSON share data into a bitmap, writes it to a file, and then hands
 * the file to WxUtil or only confirms the save. initData parses shareInfo's content into a
 * ShareElement and builds shareLayout from it, so initData must run before shareImage can render
 * anything. shareWithPermission is the entry that checks storage permissions. It either calls
 * shareImage at once or defers to SharePermissionCallback, which calls shareImage with the same
 * arguments after the grant. shareBitmap and shareFile stay on the dialog between calls.
 */
package app.dialog2;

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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.click.ClickDispatcher2;
import com.drareto.valsania.home.ShareElement;
import com.drareto.valsania.home.bean.ShareInfo;
import com.cj.common.base.BaseDialog;
import com.cj.common.permission.CJPermissionMgr;
import com.cj.common.tools.WxUtil;
import com.google.gson.Gson;
import databinding.ShareImageDialogBinding;
import app.listener.ActivityClickListener;
import app.init.BitmapFileSaver;
import app.init.ShareLayoutBuilder;
import app.init.UnitAction;
import views.ViewLookup;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareImageDialog extends BaseDialog {

    public final Function0<Unit> callback;
    public final ShareInfo shareInfo;
    public final Context context;

    /**
     * Set in initData from the parsed ShareElement. It stays null when parsing yields no element
     * or building throws before assignment, and shareImage then skips rendering.
     */
    public FrameLayout shareLayout;
    /**
     * Written on the first shareImage call and reused by every later call, even though shareBitmap
     * is redrawn each time shareLayout exists.
     */
    public File shareFile;
    public Bitmap shareBitmap;


    public ShareImageDialog(Context mContext, ShareInfo shareInfo, UnitAction callback) {
        super(mContext);
        context = mContext;
        this.shareInfo = shareInfo;
        this.callback = callback;
    }

    // shareMode: 0 sends to a WeChat chat, 1 posts to moments, 2 only saves the image
    public void shareImage(int shareMode, ShareElement shareElement) {
        String str;
        ShareImageDialogBinding b = (ShareImageDialogBinding) this.getBinding();

        // Runs on every call while shareLayout exists. shareElement is dereferenced only inside
        // this branch.
        if(shareLayout!=null) {
            int height = shareElement.getBackgroundImg().getHeight();
            int width = shareElement.getBackgroundImg().getWidth();

            // Measuring with EXACTLY specs and then laying out at the origin forces the layout to
            // the background image's size, so getWidth and getHeight below return that size.
            // Bitmap.createBitmap rejects a zero width or height.
            shareLayout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            shareLayout.layout(0, 0, shareLayout.getMeasuredWidth(), shareLayout.getMeasuredHeight());

            // ARGB_8888 takes four bytes per pixel, so a 750 x 1334 background gives 750*1334*4 =
            // 4,002,000 bytes.
            Bitmap bitmap2 = Bitmap.createBitmap(shareLayout.getWidth(), shareLayout.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            // -1 is the color int with all bits set, which is opaque white. It is painted first so
            // parts the layout leaves transparent come out white.
            canvas.drawColor(-1);
            shareLayout.draw(canvas);
            shareBitmap = bitmap2;
        }

        if (shareFile == null) {
            shareFile = BitmapFileSaver.saveBitmap(context, shareBitmap);
        }

        // A mode other than 0, 1 or 2 matches no branch, but the file has already been written and
        // the dialog still dismisses.
        if (shareMode == 1) {
            WxUtil.imgShareToPlace(context, shareFile, "");
        } else if (shareMode == 2) {
            str = "保存成功";
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        } else if (shareMode == 0) {
            WxUtil.imgShareToMsg(context, shareFile);
        }

        dismiss();

    }

    /**
     * An immediate share needs both storage permissions to be held already. Otherwise they are
     * requested, and the callback stores mode and element so shareImage runs with the same
     * arguments once granted. A denial only shows a toast and leaves the dialog open.
     */
    public void shareWithPermission(int shareMode, ShareElement shareElement) {
        CJPermissionMgr.Companion companion = CJPermissionMgr.Companion;
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (companion.hasPermission(context, permissions)) {
            shareImage(shareMode, shareElement);
        } else {
            companion.requstPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, new SharePermissionCallback(shareMode, this, shareElement));
        }
    }


    /**
     * Equal to the chat mode value 0 that shareImage checks.
     */
    public static final int DEFAULT_MODE = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        Window window = this.getWindow();

        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog window fills the screen in both
        // directions. The change takes effect only when the attributes are passed back through
        // setAttributes.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -1;
        }

        Window window2 = this.getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }

        // Gson returns null for null or empty content. In that case no layout is built and
        // shareLayout stays null.
        ShareElement shareElement = (ShareElement) new Gson().fromJson(shareInfo.getContent(), ShareElement.class);
        if (shareElement != null) {
            // An exception from building or posting is printed and swallowed, so the dialog still
            // opens, and shareLayout keeps whatever was assigned before the throw. The same kind
            // of runnable is posted twice on ivShare's queue, at 100 ms and at 1300 ms.
            try {
                shareLayout = ShareLayoutBuilder.buildLayout(context, shareElement);
                ((ShareImageDialogBinding) this.getBinding()).ivShare.postDelayed(new DispatchRunnable(0, this, shareElement), 100L);
                ((ShareImageDialogBinding) this.getBinding()).ivShare.postDelayed(new DispatchRunnable(0, this, shareElement), 1300L);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }


        ShareImageDialogBinding b2 = (ShareImageDialogBinding) this.getBinding();
        // These listeners are set even when shareElement is null, in which case each one receives
        // null.
        b2.viewClose.setOnClickListener(new ActivityClickListener(this, 8));
        b2.layoutWechat.setOnClickListener(new ShareElementClickListener(0, this, shareElement));
        b2.layoutMoments.setOnClickListener(new ClickDispatcher2(7, this, shareElement));
        b2.layoutSave.setOnClickListener(new ShareElementClickListener(1, this, shareElement));
    }


    // Binds the inflated layout, reporting the first required view that is missing
    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated with no parent and without attaching, so its root becomes the
        // binding root, cast to ConstraintLayout.
        View view = getLayoutInflater().inflate(2131427458, null, false);
        // id is updated before each lookup, so when a check fails it still names the view that was
        // missing.
        int id = 2131231154;
        ImageView ivShare = (ImageView) ViewLookup.findChildViewById(2131231154, view);
        if (ivShare != null) {
            id = 2131231309;
            // This view is only checked for presence; the binding does not receive it.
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
                            id = 2131232185;
                            View viewClose = ViewLookup.findChildViewById(2131232185, view);
                            if (viewClose != null) {
                                return new ShareImageDialogBinding((ConstraintLayout) view, ivShare, layoutMoments,
                                        layoutWechat, layoutSave, viewClose);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
