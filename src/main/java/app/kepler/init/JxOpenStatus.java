/*
 * Acts on the status of a request to open the Jingxi app for a product. On status 0 it passes the
 * scheme to the scheme callback, opens it, records a "unionsdk_openapp_jx" event on the shared
 * reporter and reports status 7 to the action listener. Other statuses pass through to the
 * listener unchanged, and a throw while opening goes to onErrCall from OpenTaskBase.
 */
package app.kepler.init;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.Listener.OpenSchemeCallback;
import com.kepler.jd.sdk.bean.KelperTask;

/**
 * 京喜状态
 */
public final class JxOpenStatus extends OpenTaskBase{
    public final OpenAppAction openAppAction;
    public final OpenSchemeCallback schemeCallback;

    public JxOpenStatus(Context context, String className, KelperTask kelperTask, OpenAppAction openAppAction, OpenSchemeCallback schemeCallback){
        super(context, className, kelperTask);
        this.openAppAction = openAppAction;
        this.schemeCallback = schemeCallback;
    }

    @Override
    public final void onStatus(int status, String skuID, String scheme) {
        OpenAppAction openAppAction = this.openAppAction;
        if (status == 0) {
            if (schemeCallback != null) {
                schemeCallback.callback(scheme);
            }

            try {
                AppUtils.logWarning(TAG, "noticeStatus-启动京喜！！");
                AppUtils.openScheme(mContext, scheme);

                StatisticsReporter reporter = StatisticsReporter.Holder.INSTANCE;
                synchronized (reporter) {
                    reporter.report("unionsdk_openapp_jx", skuID, scheme, "");
                }

                if (openAppAction != null) {
                    // Status 7 marks a successful Jingxi launch; the JD handler reports 8 at this
                    // point.
                    openAppAction.onStatus(7, skuID);
                }
            } catch (Throwable throwable) {
                // A throw from opening, reporting or notifying reports -1, skipping status 7 if
                // the throw came before it.
                onErrCall(-1, throwable.getMessage());
            }
        } else {
            if (openAppAction != null) {
                openAppAction.onStatus(status, skuID);
            }
        }
    }


}
