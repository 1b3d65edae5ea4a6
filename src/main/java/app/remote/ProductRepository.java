package app.remote;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.base.BaseViewModel;

public final class ProductRepository extends BaseViewModel {
    public final Lazy apiService = LazyKt.lazy(ApiServiceFactory.INSTANCE);


    /**
     * Starts the auth-status request with failures ignored, so the caller only ever sees results
     * that succeed.
     */
    public static LiveData requestWithDefaults(ProductRepository repo) {
        IgnoreErrorHandler onFail = IgnoreErrorHandler.INSTANCE;
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        return repo.apiRequest(new AuthStatusCoroutine(repo,null), onFail);
    }
}
