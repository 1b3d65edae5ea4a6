package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class ActivitySettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final LinearLayout llHead;

    public final ImageView ivHead;

    public final LinearLayout llNick;

    public final TextView tvNick;

    public final TextView tvPhone;

    public final TextView tvActiveTime;

    public final LinearLayout llWxAuth;

    public final ImageView ivWxAuth;

    public final TextView tvWxAuth;

    public final TextView tvWxId;

    public final LinearLayout llTbAuth;

    public final ImageView ivTbAuth;

    public final TextView tvTbAuth;

    public final TextView tvTbName;

    public final LinearLayout llPddAuth;

    public final ImageView ivPddAuth;

    public final TextView tvPddAuth;

    public final ImageView ivRecommend;

    public final LinearLayout llSecurity;

    public final LinearLayout llClearCache;

    public final TextView tvCache;

    public final LinearLayout llFeedback;

    public final LinearLayout llAbout;

    public final TextView tvVersion;

    public final ImageView ivUpdateDot;

    public final LinearLayout viewUserAgreement;

    public final LinearLayout viewPrivacyPolicy;

    public final TextView tvLogout;

    private ActivitySettingBinding(ConstraintLayout rootView, ImageView ivBack, LinearLayout llHead, ImageView ivHead, LinearLayout llNick, TextView tvNick, TextView tvPhone, TextView tvActiveTime, LinearLayout llWxAuth, ImageView ivWxAuth, TextView tvWxAuth, TextView tvWxId, LinearLayout llTbAuth, ImageView ivTbAuth, TextView tvTbAuth, TextView tvTbName, LinearLayout llPddAuth, ImageView ivPddAuth, TextView tvPddAuth, ImageView ivRecommend, LinearLayout llSecurity, LinearLayout llClearCache, TextView tvCache, LinearLayout llFeedback, LinearLayout llAbout, TextView tvVersion, ImageView ivUpdateDot, LinearLayout viewUserAgreement, LinearLayout viewPrivacyPolicy, TextView tvLogout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHead = llHead;
        this.ivHead = ivHead;
        this.llNick = llNick;
        this.tvNick = tvNick;
        this.tvPhone = tvPhone;
        this.tvActiveTime = tvActiveTime;
        this.llWxAuth = llWxAuth;
        this.ivWxAuth = ivWxAuth;
        this.tvWxAuth = tvWxAuth;
        this.tvWxId = tvWxId;
        this.llTbAuth = llTbAuth;
        this.ivTbAuth = ivTbAuth;
        this.tvTbAuth = tvTbAuth;
        this.tvTbName = tvTbName;
        this.llPddAuth = llPddAuth;
        this.ivPddAuth = ivPddAuth;
        this.tvPddAuth = tvPddAuth;
        this.ivRecommend = ivRecommend;
        this.llSecurity = llSecurity;
        this.llClearCache = llClearCache;
        this.tvCache = tvCache;
        this.llFeedback = llFeedback;
        this.llAbout = llAbout;
        this.tvVersion = tvVersion;
        this.ivUpdateDot = ivUpdateDot;
        this.viewUserAgreement = viewUserAgreement;
        this.viewPrivacyPolicy = viewPrivacyPolicy;
        this.tvLogout = tvLogout;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** SettingActivity's row fields bear other rows' names: each binds the row its listener serves (e.g. viewPrivacyPolicy, the photo picker's, the avatar row). */
    public static ActivitySettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_pdd_auth;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.view_privacy_policy;
            LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
            if (llNick == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_active_time;
            TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }
            id = R.id.ll_wx_id;
            LinearLayout llWxAuth = ViewBindings.findChildViewById(rootView, id);
            if (llWxAuth == null) {
                break missingId;
            }
            id = R.id.iv_wx_auth;
            ImageView ivWxAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivWxAuth == null) {
                break missingId;
            }
            id = R.id.tv_wx_auth;
            TextView tvWxAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvWxAuth == null) {
                break missingId;
            }
            id = R.id.tv_wx_id;
            TextView tvWxId = ViewBindings.findChildViewById(rootView, id);
            if (tvWxId == null) {
                break missingId;
            }
            id = R.id.ll_wx_auth;
            LinearLayout llTbAuth = ViewBindings.findChildViewById(rootView, id);
            if (llTbAuth == null) {
                break missingId;
            }
            id = R.id.iv_tb_auth;
            ImageView ivTbAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivTbAuth == null) {
                break missingId;
            }
            id = R.id.tv_tb_auth;
            TextView tvTbAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvTbAuth == null) {
                break missingId;
            }
            id = R.id.tv_tb_name;
            TextView tvTbName = ViewBindings.findChildViewById(rootView, id);
            if (tvTbName == null) {
                break missingId;
            }
            id = R.id.ll_tb_auth;
            LinearLayout llPddAuth = ViewBindings.findChildViewById(rootView, id);
            if (llPddAuth == null) {
                break missingId;
            }
            id = R.id.iv_pdd_auth;
            ImageView ivPddAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivPddAuth == null) {
                break missingId;
            }
            id = R.id.tv_pdd_auth;
            TextView tvPddAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvPddAuth == null) {
                break missingId;
            }
            id = R.id.iv_recommend;
            ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }
            id = R.id.view_user_agreement;
            LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
            if (llSecurity == null) {
                break missingId;
            }
            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }
            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }
            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }
            id = R.id.ll_about;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.iv_update_dot;
            ImageView ivUpdateDot = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateDot == null) {
                break missingId;
            }
            id = R.id.ll_nick;
            LinearLayout viewUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (viewUserAgreement == null) {
                break missingId;
            }
            id = R.id.ll_head;
            LinearLayout viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (viewPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }
            return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, llHead, ivHead, llNick, tvNick, tvPhone, tvActiveTime, llWxAuth, ivWxAuth, tvWxAuth, tvWxId, llTbAuth, ivTbAuth, tvTbAuth, tvTbName, llPddAuth, ivPddAuth, tvPddAuth, ivRecommend, llSecurity, llClearCache, tvCache, llFeedback, llAbout, tvVersion, ivUpdateDot, viewUserAgreement, viewPrivacyPolicy, tvLogout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
