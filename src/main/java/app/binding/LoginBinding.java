package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class LoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout flLogo;

    public final TextView tvVersion;

    public final RadioGroup rgEnvironment;

    public final RadioButton rbRelease;

    public final RadioButton rbTest;

    public final RadioButton rbDev;

    public final TextView tvLogin;

    public final TextView tvCheck;

    public final CheckBox agreementCheckBox;

    public final TextView tvAgreement;

    private LoginBinding(ConstraintLayout rootView, FrameLayout flLogo, TextView tvVersion, RadioGroup rgEnvironment, RadioButton rbRelease, RadioButton rbTest, RadioButton rbDev, TextView tvLogin, TextView tvCheck, CheckBox agreementCheckBox, TextView tvAgreement) {
        this.rootView = rootView;
        this.flLogo = flLogo;
        this.tvVersion = tvVersion;
        this.rgEnvironment = rgEnvironment;
        this.rbRelease = rbRelease;
        this.rbTest = rbTest;
        this.rbDev = rbDev;
        this.tvLogin = tvLogin;
        this.tvCheck = tvCheck;
        this.agreementCheckBox = agreementCheckBox;
        this.tvAgreement = tvAgreement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id;
        missingId: {
            id = R.id.fl_logo;
            FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
            if (flLogo == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.rg_environment;
            RadioGroup rgEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (rgEnvironment == null) {
                break missingId;
            }

            id = R.id.rb_release;
            RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
            if (rbRelease == null) {
                break missingId;
            }

            id = R.id.rb_test;
            RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
            if (rbTest == null) {
                break missingId;
            }

            id = R.id.rb_dev;
            RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
            if (rbDev == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.agreement_check_box;
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            return new LoginBinding((ConstraintLayout) rootView, flLogo, tvVersion, rgEnvironment, rbRelease, rbTest, rbDev, tvLogin, tvCheck, agreementCheckBox, tvAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
