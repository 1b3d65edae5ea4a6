/*
 * Mirrors an invite-code edit field into a row of single-character text views and starts a lookup
 * once at least 7 characters are present. On each change it spreads the characters over the boxes.
 * Below 7 characters it moves the highlight and resets the inviter card and confirm button.
 * Otherwise it clears all highlights, shows loading and issues an apiRequest with
 * InviteCodeErrorHandler as its second callback, and the resulting LiveData feeds
 * InviteCodeInfoHandler.
 */
package app.login.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.drareto.valsania.login.AddInviteCodeActivity;

import app.account.viewmodel.AccountViewModel;
import app.account.viewmodel.InviteCodeInfoCoroutine;
import app.binding.ActivityInviteCodeBinding;

public final class InviteCodeTextWatcher implements TextWatcher {
    public final AddInviteCodeActivity activity;
    public final ActivityInviteCodeBinding binding;

    public InviteCodeTextWatcher(AddInviteCodeActivity addInviteCodeActivity, ActivityInviteCodeBinding activityInviteCodeBinding) {
        this.activity = addInviteCodeActivity;
        this.binding = activityInviteCodeBinding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            ActivityInviteCodeBinding activityInviteCodeBinding = this.binding;
            AddInviteCodeActivity addInviteCodeActivity = this.activity;
            int size = addInviteCodeActivity.getCodeTextViews().size();
            // Character i goes into box i and boxes past the end of the text are blanked; for
            // example, "AB3" with 7 boxes fills boxes 0–2 and clears boxes 3–6.
            for (int i = 0; i < size; i++) {
                if (i < editable.length()) {
                    addInviteCodeActivity.getCodeTextViews().get(i).setText(String.valueOf(editable.charAt(i)));
                } else {
                    addInviteCodeActivity.getCodeTextViews().get(i).setText("");
                }
            }
            if (editable.length() < 7) {
                // Highlights the box at index equal to the text length, which is the next one to
                // fill. This needs the box list to hold more entries than the current length; for
                // example, a length of 6 selects box 6.
                addInviteCodeActivity.selectTextView(addInviteCodeActivity.getCodeTextViews().get(editable.length()));
                addInviteCodeActivity.getBinding().llInviteInfo.setVisibility(8);
                activityInviteCodeBinding.btnConfirm.setEnabled(false);
                return;
            }
            // 输入满 7 位后查询邀请码信息
            for (TextView textView : addInviteCodeActivity.getCodeTextViews()) {
                textView.setSelected(false);
            }
            // Resets the avatar to a placeholder so the previous inviter's image is not shown
            // while the new lookup runs.
            addInviteCodeActivity.getBinding().ivInviteHead.setImageResource(2131558423);
            addInviteCodeActivity.getBinding().codeCursor.setSelected(false);
            addInviteCodeActivity.getInviteService().showLoading();
            AccountViewModel inviteService = addInviteCodeActivity.getInviteService();
            String code = editable.toString();
            // The activity is the lifecycle owner, so the result is delivered only while the
            // activity is active and the observer is removed when it is destroyed.
            inviteService.apiRequest(new InviteCodeInfoCoroutine(inviteService, code, null), new InviteCodeErrorHandler(addInviteCodeActivity)).observe(addInviteCodeActivity, new AddInviteCodeActivity.ChangedObserver(new InviteCodeInfoHandler(addInviteCodeActivity, activityInviteCodeBinding)));
        }
    }
}
