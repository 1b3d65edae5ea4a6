package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class ActivityFillNicknameBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CJClearEditText nicknameEdit;

    public final TextView backView;

    public final TextView saveView;

    public final TextView countView;

    public ActivityFillNicknameBinding(ConstraintLayout rootView, CJClearEditText nicknameEdit, TextView backView, TextView saveView, TextView countView) {
        this.rootView = rootView;
        this.nicknameEdit = nicknameEdit;
        this.backView = backView;
        this.saveView = saveView;
        this.countView = countView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
