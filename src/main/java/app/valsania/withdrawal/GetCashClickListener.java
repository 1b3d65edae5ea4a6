/*
 * Click handler shared by several views of GetCashActivity, branched on the action fixed at
 * construction. Action 0 finishes the screen. Action 1 submits a withdrawal of inputAmount through
 * WithdrawViewModel, but only when the activity's withdrawFlag allows it, and shows a toast
 * otherwise. Any other action opens BindAlipayActivity, passing the stored full account and real
 * name as extras. The withdraw path shows loading first and leaves success and failure handling to
 * the OnWithdrawSuccess and OnWithdrawError callbacks built around the same view model.
 */
package app.valsania.withdrawal;

import app.channelflow.internal.ToastUtil;

import android.content.Intent;
import android.view.View;

import com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity;
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity;

import app.wallet.OnWithdrawError;
import app.wallet.OnWithdrawSuccess;
import app.wallet.WithdrawContinuation;
import app.wallet.WithdrawViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GetCashClickListener implements View.OnClickListener {

    /**
     * 0 closes, 1 withdraws, and any other value opens the account binding screen.
     */
    public final int action;
    public final GetCashActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 : {
                int flag = GetCashActivity.NO_FLAG;
                GetCashActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1 : {
                int flag = GetCashActivity.NO_FLAG;
                GetCashActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // withdrawFlag gates the request; when it is false nothing is sent and only a
                // toast appears.
                if (!activity.withdrawFlag) {
                    ToastUtil.showToast("\u4e0d\u53ef\u63d0\u73b0");
                } else {
                    WithdrawViewModel viewModel = (WithdrawViewModel) activity.withdrawViewModel.getValue();
                    String money = activity.inputAmount;
                    // inputAmount must be non-null at click time; its text is passed on unchanged
                    // as money.
                    Intrinsics.checkNotNullParameter(money, "money");
                    // Loading is shown before the request is queued, so the success and error
                    // callbacks are where it can be ended.
                    viewModel.showLoading();
                    // The literal "1" is passed as given; the results go to the two callbacks
                    // rather than to a LiveData.
                    viewModel.apiRequest(new WithdrawContinuation(viewModel, money, "1", null), new OnWithdrawSuccess(viewModel), new OnWithdrawError(viewModel));
                }
                break;
            }
            default : {
                int flag = GetCashActivity.NO_FLAG;
                GetCashActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The extras keys "account" and "name" must match what BindAlipayActivity reads.
                Intent intent = new Intent(activity, BindAlipayActivity.class);
                intent.putExtra("account", activity.accountFull);
                intent.putExtra("name", activity.realNameFull);
                activity.startActivity(intent);
                break;
            }
        }
    }

    public GetCashClickListener(GetCashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
