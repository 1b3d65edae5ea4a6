/*
 * Builds the Api client on a caller-supplied OkHttpClient, using Retrofit with a Gson converter.
 */
package com.cj.common.download.helper;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class RequestKt {

	public final static String FAKE_BASE_URL = "http://www.example.com";

	public static final Api apiCreator(OkHttpClient client) {
		Intrinsics.checkNotNullParameter(client, "client");
		Retrofit.Builder builder = new Retrofit.Builder();
		// Retrofit's builder will not build without a base URL; Api.get takes its address through
		// @Url, and an absolute URL there replaces this one.
		builder.baseUrl(FAKE_BASE_URL);
		builder.client(client);
		Gson gson = new Gson();
		builder.addConverterFactory(GsonConverterFactory.create(gson));
		Object create = builder.build().create(Api.class);
		Intrinsics.checkNotNullExpressionValue(create, "create(...)");
		return (Api) create;
	}

}
