/*
 * Shows a message in a centred dialog that is 70% of the display width, with buttons labelled 否
 * and 是. Click handlers are attached to both buttons only when a listener was given. The
 * constructor fixes cancelable and negativeVisible to true.
 */
package com.drareto.valsania.search.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.click.ViewClickListener;

public final class ConfirmDialog extends androidx.appcompat.app.AlertDialog {
    public static final int STABILITY;
    public final boolean cancelable;
    /**
     * May be null; onCreate then leaves both buttons without click handlers.
     */
    public final ConfirmListener listener;
    public final String message;
    public final boolean negativeVisible;

    static {
        STABILITY = 0;
    }

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public ConfirmDialog(Context context, String str, ConfirmListener confirmListener) {
        super(context, 0);
        this.message = str;
        this.cancelable = true;
        this.negativeVisible = true;
        this.listener = confirmListener;
    }

    @Override
    @SuppressLint("NewApi")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The layout must be set first, because the findViewById calls below look up views
            // inside it.
            setContentView(2131427438);
            // Window styling is skipped when there is no window; the text and button setup still
            // runs.
            if (getWindow() != null) {
                Window window = getWindow();
                Intrinsics.checkNotNull(window);
                // 17 is Gravity.CENTER, the horizontal and vertical centre flags combined.
                window.setGravity(17);
                Window window2 = getWindow();
                Intrinsics.checkNotNull(window2);
                Display defaultDisplay = window2.getWindowManager().getDefaultDisplay();
                Window window3 = getWindow();
                Intrinsics.checkNotNull(window3);
                WindowManager.LayoutParams attributes = window3.getAttributes();
                // Dialog takes 70% of the screen width
                attributes.width = (defaultDisplay.getWidth() * 7) / 10;
                Window window4 = getWindow();
                Intrinsics.checkNotNull(window4);
                // The changed width only takes effect once the attributes are written back to the
                // window.
                window4.setAttributes(attributes);
                Window window5 = getWindow();
                Intrinsics.checkNotNull(window5);
                window5.setBackgroundDrawableResource(2131034404);
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(2131231860);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById(2131230882);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById(2131230884);
            appCompatTextView.setText(this.message);
            appCompatTextView2.setText("否");
            appCompatTextView3.setText("是");
            if (this.listener != null) {
                // Each handler is built with this dialog and a different int argument.
                appCompatTextView2.setOnClickListener(new ViewClickListener(this, 8));
                appCompatTextView3.setOnClickListener(new ClickDispatcher(this, 28));
            }
            // With cancelable false, back and outside touches no longer dismiss the dialog, and
            // the negative button is removed from layout (8 is GONE) only when negativeVisible is
            // also false.
            if (!this.cancelable) {
                setCancelable(false);
                if (!this.negativeVisible) {
                    appCompatTextView2.setVisibility(8);
                }
            }
        } catch (Exception unused) {
        }
    }
}
