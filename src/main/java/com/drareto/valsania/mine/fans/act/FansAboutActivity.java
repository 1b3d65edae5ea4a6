/*
 * Provides a screen opened through an ARouter route whose only behaviour is a click listener on
 * one image. The overrides give TQBaseActivity a status-bar value, two status-bar flags and the
 * view binding. initData binds route arguments and then wires the image from the ImageCardBinding
 * that getViewBinding built. getViewBinding inflates the layout and keeps only the root and that
 * image; all other child views are checked for presence only.
 */
package com.drareto.valsania.mine.fans.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.base.TQBaseActivity;

import app.binding.ImageCardBinding;

import app.click.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

/**
 * ARouter finds this activity by this exact path string, so callers must build the same path to
 * open it.
 */
@Route(path = "/app/myFans/about")
public final class FansAboutActivity extends TQBaseActivity {
    public static final int ZERO = 0;

    @Override
    public final int getStatusBarColor() {
        // The same value FansDetailActivity returns, handed back unchanged.
        return 2131034404;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initData(Bundle bundle) {
        // The route injection runs first so that any routed arguments are in place before the
        // listener is attached.
        ARouter.getInstance().inject(this);
        ((ImageCardBinding) getBinding()).image.setOnClickListener(new ClickDispatcher(this, 20));
    }

    @Override
    public final boolean isImmersive() {
        // Immersive is on and light status bar is off. These are the same two settings
        // FansDetailActivity returns.
        return true;
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    /* Inflates the layout and fails if a required child view is missing. */
    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        // Inflating with a null parent and attachToRoot false returns the root unattached. The
        // activity attaches it later.
        View inflate = getLayoutInflater().inflate(2131427362, null, false);
        // i always holds the id being checked. When a lookup fails, the exception below reports
        // the first missing view rather than the last one checked.
        int i = 2131230913;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131230913)) != null) {
            i = 2131230926;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131230926)) != null) {
                i = 2131231140;
                // Only this ImageView is kept for the binding. The two ConstraintLayouts before it
                // and the text views after it must exist but are discarded.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231140);
                if (imageView != null) {
                    i = 2131231741;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131231741)) != null) {
                        i = 2131231742;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131231742)) != null) {
                            i = 2131231743;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131231743)) != null) {
                                i = 2131231810;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131231810)) != null) {
                                    i = 2131231811;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131231811)) != null) {
                                        i = 2131231812;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131231812)) != null) {
                                            i = 2131231814;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131231814)) != null) {
                                                i = 2131232090;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131232090)) != null) {
                                                    i = 2131232091;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131232091)) != null) {
                                                        i = 2131232092;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131232092)) != null) {
                                                            i = 2131232093;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131232093)) != null) {
                                                                i = 2131232094;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131232094)) != null) {
                                                                    i = 2131232164;
                                                                    // The final lookup has no cast, so any View type
                                                                    // passes as long as the id exists.
                                                                    if (ViewBindings.findChildViewById(inflate, 2131232164) != null) {
                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                        // whose root is another type throws
                                                                        // ClassCastException here.
                                                                        return new ImageCardBinding((ConstraintLayout) inflate, imageView);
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
                }
            }
        }
        // Example: if the first two containers are found but the image is absent, i still equals
        // 2131231140. The message then carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
