package app.net.api;

import app.base.BaseViewModel;

import app.net.service.ApiService;

import kotlin.Lazy;

public final class ApiHostBase extends BaseViewModel {
    /**
     * Built from the shared ApiServiceFactory instance when this view model is created.
     */
    public final Lazy<ApiService> api = kotlin.LazyKt.lazy(ApiServiceFactory.INSTANCE);

    /** Ends the loading state of a request that has answered. */
    public final void cleanupLiveData() {
        hideLoading();
    }
}
