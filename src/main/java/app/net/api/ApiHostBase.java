package app.net.api;

import app.base.BaseViewModel;

import ea.i_2;

public final class ApiHostBase extends BaseViewModel {
    /**
     * Built from the shared ApiServiceFactory instance when this view model is created.
     */
    public final i_2 api = aa.c_2.r0(ApiServiceFactory.INSTANCE);
}
