package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class PhoneLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView b;

    public final EditText c;

    public final CJClearEditText d;

    public final ImageView e;

    public final TextView f;

    public final TextView g;

    public final TextView h;

    public PhoneLoginBinding(ConstraintLayout rootView, TextView b, EditText c, CJClearEditText d, ImageView e, TextView f, TextView g, TextView h) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
