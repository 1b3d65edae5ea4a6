/*
 * A shared no-argument function that builds a HomeApiService through HttpManage.Companion.create.
 * RoomViewModel passes INSTANCE to a lazy delegate, so it runs on the first getHttpService call.
 */
package com.drareto.valsania.room;

import com.cj.common.http.service.HttpManage;

import app.valsania.network.HomeApiService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HttpServiceProvider extends Lambda implements Function0 {
    public static final HttpServiceProvider INSTANCE = new HttpServiceProvider();

    public HttpServiceProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return HttpManage.Companion.create(HomeApiService.class);
    }
}
