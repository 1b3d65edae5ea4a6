/*
 * Builds the ApiService through HttpManage. ApiHostBase's Lazy invokes this shared no-argument
 * lambda on first access and reuses the result after that.
 */
package app.net.api;

import app.net.service.ApiService;

import com.cj.common.http.service.HttpManage;

import kotlin.jvm.internal.Lambda;

public final class ApiServiceFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ApiService) HttpManage.Companion.create(ApiService.class);
    }
}
