/*
 * Maps the update flag of a VersionInfo to an action: 1 shows the update dialog with false, 2
 * shows it with true, 0 opens customer service, and null or any other value does nothing. The
 * dialog is given the download URL, description and version code from the same VersionInfo.
 */
package app.click2;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.mine.msg.entity.VersionInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Handles the version check result according to its update flag.
 */
public final class VersionCheckHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public VersionCheckHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        VersionInfo versionInfo = (VersionInfo) obj;
        Integer updateFlag = versionInfo != null ? versionInfo.getUpdateFlag() : null;
        // A null VersionInfo gives a null flag, so it takes the do-nothing path and the getters
        // below are never reached.
        if (updateFlag == null || updateFlag.intValue() != 1) {
            if (updateFlag == null || updateFlag.intValue() != 2) {
                if (updateFlag != null && updateFlag.intValue() == 0) {
                    activity.showCustomerService();
                }
                return Unit.INSTANCE;
            }
            MainActivity.showUpdateDialog(activity, versionInfo.getDownloadUrl(), true, versionInfo.getUpdateDesc(), versionInfo.getAppVerCode());
            return Unit.INSTANCE;
        }
        MainActivity.showUpdateDialog(activity, versionInfo.getDownloadUrl(), false, versionInfo.getUpdateDesc(), versionInfo.getAppVerCode());
        return Unit.INSTANCE;
    }
}
