package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJTitleBar;

public final class ShareDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvShare;

    public final CJTitleBar titleBar;

    public final TextView tvCopyText;

    public final TextView tvOptionShare;

    public final TextView tvOptionSavePicture;

    public final TextView tvOptionQrcode;

    public final TextView tvOptionResetCopywriting;

    public final TextView tvEarn;

    public final TextView tvOptionViewProfit;

    public final TextView tvOptionLink;

    public final TextView tvPictureNum;

    public final TextView tvOptionInvite;

    public final TextView tvOptionShareXCX;

    public final TextView tvOptionCoupon;

    public final TextView tvOptionMiniProgram;

    public final TextView tvOptionAllCheck;

    public final TextView tvCopywriting;

    public final TextView tvOptionPassword;

    public ShareDialogBinding(ConstraintLayout rootView, RecyclerView rvShare, CJTitleBar titleBar, TextView tvCopyText, TextView tvOptionShare, TextView tvOptionSavePicture, TextView tvOptionQrcode, TextView tvOptionResetCopywriting, TextView tvEarn, TextView tvOptionViewProfit, TextView tvOptionLink, TextView tvPictureNum, TextView tvOptionInvite, TextView tvOptionShareXCX, TextView tvOptionCoupon, TextView tvOptionMiniProgram, TextView tvOptionAllCheck, TextView tvCopywriting, TextView tvOptionPassword) {
        this.rootView = rootView;
        this.rvShare = rvShare;
        this.titleBar = titleBar;
        this.tvCopyText = tvCopyText;
        this.tvOptionShare = tvOptionShare;
        this.tvOptionSavePicture = tvOptionSavePicture;
        this.tvOptionQrcode = tvOptionQrcode;
        this.tvOptionResetCopywriting = tvOptionResetCopywriting;
        this.tvEarn = tvEarn;
        this.tvOptionViewProfit = tvOptionViewProfit;
        this.tvOptionLink = tvOptionLink;
        this.tvPictureNum = tvPictureNum;
        this.tvOptionInvite = tvOptionInvite;
        this.tvOptionShareXCX = tvOptionShareXCX;
        this.tvOptionCoupon = tvOptionCoupon;
        this.tvOptionMiniProgram = tvOptionMiniProgram;
        this.tvOptionAllCheck = tvOptionAllCheck;
        this.tvCopywriting = tvCopywriting;
        this.tvOptionPassword = tvOptionPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
