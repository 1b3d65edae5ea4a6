/*
 * Fan search page opened through the "/app/fansSearch" route. getViewBinding inflates the layout,
 * checks the required children, and builds FansSearchBinding from the cancel text, search field
 * and icon. initData then attaches click listeners to the icon and the cancel text and an
 * editor-action listener to the search field. The layout also contains a fragment container that
 * is checked for but not kept in the binding.
 */
package com.drareto.valsania.mine.fans.act;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.FansSearchBinding;
import app.click.ClickDispatcher;
import app.fans.item.SearchEditorActionListener;
import app.listener.ActivityClickListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.view.CJClearEditText;

import androidx.viewbinding.ViewBinding;

/**
 * description:粉丝搜索
 */
@Route(path = "/app/fansSearch")
public final class FansSearchActivity extends TQBaseActivity {

    /**
     * Flag passed to SearchEditorActionListener when the search field's listener is created.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Each call casts getBinding to FansSearchBinding, the type that getViewBinding returns.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((FansSearchBinding) getBinding()).iconView.setOnClickListener(new ActivityClickListener(this, 24));
        ((FansSearchBinding) getBinding()).cancelText.setOnClickListener(new ClickDispatcher(this, 22));
        ((FansSearchBinding) getBinding()).searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this, FansSearchActivity.DEFAULT_FLAG));
    }


    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * White status bar with immersive layout; unlike the fan list pages, isLightStatusBar is not
     * overridden here.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * missingId tracks the lookup in progress, so the exception below names the first absent view;
     * for example, if the search field is absent the message names that field's resource. The
     * fragment container and two LinearLayouts are only checked for presence.
     */
    @Override
    public ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427366, null, false);
        int missingId = 2131230885;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(view, 2131230885);
        if (cancelText != null) {
            missingId = 2131230954;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131230954) != null) {
                missingId = 2131231014;
                CJClearEditText searchEdit = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231014);
                if (searchEdit != null) {
                    missingId = 2131231142;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131231142);
                    if (iconView != null) {
                        missingId = 2131231391;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231391) != null) {
                            missingId = 2131231396;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231396) != null) {
                                return new FansSearchBinding((ConstraintLayout) view, cancelText, searchEdit, iconView);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the ID becomes a resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
