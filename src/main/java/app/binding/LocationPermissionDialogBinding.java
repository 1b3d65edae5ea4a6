package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LocationPermissionDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnLeft;

    public final TextView btnRight;

    public final TextView contentText;

    public final TextView titleText;

    public LocationPermissionDialogBinding(ConstraintLayout rootView, TextView btnLeft, TextView btnRight, TextView contentText, TextView titleText) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
