package app.network.interceptor;

import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

// 将编号化表单请求转化为json请求
public final class JsonBodyInterceptor implements Interceptor {
    /**
     * Only bodies of type FormBody are rewritten. Requests with no body, or with any other body type,
     * go on unchanged.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        RequestBody body = request.body();
        if (body != null && body instanceof FormBody) {
            // A repeated field name keeps only its last value. HashMap does not keep field order
            // in the JSON.
            HashMap map = new HashMap();
            FormBody formBody = (FormBody) body;
            int size = formBody.size();
            for (int i = 0; i < size; i++) {
                map.put(formBody.name(i), formBody.value(i));
            }
            String json = new Gson().toJson(map);
            RequestBody.Companion companion = RequestBody.Companion;
            MediaType.Companion.getClass();
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            Intrinsics.checkNotNull(json);
            companion.getClass();
            RequestBody requestBody = RequestBody.create(json, mediaType);
            // 保留原请求方法, 替换为json请求体
            Request.Builder builder = new Request.Builder(request);
            // Passing request.method() keeps the original method while the JSON body replaces the old
            // one.
            builder.method(request.method(), requestBody);
            request = builder.build();
        }
        return realChain.proceed(request);
    }
}
