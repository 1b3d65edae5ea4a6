/*
 * Runs when the confirm dialog reports a confirmation. It shows the view model's loading state,
 * sends a CleanAllCollectRequest through apiRequest with an ErrorHandler for failures, and
 * observes the returned LiveData. A result is handed to CollectClearCallback, which finishes the
 * flow on the activity.
 */
package com.drareto.valsania.mine.collect;

import androidx.lifecycle.LiveData;

import app.home.category.ChangeObserver;

import app.detail.CleanAllCollectRequest;
import app.detail.ErrorHandler;
import app.detail.GoodsDetailViewModel;

import app.dialog2.CollectConfirmDialog;

/* Clears all collected goods once the user confirms. */
public final class CollectClearAction implements CollectConfirmDialog.ConfirmListener {
    public final CollectActivity activity;

    public CollectClearAction(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public final void onConfirm() {
        CollectActivity collectActivity = this.activity;
        collectActivity.getViewModel().showLoading();
        GoodsDetailViewModel viewModel = collectActivity.getViewModel();
        // getClass() throws NullPointerException if getViewModel() returned null, before any
        // request is built.
        viewModel.getClass();
        LiveData apiRequest = viewModel.apiRequest(new CleanAllCollectRequest(viewModel, null), new ErrorHandler(viewModel));
        final CollectClearCallback collectClearCallback = new CollectClearCallback(collectActivity);
        // Using the activity as the LifecycleOwner means LiveData delivers the result only while
        // the activity is at least started. The observer is dropped when the activity is
        // destroyed.
        apiRequest.observe(collectActivity, new ChangeObserver(collectClearCallback, 12));
    }
}
