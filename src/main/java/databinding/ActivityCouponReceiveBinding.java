package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCouponReceiveBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCloseDialog;

    public final RecyclerView rlvCouponCountdown;

    public ActivityCouponReceiveBinding(ConstraintLayout rootView, ImageView ivCloseDialog, RecyclerView rlvCouponCountdown) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.rlvCouponCountdown = rlvCouponCountdown;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
