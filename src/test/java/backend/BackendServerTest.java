package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackendServerTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** POST message/closeMsg as the app sends it (form turned JSON, no token), signed over signedId. */
    private static int closeMsg(String id, String signedId) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // SignInterceptor: fields, timestamp, access-token, imei sorted by key, "k=v&", the secret, MD5
        Map<String, String> fields = new TreeMap<>(Map.of("id", signedId, "timestamp", timestamp, "access-token", "", "imei", "123456789"));
        StringBuilder sb = new StringBuilder();
        fields.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((sb + "SIGN_SECRET_PLACEHOLDER").getBytes(StandardCharsets.UTF_8));
        Request request = new Request.Builder().url(base + "message/closeMsg")
                .post(RequestBody.create("{\"id\":\"" + id + "\"}", MediaType.get("application/json; charset=utf-8")))
                .header("sign", String.format("%032x", new BigInteger(1, md5)))
                .header("timestamp", timestamp).header("access-token", "").header("imei", "123456789").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.get("code").getAsInt();
        }
    }

    @Test
    public void refusesAWrongSign() throws Exception {
        assertEquals(BackendServer.BAD_SIGN, closeMsg("m1", "m2"));
    }

    @Test
    public void callNeedingLoginAnswers40101WithoutToken() throws Exception {
        assertEquals(40101, closeMsg("m1", "m1"));
    }
}
