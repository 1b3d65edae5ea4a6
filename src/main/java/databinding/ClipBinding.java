package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.cjphotopicker.widget.ClipViewLayout;

public final class ClipBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ClipViewLayout clipView;

    public final TextView text_cancle;

    public final TextView text_finish;

    public ClipBinding(ConstraintLayout rootView, ClipViewLayout clipView, TextView text_cancle, TextView text_finish) {
        this.rootView = rootView;
        this.clipView = clipView;
        this.text_cancle = text_cancle;
        this.text_finish = text_finish;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
