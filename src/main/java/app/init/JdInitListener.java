/*
 * Receives the result of the Kepler SDK's asynchronous init from AppInitializer and logs either
 * outcome at error level.
 */
package app.init;

import com.cj.common.log.CJLog;
import com.kepler.jd.Listener.AsyncInitListener;

public final class JdInitListener implements AsyncInitListener {
    @Override
    public final void onFailure() {
        CJLog.Companion.e("京东", "京东SDK初始化失败");
    }

    @Override
    public final void onSuccess() {
        CJLog.Companion.e("京东", "京东SDK初始化成功");
    }
}
