package com.cj.common.http.service

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app: one base URL, and the interceptors given to init in
 * their order. Download services get a client without them, so bodies stream unread.
 */
class HttpManage {
    companion object {
        private lateinit var retrofit: Retrofit
        private lateinit var downloadRetrofit: Retrofit

        fun init(baseUrl: String, interceptors: List<Interceptor>, networkInterceptors: List<Interceptor>) {
            val builder = OkHttpClient.Builder()
            interceptors.forEach { builder.addInterceptor(it) }
            networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
            // an init without interceptors (the upgrade's, before its download) sets the download client only
            if (interceptors.isNotEmpty() || networkInterceptors.isNotEmpty()) retrofit = retrofit(baseUrl, builder.build())
            downloadRetrofit = retrofit(baseUrl, OkHttpClient())
        }

        private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
            Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()

        fun <T> create(service: Class<T>): T = retrofit.create(service)

        fun <T> createDownLoadService(service: Class<T>): T = downloadRetrofit.create(service)
    }
}
