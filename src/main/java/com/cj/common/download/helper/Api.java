/*
 * Declares one streaming GET whose full address and headers come from the caller; the Continuation
 * parameter makes it a Kotlin suspend call.
 */
package com.cj.common.download.helper;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

public interface Api {
 
	@GET
	@Streaming
	Object get(@Url String url, @HeaderMap Map<String, String> map,
			Continuation<? super Response<ResponseBody>> continuation);

}
