/*
 * Routes one View click to one of twenty actions, picked by the integer kind given to the
 * constructor and applied to the single target object stored with it. onClick casts target to the
 * type its kind expects, rejects a null target through a Kotlin check, and then does one thing:
 * finishes a screen, dismisses a dialog, opens a page or calls a listener held by the target.
 * Kinds 0 to 19 each have their own case, and any other value falls to the text switcher case. A
 * kind and its target must therefore be paired to match, or the cast fails with
 * ClassCastException.
 */
package app.ui.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drareto.valsania.home.bean.HomeGiftInfo;
import com.drareto.valsania.mine.msg.act.NewbieGuideListActivity;
import com.drareto.valsania.mine.setting.FillNicknameActivity;
import com.drareto.valsania.mine.setting.FillWechatIdActivity;
import com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity;
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity;
import com.drareto.valsania.mine.withdrawal.act.HowGetCashActivity;
import com.drareto.valsania.order.entity.OrderItem;
import com.drareto.valsania.search.activity.SearchActivity;
import com.drareto.valsania.search.widget.HistoryView;
import com.drareto.valsania.web.NormalWebViewActivity;
import com.drareto.valsania.web.SystemWebViewActivity;
import com.cj.common.popwindow.CJBasePopWindow;
import com.cj.common.view.CJTextSwitcher;

