package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJSpanTextView;

public final class UserInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivAvatar;

    public final ImageView ivClose;

    public final TextView tvExitLogin;

    public final CJSpanTextView tvContent;

    public final TextView checkbox;

    public final TextView tvName;

    public UserInfoBinding(ConstraintLayout rootView, ImageView ivAvatar, ImageView ivClose, TextView tvExitLogin, CJSpanTextView tvContent, TextView checkbox, TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvExitLogin = tvExitLogin;
        this.tvContent = tvContent;
        this.checkbox = checkbox;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
