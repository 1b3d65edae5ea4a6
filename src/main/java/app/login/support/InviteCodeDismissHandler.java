/*
 * Function1 callback that receives a Throwable, ignores it, hides the invite view model's loading
 * indicator on the owning activity and returns Unit.
 */
package app.login.support;

import com.drareto.valsania.login.AddInviteCodeActivity;

public final class InviteCodeDismissHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final AddInviteCodeActivity activity;

    public InviteCodeDismissHandler(AddInviteCodeActivity addInviteCodeActivity) {
        super(1);
        this.activity = addInviteCodeActivity;
    }

    @Override
    public kotlin.Unit invoke(Throwable obj) {
        this.activity.getInviteService().hideLoading();
        return kotlin.Unit.INSTANCE;
    }
}
