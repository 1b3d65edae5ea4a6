package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MyFansBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout layoutRecommender;

    public final ImageView headView;

    public final ImageView ivBack;

    public final LinearLayout tvSetWx;

    public final TextView tvCopyWxId;

    public final TextView tvZhiGouLiveFansNum;

    public final TextView tvZhiGouFansNum;

    public final TextView tvZhiGouZhiFansNum;

    public final TextView tvFansList;

    public final TextView tvFansNum;

    public final TextView tvFansData;

    public final TextView tvJianJieLiveFansNum;

    public final TextView tvJianJieFansNum;

    public final TextView tvJianJieZhiFansNum;

    public final TextView tvPhoneNum;

    public final TextView tvFansNewsInfo;

    public final TextView layoutUser;

    public final TextView tvNickName;

    public final TextView tvWxId;

    public final View tvLiveTime;

    public final View tvFansLive;

    public MyFansBinding(ConstraintLayout rootView, ConstraintLayout layoutRecommender, ImageView headView, ImageView ivBack, LinearLayout tvSetWx, TextView tvCopyWxId, TextView tvZhiGouLiveFansNum, TextView tvZhiGouFansNum, TextView tvZhiGouZhiFansNum, TextView tvFansList, TextView tvFansNum, TextView tvFansData, TextView tvJianJieLiveFansNum, TextView tvJianJieFansNum, TextView tvJianJieZhiFansNum, TextView tvPhoneNum, TextView tvFansNewsInfo, TextView layoutUser, TextView tvNickName, TextView tvWxId, View tvLiveTime, View tvFansLive) {
        this.rootView = rootView;
        this.layoutRecommender = layoutRecommender;
        this.headView = headView;
        this.ivBack = ivBack;
        this.tvSetWx = tvSetWx;
        this.tvCopyWxId = tvCopyWxId;
        this.tvZhiGouLiveFansNum = tvZhiGouLiveFansNum;
        this.tvZhiGouFansNum = tvZhiGouFansNum;
        this.tvZhiGouZhiFansNum = tvZhiGouZhiFansNum;
        this.tvFansList = tvFansList;
        this.tvFansNum = tvFansNum;
        this.tvFansData = tvFansData;
        this.tvJianJieLiveFansNum = tvJianJieLiveFansNum;
        this.tvJianJieFansNum = tvJianJieFansNum;
        this.tvJianJieZhiFansNum = tvJianJieZhiFansNum;
        this.tvPhoneNum = tvPhoneNum;
        this.tvFansNewsInfo = tvFansNewsInfo;
        this.layoutUser = layoutUser;
        this.tvNickName = tvNickName;
        this.tvWxId = tvWxId;
        this.tvLiveTime = tvLiveTime;
        this.tvFansLive = tvFansLive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
