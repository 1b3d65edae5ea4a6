package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.view.BottomCropImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.stx.xhb.androidx.XBanner;

public final class HomeFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final XBanner banner;

    public final View topBackground;

    public final View bottomBackground;

    public final FlowLayout topFrame;

    public final FlowLayout bottomFrame;

    public final ImageView headView;

    public final BottomCropImageView topImage;

    public final BottomCropImageView bottomImage;

    public final ImageView ivActivityEntry;

    public final ImageView ivIncomeTip4;

    public final ImageView ivMoreEntry;

    public final ImageView ivIncomeTip1;

    public final ImageView ivIncomeTip3;

    public final ImageView ivNavigationEntry;

    public final ImageView ivIncomeTip2;

    public final ImageView ivUserLevel;

    public final ConstraintLayout layoutWxAuth;

    public final TextView tvMoreEntry;

    public final TextView tvIncome4;

    public final TextView indicatorCurrent;

    public final TextView indicatorDivider;

    public final TextView indicatorTotal;

    public final TextView tvInviteCode;

    public final TextView tvIncomeValue3;

    public final TextView tvIncomeTitle3;

    public final TextView tvIncomeValue2;

    public final TextView tvIncomeTitle2;

    public final TextView tvNickname;

    public final TextView tvNicknameFull;

    public final TextView tvBalance;

    public final TextView tvAction;

    public final TextView tvNavigationEntry;

    public final TextView tvIncomeValue1;

    public final TextView tvIncomeTitle1;

    public HomeFragmentBinding(ConstraintLayout rootView, XBanner banner, View topBackground, View bottomBackground, FlowLayout topFrame, FlowLayout bottomFrame, ImageView headView, BottomCropImageView topImage, BottomCropImageView bottomImage, ImageView ivActivityEntry, ImageView ivIncomeTip4, ImageView ivMoreEntry, ImageView ivIncomeTip1, ImageView ivIncomeTip3, ImageView ivNavigationEntry, ImageView ivIncomeTip2, ImageView ivUserLevel, ConstraintLayout layoutWxAuth, TextView tvMoreEntry, TextView tvIncome4, TextView indicatorCurrent, TextView indicatorDivider, TextView indicatorTotal, TextView tvInviteCode, TextView tvIncomeValue3, TextView tvIncomeTitle3, TextView tvIncomeValue2, TextView tvIncomeTitle2, TextView tvNickname, TextView tvNicknameFull, TextView tvBalance, TextView tvAction, TextView tvNavigationEntry, TextView tvIncomeValue1, TextView tvIncomeTitle1) {
        this.rootView = rootView;
        this.banner = banner;
        this.topBackground = topBackground;
        this.bottomBackground = bottomBackground;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.headView = headView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.ivActivityEntry = ivActivityEntry;
        this.ivIncomeTip4 = ivIncomeTip4;
        this.ivMoreEntry = ivMoreEntry;
        this.ivIncomeTip1 = ivIncomeTip1;
        this.ivIncomeTip3 = ivIncomeTip3;
        this.ivNavigationEntry = ivNavigationEntry;
        this.ivIncomeTip2 = ivIncomeTip2;
        this.ivUserLevel = ivUserLevel;
        this.layoutWxAuth = layoutWxAuth;
        this.tvMoreEntry = tvMoreEntry;
        this.tvIncome4 = tvIncome4;
        this.indicatorCurrent = indicatorCurrent;
        this.indicatorDivider = indicatorDivider;
        this.indicatorTotal = indicatorTotal;
        this.tvInviteCode = tvInviteCode;
        this.tvIncomeValue3 = tvIncomeValue3;
        this.tvIncomeTitle3 = tvIncomeTitle3;
        this.tvIncomeValue2 = tvIncomeValue2;
        this.tvIncomeTitle2 = tvIncomeTitle2;
        this.tvNickname = tvNickname;
        this.tvNicknameFull = tvNicknameFull;
        this.tvBalance = tvBalance;
        this.tvAction = tvAction;
        this.tvNavigationEntry = tvNavigationEntry;
        this.tvIncomeValue1 = tvIncomeValue1;
        this.tvIncomeTitle1 = tvIncomeTitle1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
