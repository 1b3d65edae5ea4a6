package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class DialogShareToCircleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View viewClose;

    public final TextView tvWechat;

    public final TextView tvMoments;

    public final TextView tvMiniProgram;

    public final TextView tvSave;

    public final TextView tvCancel;

    private DialogShareToCircleBinding(LinearLayout rootView, View viewClose, TextView tvWechat, TextView tvMoments, TextView tvMiniProgram, TextView tvSave, TextView tvCancel) {
        this.rootView = rootView;
        this.viewClose = viewClose;
        this.tvWechat = tvWechat;
        this.tvMoments = tvMoments;
        this.tvMiniProgram = tvMiniProgram;
        this.tvSave = tvSave;
        this.tvCancel = tvCancel;
    }

    /**
     * Finds the six views in a fixed order and stops at the first missing one, whose resource name
     * goes into the NullPointerException. The root must be a LinearLayout or the cast fails.
     */
    public static DialogShareToCircleBinding bind(View rootView) {
        int id = R.id.view_close;
        View viewClose = ViewBindings.findChildViewById(rootView, id);
        if (viewClose != null) {
            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat != null) {
                id = R.id.tv_moments;
                TextView tvMoments = ViewBindings.findChildViewById(rootView, id);
                if (tvMoments != null) {
                    id = R.id.tv_mini_program;
                    TextView tvMiniProgram = ViewBindings.findChildViewById(rootView, id);
                    if (tvMiniProgram != null) {
                        id = R.id.tv_save;
                        TextView tvSave = ViewBindings.findChildViewById(rootView, id);
                        if (tvSave != null) {
                            id = R.id.tv_cancel;
                            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                            if (tvCancel != null) {
                                return new DialogShareToCircleBinding((LinearLayout) rootView, viewClose, tvWechat, tvMoments, tvMiniProgram, tvSave, tvCancel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogShareToCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareToCircleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_to_circle, parent, false);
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
