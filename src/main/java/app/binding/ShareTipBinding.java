package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class ShareTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTips;

    public final TextView tvConfirm;

    private ShareTipBinding(LinearLayout rootView, TextView tvTips, TextView tvConfirm) {
        this.rootView = rootView;
        this.tvTips = tvTips;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Finds the two child views in order and stops at the first missing one, whose resource name
     * goes into the NullPointerException.
     */
    public static ShareTipBinding bind(View rootView) {
        int id = R.id.tv_tips;
        TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTips != null) {
            id = R.id.text_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm != null) {
                return new ShareTipBinding((LinearLayout) rootView, tvTips, tvConfirm);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ShareTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
