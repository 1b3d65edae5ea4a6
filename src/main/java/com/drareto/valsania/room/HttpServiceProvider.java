package com.drareto.valsania.room;

import com.cj.common.http.service.HttpManage;

import app.valsania.network.HomeApiService;

import oa.a_2;

import pa.i_2;

public final class HttpServiceProvider extends i_2 implements a_2 {
    public static final HttpServiceProvider INSTANCE = new HttpServiceProvider();

    public HttpServiceProvider() {
        super(0);
    }

    @Override // oa.a_2
    public final Object invoke() {
        return HttpManage.Companion.create(HomeApiService.class);
    }
}
