/*
 * Supplies the AuthApi service on demand: the shared INSTANCE is a no-argument function whose
 * invoke builds the service through HttpManage each time it is called.
 */
package app.remote;

import com.cj.common.http.service.HttpManage;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.mine.setting2.AuthApi;

public final class ApiServiceFactory extends Lambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (AuthApi) HttpManage.Companion.create(AuthApi.class);
    }
}
