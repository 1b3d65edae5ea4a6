/*
 * Click handler shared by two views of BindAlipayActivity, with the branch chosen by the action
 * fixed at construction. Action 0 closes the screen. Any other value asks AccountViewModel to send
 * an SMS code to the activity's currentAccount, drops request errors through IgnoreErrorCallback,
 * and passes results to a SendCodeCallback through a LiveData observer tied to the activity.
 */
package app.valsania.withdrawal;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.account.viewmodel.AccountViewModel;
import app.account.viewmodel.SmsSendCoroutine;
import app.home.category.ChangeObserver;

import com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity;
import com.drareto.valsania.mine.withdrawal.act.SendCodeCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BindAlipayClickListener implements View.OnClickListener {

    /**
     * 0 means close; every other value means send a code.
     */
    public final int action;
    public final BindAlipayActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 : {
                int mode = BindAlipayActivity.DEFAULT_MODE;
                BindAlipayActivity activity = this.activity;
                // Fails fast with an exception if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default : {
                int mode = BindAlipayActivity.DEFAULT_MODE;
                BindAlipayActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // accountViewModel is a lazy holder; getValue creates or returns the activity's
                // view model.
                AccountViewModel viewModel = (AccountViewModel) activity.accountViewModel.getValue();
                String cellPhone = activity.currentAccount;
                IgnoreErrorCallback onError = IgnoreErrorCallback.INSTANCE;
                // Calling getClass dereferences viewModel, so a null view model throws here before
                // any request starts.
                viewModel.getClass();
                // currentAccount must be non-null when the click happens, or this throws before
                // sending.
                Intrinsics.checkNotNullParameter(cellPhone, "cellPhone");
                Intrinsics.checkNotNullParameter(onError, "onError");
                // Passes the literal "4" and null as given; failures reach onError, which discards
                // them, so only emitted results reach the observer.
                LiveData results = viewModel.apiRequest(new SmsSendCoroutine(viewModel, cellPhone, "4", null), onError);
                SendCodeCallback callback = new SendCodeCallback(activity);
                // Observing with the activity as owner delivers results only while it is active
                // and removes the observer on destroy.
                results.observe(activity, new ChangeObserver(callback, 24));
                break;
            }
        }
    }

    public BindAlipayClickListener(BindAlipayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
