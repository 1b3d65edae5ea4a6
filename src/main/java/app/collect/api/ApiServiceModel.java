/*
 * A view model that exposes an ApiService proxy built lazily. The service field wraps the shared
 * ServiceFactory function in a Kotlin Lazy, so HttpManage creates the ApiService only when the
 * value is first read and reuses it after that.
 */
package app.collect.api;

import app.base.BaseViewModel;

import app.service.ApiService;

import kotlin.Lazy;

import kotlin.LazyKt;

import com.cj.common.http.service.HttpManage;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ApiServiceModel extends BaseViewModel {
    public final Lazy<ApiService> service = LazyKt.lazy(ServiceFactory.INSTANCE);

    public static final class ServiceFactory extends Lambda<ApiService> implements Function0<ApiService> {
        public static final ServiceFactory INSTANCE = new ServiceFactory();

        public ServiceFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final ApiService invoke() {
            return (ApiService) HttpManage.Companion.create(ApiService.class);
        }
    }
}
