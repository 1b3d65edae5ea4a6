package app.network.interceptor;

import com.google.gson.Gson;

import ec.b0_2;
import ec.c0_2;
import ec.d0_2;
import ec.p_2;
import ec.t_2;
import ec.u_2;
import ec.y_2;

import java.io.IOException;
import java.util.HashMap;

import jc.f_2;

import pa.h_2;

// 将编号化表单请求转化为json请求
public final class JsonBodyInterceptor implements t_2 {
    /**
     * Only bodies of type p_2 are rewritten. Requests with no body, or with any other body type,
     * go on unchanged.
     */
    @Override
    public final d0_2 intercept(t_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        y_2 request = realChain.f;
        c0_2 body = request.e;
        if (body != null && body instanceof p_2) {
            // A repeated field name keeps only its last value. HashMap does not keep field order
            // in the JSON.
            HashMap map = new HashMap();
            p_2 formBody = (p_2) body;
            int size = formBody.a.size();
            for (int i = 0; i < size; i++) {
                map.put(formBody.a(i), formBody.b(i));
            }
            String json = new Gson().toJson(map);
            c0_2.a_2 companion = c0_2.Companion;
            u_2.f.getClass();
            u_2 mediaType = u_2.a_2.b("application/json; charset=utf-8");
            h_2.c(json);
            companion.getClass();
            b0_2 requestBody = c0_2.a_2.a(json, mediaType);
            // 保留原请求方法, 替换为json请求体
            y_2.a_2 builder = new y_2.a_2(request);
            // Passing request.c keeps the original method while the JSON body replaces the old
            // one.
            builder.c(request.c, requestBody);
            request = builder.a();
        }
        return realChain.a(request);
    }
}
