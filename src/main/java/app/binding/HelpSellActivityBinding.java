package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.cjtab.bottom.JTabBottomLayout;
import com.cj.common.view.cjtab.tabview.JFragmentTabView;

public final class HelpSellActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final JTabBottomLayout tabBottomLayout;

    public final JFragmentTabView fragmentTabView;

    public final TextView textView;

    public HelpSellActivityBinding(ConstraintLayout rootView, ImageView imageView, JTabBottomLayout tabBottomLayout, JFragmentTabView fragmentTabView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabBottomLayout = tabBottomLayout;
        this.fragmentTabView = fragmentTabView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
