package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNoticeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvTitle;

    public final TextView btnKnow;

    public final TextView tvContent;

    public DialogNoticeBinding(ConstraintLayout rootView, TextView tvTitle, TextView btnKnow, TextView tvContent) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnKnow = btnKnow;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
