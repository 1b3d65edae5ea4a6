package app.transaction.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the HTTP-log list, inflated from Chucker's chucker_list_item_transaction layout by
 * TransactionAdapter.
 */
public final class TransactionItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView code;

    public final TextView duration;

    public final TextView host;

    public final TextView path;

    public final TextView size;

    public final ImageView ssl;

    public final TextView timeStart;

    public TransactionItemBinding(ConstraintLayout root, TextView code, TextView duration, TextView host, TextView path, TextView size, ImageView ssl, TextView timeStart) {
        this.root = root;
        this.code = code;
        this.duration = duration;
        this.host = host;
        this.path = path;
        this.size = size;
        this.ssl = ssl;
        this.timeStart = timeStart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
