package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContentDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView cancelButton;

    public final TextView actionButton;

    public final TextView titleText;

    public final TextView contentText;

    public ContentDialogBinding(RelativeLayout rootView, ImageView cancelButton, TextView actionButton, TextView titleText, TextView contentText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
