package com.cj.common.http

import com.cj.common.http.service.HttpManage
import com.drareto.valsania.base.TQBaseResponse
import com.sun.net.httpserver.HttpServer
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET
import java.net.InetSocketAddress

/** HttpManage: services built by create() send each request through init's interceptors, in order. */
class HttpManageTest {

    interface Ping {
        @GET("ping")
        fun ping(): Call<TQBaseResponse<String>>
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/ping") { ex ->
            val seen = ex.requestHeaders.getFirst("X-Chain") ?: ""
            val body = "{\"code\":0,\"data\":\"$seen\"}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun append(step: String) = Interceptor { chain ->
        val request = chain.request()
        val before = request.header("X-Chain")?.plus(",") ?: ""
        chain.proceed(request.newBuilder().header("X-Chain", before + step).build())
    }

    @Test
    fun requestsPassTheInterceptorsInOrder() {
        HttpManage.init(
            "http://127.0.0.1:${server.address.port}/api/",
            arrayListOf(append("sign"), append("json")),
            arrayListOf(append("network"))
        )
        val answer = HttpManage.create(Ping::class.java).ping().execute().body()!!
        assertEquals("sign,json,network", answer.data)
    }
}
