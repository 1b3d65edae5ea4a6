/*
 * Passes each request down the OkHttp chain, reads the whole response body as text, logs it with
 * the request URL, and returns a copy of the response carrying that text as a new body. Any
 * exception on the way becomes an HttpException with code 500.
 */
package app.network.interceptor;

import com.cj.common.http.exception.HttpException;
import com.cj.common.log.CJLog;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.internal.http.RealInterceptorChain;

// 错误处理: 捕获非业务异常, 抛出统一异常
public final class ErrorHandlingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        MediaType.Companion.getClass();
        // Every rebuilt body is labelled UTF-8 JSON, whatever content type the server sent.
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        try {
            Response response = realChain.proceed(request);
            // string() consumes the body, so a new one is built from the text; a failure here also
            // lands in the catch.
            String content = response.body().string();
            CJLog.Companion.e(request.url() + "\nresponse\n" + content);
            // 响应体已被读取, 用读取到的内容重新包装
            ResponseBody newBody = ResponseBody.create(mediaType, content);
            Response.Builder builder = new Response.Builder(response);
            builder.body(newBody);
            Response newResponse = builder.build();
            newResponse.close();
            return newResponse;
        } catch (Exception e) {
            // An unresolvable host gets a check-your-network message; every other exception gets a
            // generic server message.
            if (e instanceof UnknownHostException) {
                throw new HttpException(500, "网络异常，请检查网络");
            }
            throw new HttpException(500, "服务器异常，请稍后重试");
        }
    }
}
