package app.network.interceptor;

import com.cj.common.http.exception.HttpException;
import com.cj.common.log.CJLog;

import ec.d0_2;
import ec.e0_2;
import ec.t_2;
import ec.u_2;
import ec.y_2;

import java.io.IOException;
import java.net.UnknownHostException;

import jc.f_2;

// 错误处理: 捕获非业务异常, 抛出统一异常
public final class ErrorHandlingInterceptor implements t_2 {
    /**
     * Every exception becomes HttpException with code 500, including one thrown while reading the
     * body. Only an unknown host gets the network message.
     */
    @Override
    public final d0_2 intercept(t_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        y_2 request = realChain.f;
        u_2.f.getClass();
        u_2 mediaType = u_2.a_2.b("application/json; charset=utf-8");
        try {
            d0_2 response = realChain.a(request);
            // The whole body is read into a String, so the original response body can't be read
            // again.
            String content = response.g.string();
            CJLog.Companion.e(request.b + "\nresponse\n" + content);
            // 响应体已被读取, 用读取到的内容重新包装
            e0_2 newBody = e0_2.create(mediaType, content);
            d0_2.a_2 builder = new d0_2.a_2(response);
            builder.g = newBody;
            d0_2 newResponse = builder.a();
            newResponse.close();
            return newResponse;
        } catch (Exception e) {
            if (e instanceof UnknownHostException) {
                throw new HttpException(500, "网络异常，请检查网络");
            }
            throw new HttpException(500, "服务器异常，请稍后重试");
        }
    }
}
