package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class GoodsHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final ImageView backToTop;

    public final View manageBar;

    public final TextView selectAll;

    public final TextView selectedCount;

    public final TextView removeButton;

    public GoodsHelpBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView backToTop, View manageBar,
                            TextView selectAll, TextView selectedCount, TextView removeButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.backToTop = backToTop;
        this.manageBar = manageBar;
        this.selectAll = selectAll;
        this.selectedCount = selectedCount;
        this.removeButton = removeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static GoodsHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_helpbuy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GoodsHelpBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.recyclerView),
                ViewBindings.findChildViewById(root, R.id.backToTop),
                ViewBindings.findChildViewById(root, R.id.manageBar),
                ViewBindings.findChildViewById(root, R.id.selectAll),
                ViewBindings.findChildViewById(root, R.id.selectedCount),
                ViewBindings.findChildViewById(root, R.id.removeButton));
    }
}
