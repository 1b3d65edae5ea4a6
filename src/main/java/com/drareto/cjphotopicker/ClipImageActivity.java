/*
 * Shows a screen that loads an image file into a clip view for cropping, with cancel and finish
 * buttons. getViewBinding inflates the layout and checks that five required views exist. initData
 * then makes the status and navigation bars transparent, loads the image path passed in the
 * launching intent under "file_path" and attaches click handlers to the two text buttons.
 */
package com.drareto.cjphotopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

import com.drareto.cjphotopicker.widget.ClipViewLayout;
import com.drareto.commonbusiness.base.BaseActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import databinding.ClipBinding;

import androidx.viewbinding.ViewBindings;
import views.ViewLookup;

public final class ClipImageActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Both bars share one config: a transparent background, fitWindow off and light mode on.
        BarBackground it = BarBackground.Companion.newInstance().colorRes(R.color.transparent);
        BarConfig config = BarConfig.Companion.newInstance().fitWindow(false).background(it).light(true);
        UltimateBarX.Companion.with(this).config(config).applyStatusBar();
        UltimateBarX.Companion.with(this).config(config).applyNavigationBar();
        // The cast expects the binding to be the ClipBinding built in getViewBinding below.
        final ClipBinding mBinding = (ClipBinding) this.getBinding();
        mBinding.text_cancle.setOnClickListener(new ClickDispatcher(this, 0));
        // A missing extra gives null, which is passed on as is.
        mBinding.clipView.setImageSrc(this.getIntent().getStringExtra("file_path"));
        mBinding.text_finish.setOnClickListener(new ClickDispatcher2(0, mBinding, this));
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated with no parent and is not attached here, so the returned root
        // stands alone.
        View root = this.getLayoutInflater().inflate(R.layout.activity_clip_image, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID of the
        // missing view for the message below; layout_title and view_status must exist even though
        // the binding is not given them.
        int id = R.id.clipView;
        ClipViewLayout clipView = (ClipViewLayout) ViewBindings.findChildViewById(root, id);
        if (clipView != null) {
            id = R.id.layout_title;
            ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (layoutTitle != null) {
                id = R.id.text_cancle;
                TextView textCancle = (TextView) ViewBindings.findChildViewById(root, id);
                if (textCancle != null) {
                    id = R.id.text_finish;
                    TextView textFinish = (TextView) ViewBindings.findChildViewById(root, id);
                    if (textFinish != null) {
                        id = R.id.view_status;
                        View viewStatus = ViewBindings.findChildViewById(root, id);
                        if (viewStatus != null) {
                            ClipBinding binding = new ClipBinding((ConstraintLayout) root, clipView, textCancle, textFinish);
                            return binding;
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        // A missing view fails at once with its resource name instead of causing a later null
        // access.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
