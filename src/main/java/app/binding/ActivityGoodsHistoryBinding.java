package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoodsHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backButton;

    public final ImageView clearButton;

    public final LinearLayout timeLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView editButton;

    public final TextView timeText;

    public ActivityGoodsHistoryBinding(ConstraintLayout rootView, ImageView backButton, ImageView clearButton, LinearLayout timeLayout, RecyclerView recyclerView, TextView titleText, TextView editButton, TextView timeText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.timeLayout = timeLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.editButton = editButton;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
