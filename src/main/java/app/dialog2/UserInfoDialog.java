/*
 * Account dialog shown from MainActivity. It loads the stored user's avatar and greets the user
 * with a masked phone number. It wires the close button to ClickDispatcher code 10, and the
 * log-out text and checkbox to two separate ActivityClickListener instances that share code 7, so
 * both act alike. tvContent gets ScrollingMovementMethod so long text scrolls inside its own
 * bounds. The stored user is read from UserStore twice, once for each field. The LogoutCallback
 * field holds a one-boolean callback that this class never assigns.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.UserInfoBinding;
import app.click.ClickDispatcher;
import app.goods.ImageLoader2;
import app.listener.ActivityClickListener;
import app.login.support.UserStore;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.login.entity.User;
import com.cj.common.base.BaseDialog;
import com.cj.common.view.CJSpanTextView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class UserInfoDialog extends BaseDialog<UserInfoBinding> {
    public final Context context;
    public LogoutCallback callback;

    public interface LogoutCallback {
        void onResult(boolean success);
    }

    public UserInfoDialog(MainActivity m) {
        super(m);
        this.context = m;
    }

    @Override
    public UserInfoBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427444, null, false);
        // i holds the ID under test so the exception names the first missing view. Three views are
        // checked but not kept.
        int i = 2131231138;
        ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, 2131231138);
        if (close != null) {
            i = 2131231139;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131231139)) != null) {
                i = 2131231149;
                ImageView cover = (ImageView) ViewBindings.findChildViewById(inflate, 2131231149);
                if (cover != null) {
                    i = 2131231180;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131231180)) != null) {
                        i = 2131231274;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131231274)) != null) {
                            i = 2131231850;
                            TextView exitLogin = (TextView) ViewBindings.findChildViewById(inflate, 2131231850);
                            if (exitLogin != null) {
                                i = 2131231860;
                                CJSpanTextView ivDilver = (CJSpanTextView) ViewBindings.findChildViewById(inflate, 2131231860);
                                if (ivDilver != null) {
                                    i = 2131231861;
                                    TextView ivEmail = (TextView) ViewBindings.findChildViewById(inflate, 2131231861);
                                    if (ivEmail != null) {
                                        i = 2131232000;
                                        TextView name = (TextView) ViewBindings.findChildViewById(inflate, 2131232000);
                                        if (name != null) {
                                            return new UserInfoBinding((ConstraintLayout) inflate, close, cover, exitLogin, ivDilver, ivEmail, name);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Bundle bundle) {
        setCanceledOnTouchOutside(false);
        // Outside taps cannot dismiss the dialog.
        ImageView ivAvatar = ((UserInfoBinding) getBinding()).ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        User user = UserStore.loadUser();
        // A null user passes a null URL to the loader.
        ImageLoader2.load(ivAvatar, user != null ? user.getAvatar() : null);

        TextView name = ((UserInfoBinding) getBinding()).tvName;
        StringBuilder sb = new StringBuilder("您好，");
        User user2 = UserStore.loadUser();
        String phone = user2 != null ? user2.getPhone() : null;
        // A missing number counts as length 0, so the masking branch is skipped and an empty
        // string is appended after the greeting.
        int length = phone != null ? phone.length() : 0;
        Object fullPhone = phone != null ? phone : "";
        // Only an 11-character number is masked. Characters 0–2 and 7–10 stay and the four in
        // between become asterisks, so 12345678901 gives 123****8901. Any other length is shown in
        // full.
        if (length == 11) {
            String substring = phone.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring2 = phone.substring(7, 11);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
            fullPhone = substring + "****" + substring2;
        }
        sb.append((String) fullPhone);
        name.setText(sb.toString());

        ((UserInfoBinding) getBinding()).ivClose.setOnClickListener(new ClickDispatcher(this, 10));
        ((UserInfoBinding) getBinding()).tvExitLogin.setOnClickListener(new ActivityClickListener(this, 7));
        ((UserInfoBinding) getBinding()).checkbox.setOnClickListener(new ActivityClickListener(this, 7));
        ((UserInfoBinding) getBinding()).tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

}
