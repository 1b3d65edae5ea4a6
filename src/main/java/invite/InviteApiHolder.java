/*
 * A view model that passes the invite service calls to BaseViewModel.apiRequest and returns
 * LiveData for the screen to observe. The Retrofit service behind them is built by ApiFactory
 * through HttpManage the first time api is read, not when the view model is created.
 */
package invite;

import app.base.BaseViewModel;
import com.cj.common.http.service.HttpManage;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InviteApiHolder extends BaseViewModel {

    // Retrofit service, created on first use
    public final Lazy api = kotlin.LazyKt.lazy(ApiFactory.INSTANCE);

    /** The invitation link and message of the user. */
    public final androidx.lifecycle.LiveData<com.drareto.valsania.mine.invite.entity.InviteInfo> fetchInviteInfo() {
        return apiRequest(new InviteLinkRequest(this));
    }

    /** The poster templates of the invite carousel (type 1). */
    public final androidx.lifecycle.LiveData<com.drareto.valsania.mine.invite.entity.InvitePoster> shareQrTemplate() {
        return apiRequest(new ApiRequestFunction(this, 1));
    }

    public static final class ApiFactory extends Lambda implements Function0 {
        public static final ApiFactory INSTANCE = new ApiFactory();

        public ApiFactory() {
            super(0);
        }

        @Override
        public final java.lang.Object invoke() {
            // The lazy delegate calls this once, on first access; the cast only fixes the type of
            // the created service.
            return (InviteApi) HttpManage.Companion.create(InviteApi.class);
        }
    }
}
