/*
 * View model holding an AuthApi service that is built only on first access to the lazy value, and
 * a static helper that starts an auth-status request through apiRequest with IgnoreErrorHandler,
 * so failures are dropped silently.
 */
package app.remote;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.base.BaseViewModel;
import com.drareto.valsania.auth.model.AuthStatusInfo;

public final class ProductRepository extends BaseViewModel {
    public final Lazy apiService = LazyKt.lazy(ApiServiceFactory.INSTANCE);


    public static LiveData<AuthStatusInfo> requestWithDefaults(ProductRepository repo) {
        IgnoreErrorHandler onFail = IgnoreErrorHandler.INSTANCE;
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        return (LiveData<AuthStatusInfo>) repo.apiRequest(new AuthStatusCoroutine(repo,null), onFail);
    }
}