import app.dialog.ConfirmDialog;
import app.dialog.ContentDialog;
import app.dialog.EnterDialog;
import app.dialog.GiftDialog;
import app.dialog.LoginPhoneDialog;
import app.dialog.MainPromptDialog;
import app.dialog.ShareDialog;
import app.dialog.UpdateDialog;
import app.init.JumpDispatcher;
import app.withdrawal.ui.IncomeTabFragment;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which action runs on the target object.
public final class ViewClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the case that onClick runs. It is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match the type that the case for kind casts it
     * to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Each case returns right after its action, so no case falls through into the next.
        switch (i) {
            case 0: {
                // Kinds 0, 1, 2 and 4 only finish their activity, with no result and no listener
                // involved.
                Activity activity = (NewbieGuideListActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (FillNicknameActivity) obj;
                int defaultValue = FillNicknameActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (FillWechatIdActivity) obj;
                int defaultValue = FillWechatIdActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 3: {
                GetCashActivity activity = (GetCashActivity) obj;
                int noFlag = GetCashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the bind screen with the full account and real name as the extras
                // "account" and "name", so it starts from the values this activity holds.
                // GetCashActivity is not finished and stays below the new screen.
                Intent intent = new Intent(activity, BindAlipayActivity.class);
                intent.putExtra("account", activity.accountFull);
                intent.putExtra("name", activity.realNameFull);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                Activity activity = (HowGetCashActivity) obj;
                int noFlag = HowGetCashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 5: {
                IncomeTabFragment fragment = (IncomeTabFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CJBasePopWindow) fragment.popupWindow$delegate.getValue()).dissmiss();
                return;
            }
            case 6: {
                OrderItem item = (OrderItem) obj;
                Intrinsics.checkNotNullParameter(item, "$item");
                OrderItem.OderDescrJump orderDescrJumpBO = item.getOrderDescrJumpBO();
                // The jump object must be non-null, since checkNotNull throws otherwise. The page
                // opens only when its target content is non-null with a length above zero; in
                // every other case the click does nothing.
                Intrinsics.checkNotNull(orderDescrJumpBO);
                String targetContent = orderDescrJumpBO.getTargetContent();
                if (targetContent != null && targetContent.length() != 0) {
                    int requestCode = NormalWebViewActivity.REQUEST_CODE_FILE;
                    // Reads the jump object a second time and checks it again before navigating to
                    // its target content.
                    OrderItem.OderDescrJump jump = item.getOrderDescrJumpBO();
                    Intrinsics.checkNotNull(jump);
                    NormalWebViewActivity.WebNavigator.navigate(jump.getTargetContent());
                }
                return;
            }
            case 7: {
                SearchActivity activity = (SearchActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back goes through onBackPressed rather than finish, so the activity's back
                // handling runs just as it does for the system back key.
                activity.onBackPressed();
                return;
            }
            case 8: {
                // This is the search widget's confirm dialog, a different class from the
                // ConfirmDialog that kind 13 dismisses.
                com.drareto.valsania.search.widget.ConfirmDialog confirmDialog = (com.drareto.valsania.search.widget.ConfirmDialog) obj;
                int zero = com.drareto.valsania.search.widget.ConfirmDialog.STABILITY;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The dialog closes before the cancel callback runs, so the callback acts
                // on a screen with no dialog over it.
                confirmDialog.dismiss();
                confirmDialog.listener.onCancel();
                return;
            }
            case 9: {
                HistoryView historyView = (HistoryView) obj;
                int defaultValue = HistoryView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(historyView, "this$0");
                // The clear-history callback is optional. With no listener set, the click does
                // nothing.
                HistoryView.ItemClickListener listener = historyView.getItemClickListener();
                if (listener != null) {
                    listener.onClearHistory();
                }
                return;
            }
            case 10: {
                // Kinds 10, 11 and 13 only dismiss their dialog and notify no one.
                Dialog dialog = (LoginPhoneDialog) obj;
                int type = LoginPhoneDialog.TYPE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 11: {
                Dialog dialog = (MainPromptDialog) obj;
                int type = MainPromptDialog.TYPE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 12: {
                ContentDialog contentDialog = (ContentDialog) obj;
                Intrinsics.checkNotNullParameter(contentDialog, "this$0");
                // This case does not dismiss the dialog. It only forwards the confirm to the
                // listener when one is set.
                ContentDialog.OnConfirmListener listener = contentDialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
            case 13: {
                Dialog dialog = (ConfirmDialog) obj;
                int defaultValue = ConfirmDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 14: {
                ShareDialog shareDialog = (ShareDialog) obj;
                int defaultValue = ShareDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                // Dismisses first and then reports cancel, the same order as kind 17. When no
                // listener is set, the report is skipped but the dialog still closes.
                shareDialog.dismiss();
                ShareDialog.ShareListener listener = shareDialog.listener;
                if (listener != null) {
                    listener.cancel();
                }
                return;
            }
            case 15: {
                GiftDialog giftDialog = (GiftDialog) obj;
                int defaultValue = GiftDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                int requestCode = NormalWebViewActivity.REQUEST_CODE_FILE;
                HomeGiftInfo gift = giftDialog.gift;
                // With no gift set, navigate receives null. The page is requested before the
                // dialog closes, and the gift listener hears onDismiss last of all.
                NormalWebViewActivity.WebNavigator.navigate(gift != null ? gift.getTapContent() : null);
                giftDialog.dismiss();
                GiftDialog.GiftListener listener = giftDialog.listener;
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
            case 16: {
                EnterDialog enterDialog = (EnterDialog) obj;
                int defaultValue = EnterDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(enterDialog, "this$0");
                // Dispatches the jump with the dialog's own context and info while the dialog is
                // still showing. Only then does it dismiss the dialog and tell an optional
                // listener.
                JumpDispatcher.jump(enterDialog.context, enterDialog.info);
                enterDialog.dismiss();
                EnterDialog.EnterListener listener = enterDialog.listener;
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
            case 17: {
                UpdateDialog updateDialog = (UpdateDialog) obj;
                int defaultValue = UpdateDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                // Cancelling closes the update dialog and then calls cancel on its listener, if
                // one is set.
                updateDialog.dismiss();
                UpdateDialog.UpdateListener listener = updateDialog.listener;
                if (listener != null) {
                    listener.cancel();
                }
                return;
            }
            case 18: {
                NormalWebViewActivity activity = (NormalWebViewActivity) obj;
                int requestCode = NormalWebViewActivity.REQUEST_CODE_FILE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kinds 18 and 19 both delegate to the activity's goBackOrFinish, each on its own
                // activity class.
                activity.goBackOrFinish();
                return;
            }
            case 19: {
                SystemWebViewActivity activity = (SystemWebViewActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.goBackOrFinish();
                return;
            }
            default:
                CJTextSwitcher switcher = (CJTextSwitcher) obj;
                // Any kind outside 0 to 19 lands here, and this case does not check the target for
                // null. It passes the key at the current index to the selection listener. For
                // example, keys of size 3 with current equal to 1 send keys.get(1).
                if (switcher.getOnSelectedListener() != null) switcher.getOnSelectedListener().onSelected(switcher.getKeys().get(switcher.getCurrent()));
                return;
        }
    }

    /**
     * Takes the target first and the kind second. Neither is checked here, so a mismatch shows up
     * only as a failed cast when the view is clicked.
     */
    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
