package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FansListV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backIcon;

    public final ImageView searchIcon;

    public final ImageView secondIndicator;

    public final ImageView infoIcon;

    public final ImageView firstIndicator;

    public final LinearLayout secondTabLayout;

    public final LinearLayout firstTabLayout;

    public final TextView secondTabText;

    public final TextView firstTabText;

    public FansListV2Binding(ConstraintLayout rootView, ImageView backIcon, ImageView searchIcon, ImageView secondIndicator, ImageView infoIcon, ImageView firstIndicator, LinearLayout secondTabLayout, LinearLayout firstTabLayout, TextView secondTabText, TextView firstTabText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.secondIndicator = secondIndicator;
        this.infoIcon = infoIcon;
        this.firstIndicator = firstIndicator;
        this.secondTabLayout = secondTabLayout;
        this.firstTabLayout = firstTabLayout;
        this.secondTabText = secondTabText;
        this.firstTabText = firstTabText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
