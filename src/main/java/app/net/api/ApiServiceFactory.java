package app.net.api;

import app.net.service.ApiService;

import com.cj.common.http.service.HttpManage;

import pa.i_2;

public final class ApiServiceFactory extends i_2 implements oa.a_2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ApiService) HttpManage.Companion.create(ApiService.class);
    }
}
