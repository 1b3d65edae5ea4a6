package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import views.ViewLookup;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.drareto.valsania.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout leftEntryLayout;

    public final LinearLayout rightEntryLayout;

    public final ImageView entryIcon;

    public final ImageView commissionIcon;

    public final ImageView privacyIcon;

    public final ImageView markIcon;

    public final ImageView arrowIcon;

    public final ImageView optionIcon;

    public final ImageView navigationIcon;

    public final ImageView tipIcon;

    public final LinearLayout menuLayout;

    public final LinearLayout commissionLayout;

    public final LinearLayout ownOrderLayout;

    public final LinearLayout privacyLayout;

    public final LinearLayout ownOrderHeaderLayout;

    public final SmartRefreshLayout refreshLayout;

    public final JTabTopLayout tabLayout;

    public final TextView tv30Days;

    public final TextView tv7Days;

    public final TextView tvAll;

    public final TextView tvTitle;

    public final TextView tvEffectiveOrders;

    public final TextView tvOrderUnit;

    public final TextView tvIncomeLabel;

    public final AppCompatTextView tvEffectiveIncome;

    public final AppCompatTextView tvEffectiveAmount;

    public final TextView tvTeamTitle;

    public final TextView tvToday;

    public final TextView tvYesterday;

    public final View privacyDivider;

    public final ViewPager2 viewPager;

    public final TextView selfTabText;

    public final View selfTabIndicator;

    public final TextView teamTabText;

    public final View teamTabIndicator;

    public final TextView tvPlatform;

    public ActivityOrderBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, LinearLayout leftEntryLayout, LinearLayout rightEntryLayout, ImageView entryIcon, ImageView commissionIcon, ImageView privacyIcon, ImageView markIcon, ImageView arrowIcon, ImageView optionIcon, ImageView navigationIcon, ImageView tipIcon, LinearLayout menuLayout, LinearLayout commissionLayout, LinearLayout ownOrderLayout, LinearLayout privacyLayout, LinearLayout ownOrderHeaderLayout, SmartRefreshLayout refreshLayout, JTabTopLayout tabLayout, TextView tv30Days, TextView tv7Days, TextView tvAll, TextView tvTitle, TextView tvEffectiveOrders, TextView tvOrderUnit, TextView tvIncomeLabel, AppCompatTextView tvEffectiveIncome, AppCompatTextView tvEffectiveAmount, TextView tvTeamTitle, TextView tvToday, TextView tvYesterday, View privacyDivider, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.leftEntryLayout = leftEntryLayout;
        this.rightEntryLayout = rightEntryLayout;
        this.entryIcon = entryIcon;
        this.commissionIcon = commissionIcon;
        this.privacyIcon = privacyIcon;
        this.markIcon = markIcon;
        this.arrowIcon = arrowIcon;
        this.optionIcon = optionIcon;
        this.navigationIcon = navigationIcon;
        this.tipIcon = tipIcon;
        this.menuLayout = menuLayout;
        this.commissionLayout = commissionLayout;
        this.ownOrderLayout = ownOrderLayout;
        this.privacyLayout = privacyLayout;
        this.ownOrderHeaderLayout = ownOrderHeaderLayout;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tv30Days = tv30Days;
        this.tv7Days = tv7Days;
        this.tvAll = tvAll;
        this.tvTitle = tvTitle;
        this.tvEffectiveOrders = tvEffectiveOrders;
        this.tvOrderUnit = tvOrderUnit;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvEffectiveIncome = tvEffectiveIncome;
        this.tvEffectiveAmount = tvEffectiveAmount;
        this.tvTeamTitle = tvTeamTitle;
        this.tvToday = tvToday;
        this.tvYesterday = tvYesterday;
        this.privacyDivider = privacyDivider;
        this.viewPager = viewPager;
        // Views the users read that the constructor's callers do not pass
        this.selfTabText = ViewLookup.required(rootView, R.id.self_tab_text);
        this.selfTabIndicator = ViewLookup.required(rootView, R.id.self_tab_indicator);
        this.teamTabText = ViewLookup.required(rootView, R.id.team_tab_text);
        this.teamTabIndicator = ViewLookup.required(rootView, R.id.team_tab_indicator);
        this.tvPlatform = ViewLookup.required(rootView, R.id.tv_platform);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
