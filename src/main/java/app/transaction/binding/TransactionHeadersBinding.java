package app.transaction.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The headers item of the HTTP-log detail list: Chucker's headers layout, a TextView that is its
 * own root.
 */
public final class TransactionHeadersBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView headers;

    public TransactionHeadersBinding(TextView rootView, TextView headers) {
        this.rootView = rootView;
        this.headers = headers;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
