package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJBoldTextView;

public final class DialogTbAuthBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivIcon;

    public final CJBoldTextView tvAuth;

    public final TextView tvContent;

    public final TextView tvTitle;

    public DialogTbAuthBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivIcon, CJBoldTextView tvAuth, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvAuth = tvAuth;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
