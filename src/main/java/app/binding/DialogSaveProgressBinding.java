package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class DialogSaveProgressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvProgress;

    private DialogSaveProgressBinding(LinearLayout rootView, TextView tvProgress) {
        this.rootView = rootView;
        this.tvProgress = tvProgress;
    }

    /**
     * The root must be a LinearLayout or the cast fails; a missing progress text is reported by
     * its resource name.
     */
    public static DialogSaveProgressBinding bind(View rootView) {
        int id = R.id.tv_progress;
        TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress != null) {
            return new DialogSaveProgressBinding((LinearLayout) rootView, tvProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogSaveProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSaveProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_save_progress, parent, false);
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
