package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.cjtab.bottom.JTabBottomLayout;
import com.cj.common.view.cjtab.tabview.JFragmentTabView;

public final class HelpSellManagementActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final JTabBottomLayout tabBottomLayout;

    public final JFragmentTabView fragmentTabView;

    public HelpSellManagementActivityBinding(ConstraintLayout rootView, ImageView imageView, JTabBottomLayout tabBottomLayout, JFragmentTabView fragmentTabView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabBottomLayout = tabBottomLayout;
        this.fragmentTabView = fragmentTabView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
