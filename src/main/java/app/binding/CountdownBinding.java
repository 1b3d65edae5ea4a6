package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CountdownBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView headerBackground;

    public final View statusBar;

    public final ConstraintLayout topBar;

    public final LinearLayout tabBar;

    public final CardView bannerCard;

    public final LinearLayout countdownLayout;

    public final TextView tvDays;

    public final TextView tvDaysUnit;

    public final TextView tvHours;

    public final TextView tvHourColon;

    public final TextView tvMinutes;

    public final TextView tvMinuteColon;

    public final TextView tvSeconds;

    public final TextView actionButton;

    public final LinearLayout tipLayout;

    public final LinearLayout noticeLayout;

    public final ImageView floatingView;

    public CountdownBinding(ConstraintLayout rootView, ImageView headerBackground, View statusBar, ConstraintLayout topBar, LinearLayout tabBar, CardView bannerCard, LinearLayout countdownLayout, TextView tvDays, TextView tvDaysUnit, TextView tvHours, TextView tvHourColon, TextView tvMinutes, TextView tvMinuteColon, TextView tvSeconds, TextView actionButton, LinearLayout tipLayout, LinearLayout noticeLayout, ImageView floatingView) {
        this.rootView = rootView;
        this.headerBackground = headerBackground;
        this.statusBar = statusBar;
        this.topBar = topBar;
        this.tabBar = tabBar;
        this.bannerCard = bannerCard;
        this.countdownLayout = countdownLayout;
        this.tvDays = tvDays;
        this.tvDaysUnit = tvDaysUnit;
        this.tvHours = tvHours;
        this.tvHourColon = tvHourColon;
        this.tvMinutes = tvMinutes;
        this.tvMinuteColon = tvMinuteColon;
        this.tvSeconds = tvSeconds;
        this.actionButton = actionButton;
        this.tipLayout = tipLayout;
        this.noticeLayout = noticeLayout;
        this.floatingView = floatingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
