package app.net.api;

import app.base.BaseViewModel;

import kotlin.Lazy;

public final class ApiHostBase extends BaseViewModel {
    /**
     * Built from the shared ApiServiceFactory instance when this view model is created.
     */
    public final Lazy api = kotlin.LazyKt.lazy(ApiServiceFactory.INSTANCE);
}
