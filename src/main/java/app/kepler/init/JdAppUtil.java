/*
 * Checks whether the package held in JINGDONG_PACKAGENAME is installed by looking up its package
 * info.
 */
package app.kepler.init;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 京东工具
 */
public final class JdAppUtil {
    public static final String TAG = JdAppUtil.class.getName();
    private static final String JINGDONG_PACKAGENAME = "com.jingdong.app.mall";

    /**
     * 是否安装了京东
     */
    public static boolean isJdInstalled(Context context) {
        if (context == null) {
            return false;
        }

        // Counts as installed only if package info is found with a versionCode above 0; a null
        // context returns false before any lookup.
        PackageInfo packageInfo = DeviceInfo.getPackageInfo2(context, JINGDONG_PACKAGENAME);
        return packageInfo != null && packageInfo.versionCode > 0;
    }
}
