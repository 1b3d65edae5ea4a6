package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import views.ViewLookup;

import com.drareto.valsania.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnConfirm;

    public final EditText edtInviteCode;

    public final ImageView ivBack;

    public final ImageView ivClear;

    public final ConstraintLayout topLay;

    public final TextView tvCode0;

    public final TextView tvCode1;

    public final TextView tvCode2;

    public final TextView tvCode3;

    public final TextView tvCode4;

    public final TextView tvCode5;

    public final TextView tvCode6;

    public final TextView tvKeyDelete;

    public final TextView tvKeyConfirm;

    public final LinearLayout llInviteInfo;

    public final ImageView ivInviteHead;

    public final TextView tvInviteName;

    public final TextView tvInviteMsg;

    public final View codeCursor;

    public ActivityInviteCodeBinding(ConstraintLayout rootView, TextView btnConfirm, EditText edtInviteCode, ImageView ivBack, ImageView ivClear, ConstraintLayout topLay, TextView tvCode0, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvCode5, TextView tvCode6, TextView tvKeyDelete, TextView tvKeyConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtInviteCode = edtInviteCode;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.topLay = topLay;
        this.tvCode0 = tvCode0;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvKeyDelete = tvKeyDelete;
        this.tvKeyConfirm = tvKeyConfirm;
        // Views the users read that the constructor's callers do not pass
        this.llInviteInfo = ViewLookup.required(rootView, R.id.ll_invite_info);
        this.ivInviteHead = ViewLookup.required(rootView, R.id.iv_invite_head);
        this.tvInviteName = ViewLookup.required(rootView, R.id.tv_invite_name);
        this.tvInviteMsg = ViewLookup.required(rootView, R.id.tv_invite_msg);
        this.codeCursor = ViewLookup.required(rootView, R.id.code_cursor);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
