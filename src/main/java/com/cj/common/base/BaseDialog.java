/*
 * Configures a dialog window's placement, width, animation and dimming before its content is
 * created, then hands control to subclasses through initData. onCreate applies the stored
 * DialogLocate with setDialogLocate (gravity, animation, width), then runs defaultStyle (padding,
 * width, wrap-content height, dim), then the parent's onCreate, and finally initData. The locate
 * field is the state both window methods read: setLocate only stores it, while setDialogLocate
 * stores it and applies it at once. Bottom dialogs span the full screen width, and any other value
 * uses 80% of the screen width.
 */
package com.cj.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.cj.common.R;
import com.cj.common.root.RootBaseDialog;
import com.cj.common.tools.AppScreenMgr;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<VB extends ViewBinding> extends RootBaseDialog<VB> {

    public enum DialogLocate {

        BOTTOM,CENTER
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * CENTER by default, but setLocate can make it null; onCreate then skips setDialogLocate, and
     * defaultStyle takes the non-bottom width path.
     */
    private DialogLocate locate = DialogLocate.CENTER;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Requires a window, since the checkNotNull below throws when getWindow() returns null.
     * Gravity is not touched here; only setDialogLocate sets it.
     */
    public final void defaultStyle() {
        WindowManager.LayoutParams params;
        Window win = getWindow();

        if (win != null) {
            params = win.getAttributes();
        } else {
            params = null;
        }
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setPadding(0, 0, 0, 0);
        if (this.locate == DialogLocate.BOTTOM) {
            Window win2 = getWindow();

            if (win2 != null)
                win2.setWindowAnimations(R.style.dlg_bottom_style);
            // -1 is MATCH_PARENT, so bottom dialogs fill the screen width.
            if (params != null)
                params.width = -1;
        } else {
            if (params != null) {
                AppScreenMgr.Companion companion = AppScreenMgr.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.8) = 864; fractions are
                // truncated, so 1079 gives 863.
                params.width = (int) (companion.getScreenWidth(context) * 0.8);
            }
        }
        // -2 is WRAP_CONTENT, so the height follows the content.
        if (params != null)
            params.height = -2;

        Window win3 = getWindow();
        if (win3 != null)
            win3.setAttributes(params);
        Window win4 = getWindow();
        if (win4 != null)
            win4.setDimAmount(0.6F);
    }

    public final DialogLocate getLocate() {
        return this.locate;
    }

    public final void setLocate(DialogLocate dialogLocate) {
        this.locate = dialogLocate;
    }

    public abstract void initData(Bundle bundle);

    /**
     * Window styling runs before the parent's onCreate, and initData runs last, after both.
     */
    public void onCreate(Bundle bundle) {
        DialogLocate dialogLocate = this.locate;
        if (dialogLocate != null) {
            setDialogLocate(dialogLocate);
        }
        defaultStyle();
        super.onCreate(bundle);
        initData(bundle);
    }

    public final void setDialogLocate(DialogLocate lo) {
        Intrinsics.checkNotNullParameter(lo, "lo");
        this.locate = lo;
        WindowManager.LayoutParams params;
        Window win = getWindow();

        if (win != null)
            params = win.getAttributes();
        else
            params = null;
        if (this.locate == DialogLocate.BOTTOM) {
            Window win2 = getWindow();

            // 80 is Gravity.BOTTOM; the 17 in the other branch is Gravity.CENTER.
            if (win2 != null)
                win2.setGravity(80);
            Window win3 = getWindow();
            if (win3 != null)
                win3.setWindowAnimations(R.style.dlg_bottom_style);
            if (params != null)
                params.width = -1;
        } else {
            Window win4 = getWindow();
            if (win4 != null)
                win4.setGravity(17);
            Window win5 = getWindow();
            // 0 clears any bottom animation left over from an earlier BOTTOM setting.
            if (win5 != null)
                win5.setWindowAnimations(0);
            if (params != null) {
                AppScreenMgr.Companion companion = AppScreenMgr.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                params.width = (int) (companion.getScreenWidth(context) * 0.8);
            }

        }
        // The width change on params takes effect on the window only once it is written back
        // through setAttributes.
        Window win6 = getWindow();
        if (win6 != null)
            win6.setAttributes(params);
    }
}
