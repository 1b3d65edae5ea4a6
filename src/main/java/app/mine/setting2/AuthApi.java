/*
 * Retrofit declarations for three GET endpoints on relative paths, resolved against the client's
 * base URL. Each method takes a Continuation, so from Kotlin they are suspend calls returning a
 * TQBaseResponse that wraps auth info, auth status or a string map.
 */
package app.mine.setting2;

import com.drareto.valsania.auth.model.AuthStatusInfo;
import com.drareto.valsania.auth.model.TBAuthInfo;
import com.drareto.valsania.base.TQBaseResponse;

import java.util.HashMap;

public interface AuthApi {

    @retrofit2.http.GET("tb/getAuthUrl")
    Object getTbAuthUrl(kotlin.coroutines.Continuation<? super TQBaseResponse<TBAuthInfo>> continuation);

    @retrofit2.http.GET("common/queryAuthStatus")
    Object queryAuthStatus(kotlin.coroutines.Continuation<? super TQBaseResponse<AuthStatusInfo>> continuation);

    @retrofit2.http.GET("common/getPddAuthUrl")
    Object getPddAuthUrl(kotlin.coroutines.Continuation<? super TQBaseResponse<HashMap<String, String>>> continuation);
}
