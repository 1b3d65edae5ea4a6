/*
 * Static how-to-withdraw screen. getViewBinding inflates its layout and verifies that twelve child
 * views exist, but keeps only the root and the image called thumbnail. initData runs ARouter
 * injection, then gives that image a ViewClickListener with code 4.
 */
package com.drareto.valsania.mine.withdrawal.act;

import app.binding.ThumbnailBinding;

import androidx.viewbinding.ViewBindings;
import views.ViewLookup;

import app.ui.click.ViewClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.base.TQBaseActivity;

/**
 * 怎么提现页面
 *
 */
@Route(path = "/app/wallet/getCashHow")
public final class HowGetCashActivity extends TQBaseActivity {

    public static final int NO_FLAG = 0;


    @Override
    @SuppressLint("SetTextI18n")
    public final void initData(Bundle savedInstanceState) {
        // Fills any ARouter-annotated fields from the route's extras before the listener is
        // attached.
        ARouter.getInstance().inject(this);
        ((ThumbnailBinding) getBinding()).thumbnail.setOnClickListener(new ViewClickListener(this, 4));
    }

    /**
     * Immersive, with the same status-bar colour resource and isLightStatusBar false as
     * GetCashActivity.
     */
    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final int getStatusBarColor() {
        return 2131034404;
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    /**
     * Same lookup chain as GetCashActivity.getViewBinding: each id is checked in order, and the
     * first missing one stops the chain.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427372, null, false);
        // missingId is advanced before every lookup. If, say, the second lookup finds nothing, it
        // still holds 2131230926 when control falls out of the nested ifs, and that id is the one
        // reported below.
        int missingId = 2131230913;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230913) != null) {
            missingId = 2131230926;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230926) != null) {
                missingId = 2131231140;
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, 2131231140);
                if (thumbnail != null) {
                    missingId = 2131231742;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131231742) != null) {
                        missingId = 2131231743;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131231743) != null) {
                            missingId = 2131231810;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131231810) != null) {
                                missingId = 2131231811;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131231811) != null) {
                                    missingId = 2131231812;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131231812) != null) {
                                        missingId = 2131232091;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131232091) != null) {
                                            missingId = 2131232092;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131232092) != null) {
                                                missingId = 2131232093;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131232093) != null) {
                                                    missingId = 2131232164;
                                                    if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                                        // Only the root and the image are kept in the
                                                        // binding; the other views are required but not
                                                        // referenced.
                                                        return new ThumbnailBinding((ConstraintLayout) view, thumbnail);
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
        // Reached only when a required view is absent; converts its id to the resource name for
        // the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
