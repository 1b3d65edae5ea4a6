package app.mine.setting2;

import com.drareto.valsania.auth.model.AuthStatusInfo;
import com.drareto.valsania.auth.model.TBAuthInfo;
import com.drareto.valsania.base.TQBaseResponse;

import java.util.HashMap;

/**
 * Every endpoint's payload comes wrapped in TQBaseResponse.
 */
public interface AuthApi {

    @cd.f_2("tb/getAuthUrl")
    Object getTbAuthUrl(ha.d_2<? super TQBaseResponse<TBAuthInfo>> continuation);

    @cd.f_2("common/queryAuthStatus")
    Object queryAuthStatus(ha.d_2<? super TQBaseResponse<AuthStatusInfo>> continuation);

    /**
     * This payload is a plain string map rather than a model class.
     */
    @cd.f_2("common/getPddAuthUrl")
    Object getPddAuthUrl(ha.d_2<? super TQBaseResponse<HashMap<String, String>>> continuation);
}
