package app.transaction.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A body item of the HTTP-log detail list: either Chucker's image item (a FrameLayout holding the
 * image) or its body line (a TextView that is its own root). type is 1 for the image, 0 for a line.
 */
public final class TransactionBodyBinding implements ViewBinding {
    private final View rootView;

    public final View content;

    public final int type;

    public TransactionBodyBinding(View rootView, View content, int type) {
        this.rootView = rootView;
        this.content = content;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
