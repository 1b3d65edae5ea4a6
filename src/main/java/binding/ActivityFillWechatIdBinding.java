package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class ActivityFillWechatIdBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CJClearEditText wxIdEdit;

    public final TextView backView;

    public final TextView channelView;

    public final TextView saveView;

    public ActivityFillWechatIdBinding(ConstraintLayout rootView, CJClearEditText wxIdEdit, TextView backView, TextView channelView, TextView saveView) {
        this.rootView = rootView;
        this.wxIdEdit = wxIdEdit;
        this.backView = backView;
        this.channelView = channelView;
        this.saveView = saveView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
