package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FansDetailBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnBack;

    public final ImageView ivHeadView;

    public final ImageView ivVip;

    public final TextView tvAccount;

    public final TextView tvAllAmount;

    public final TextView tvDayAmount;

    public final TextView tvDayNum;

    public final TextView tvFansCount;

    public final TextView tvInviteTime;

    public final TextView tvLiveTime;

    public final TextView tvMonthAmount;

    public final TextView tvMonthNum;

    public final TextView tvNickname;

    public final TextView tvOrderPayTime;

    public final TextView tvParent;

    public final TextView tvRemark;

    public final TextView tvTeam;

    public final TextView tvTime;

    public FansDetailBinding2(LinearLayout rootView, ImageView btnBack, ImageView ivHeadView, ImageView ivVip, TextView tvAccount, TextView tvAllAmount, TextView tvDayAmount, TextView tvDayNum, TextView tvFansCount, TextView tvInviteTime, TextView tvLiveTime, TextView tvMonthAmount, TextView tvMonthNum, TextView tvNickname, TextView tvOrderPayTime, TextView tvParent, TextView tvRemark, TextView tvTeam, TextView tvTime) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivHeadView = ivHeadView;
        this.ivVip = ivVip;
        this.tvAccount = tvAccount;
        this.tvAllAmount = tvAllAmount;
        this.tvDayAmount = tvDayAmount;
        this.tvDayNum = tvDayNum;
        this.tvFansCount = tvFansCount;
        this.tvInviteTime = tvInviteTime;
        this.tvLiveTime = tvLiveTime;
        this.tvMonthAmount = tvMonthAmount;
        this.tvMonthNum = tvMonthNum;
        this.tvNickname = tvNickname;
        this.tvOrderPayTime = tvOrderPayTime;
        this.tvParent = tvParent;
        this.tvRemark = tvRemark;
        this.tvTeam = tvTeam;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
