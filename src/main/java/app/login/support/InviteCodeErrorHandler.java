/*
 * Callback that InviteCodeTextWatcher passes as apiRequest's second argument. Whatever it
 * receives, it hides loading and sets the inviter block to GONE (8), so a card from an earlier
 * lookup is not left showing.
 */
package app.login.support;

import com.drareto.valsania.login.AddInviteCodeActivity;

public final class InviteCodeErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddInviteCodeActivity activity;

    public InviteCodeErrorHandler(AddInviteCodeActivity addInviteCodeActivity) {
        super(1);
        this.activity = addInviteCodeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        AddInviteCodeActivity addInviteCodeActivity = this.activity;
        addInviteCodeActivity.getInviteService().hideLoading();
        addInviteCodeActivity.getBinding().llInviteInfo.setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }
}
