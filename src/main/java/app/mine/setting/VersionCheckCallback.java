/*
 * Acts on a version check result by its update flag. Flag 1 opens the update flow with false as
 * the third argument. Flag 2 opens it with true. Flag 0 shows an "already latest" toast. A null
 * result, a null flag or any other value does nothing.
 */
package app.mine.setting;

import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.mine.msg.entity.VersionInfo;
import com.drareto.valsania.mine.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VersionCheckCallback extends Lambda implements Function1 {

    public final SettingActivity activity;

    public VersionCheckCallback(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        VersionInfo versionInfo = (VersionInfo) obj;
        if (versionInfo != null) {
            num = versionInfo.getUpdateFlag();
        } else {
            num = null;
        }
        // Tests flag 1 first, then 2, then 0. A null result leaves num null, so none of the
        // branches run.
        if (num == null || num.intValue() != 1) {
            if (num == null || num.intValue() != 2) {
                if (num != null && num.intValue() == 0) {
                    ToastUtil.showToast("已经是最新版本");
                }
            } else {
                    // Flag 2 path. It passes true along with the download URL, description and
                    // version code.
                    SettingActivity.showUploadProgress(
                            activity,
                            versionInfo.getDownloadUrl(),
                            true,
                            versionInfo.getUpdateDesc(),
                            versionInfo.getAppVerCode()
                    );
            }
        } else {
            // Flag 1 path. It uses the same arguments as the flag 2 path, except that the boolean
            // is false.
            SettingActivity.showUploadProgress(
                    activity,
                    versionInfo.getDownloadUrl(),
                    false,
                    versionInfo.getUpdateDesc(),
                    versionInfo.getAppVerCode()
            );
        }
        return Unit.INSTANCE;
    }
}
