package com.drareto.valsania.base;

import static org.junit.Assert.assertEquals;

import com.cj.common.http.async.ResponseX;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

/** The envelope every backend answer comes in: code 0 is success, anything else a failure with its message. */
public class TQBaseResponseTest {

    private static final Gson GSON = new Gson();

    @Test
    public void codeZeroIsSuccessAndCarriesData() {
        TQBaseResponse<List<String>> r = GSON.fromJson("{\"code\":0,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}",
                new TypeToken<TQBaseResponse<List<String>>>() {}.getType());
        assertEquals(ResponseX.SUCCESS, r.getRequestStatus());
        assertEquals(List.of("a", "b"), r.getRequestData());
    }

    @Test
    public void otherCodesFailWithTheirCodeAndMessage() {
        TQBaseResponse<Object> r = GSON.fromJson("{\"code\":40101,\"msg\":\"login\"}",
                new TypeToken<TQBaseResponse<Object>>() {}.getType());
        assertEquals(ResponseX.FAIL, r.getRequestStatus());
        assertEquals(40101, r.getResponseCode());
        assertEquals("login", r.getErrorMessage());
    }
}
