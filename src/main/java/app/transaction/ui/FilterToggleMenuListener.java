/*
 * Menu click handler for TransactionActivity that inverts the expanded state held in its
 * ShareDocumentViewModel.
 */
package app.transaction.ui;

import android.view.MenuItem;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FilterToggleMenuListener implements MenuItem.OnMenuItemClickListener {
    public final TransactionActivity activity;

    public FilterToggleMenuListener(TransactionActivity transactionActivity) {
        this.activity = transactionActivity;
    }

    // Flips the view model's boolean state.
    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        int i = TransactionActivity.c;
        TransactionActivity transactionActivity = this.activity;
        Intrinsics.checkNotNullParameter(transactionActivity, "this$0");
        ShareDocumentViewModel viewModel = transactionActivity.b();
        Boolean bool = (Boolean) viewModel.expandedState.getValue();
        // The current value must already be set. A null throws here, so the state needs an initial
        // value before the menu item is used.
        Intrinsics.checkNotNull(bool);
        viewModel.mutableExpandedState.setValue(Boolean.valueOf(!bool.booleanValue()));
        // Returning true marks the click as handled, so no further menu handling runs for it.
        return true;
    }
}
