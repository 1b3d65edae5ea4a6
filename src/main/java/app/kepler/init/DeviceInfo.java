package app.kepler.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.kepler.jd.Listener.IOaidCallBck;

import java.security.MessageDigest;

/**
 * Process-wide static state. Nothing here synchronizes writes to these fields.
 */
public final class DeviceInfo {

    public static String packageName;
    /**
     * Stays -1 until loadAppInfo reads the package info successfully.
     */
    public static int versionCode = -1;
    public static String versionName;
    public static String signatureSha1;
    public static String extraId;
    public static String sdkVersion;
    public static IOaidCallBck oaidCallback;
    public static String cachedOaid;

    /**
     * Returns null for an empty name or a package that is not installed. The result carries
     * signing info because GET_SIGNATURES is requested.
     */
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return null;

        try {
            synchronized (DeviceInfo.class) {
                PackageInfo result = null;
                result = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (result != null) {
                    return result;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }


    /**
     * Asks the registered callback on every call. Never returns null: a missing callback or a null
     * answer gives "".
     */
    public static String getOaid() {
        String tempOaid = "";
        if (oaidCallback != null) {
            tempOaid = oaidCallback.getOaid();
        }
        return tempOaid == null ? "" : tempOaid;

    }

    /**
     * A null cache is replaced by "" and kept, so this never returns null.
     */
    public static String getCachedOaid() {
        if (cachedOaid == null) {
            cachedOaid = "";
        }
        return cachedOaid;
    }


    /**
     * Returns the lowercase hex SHA-1 of the first signing certificate, cached in preferences
     * under "shasign". Any failure returns "". An empty result is not stored, so the next call
     * tries again.
     */
    public static String getSignatureSha1(Context context) {
        String signature = "";
        try {
            signature = PrefsStore.getPreferenceString(context, "shasign");
            if (signature == null || "".equals(signature)) {
                Signature[] signs = null;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                    if (packageInfo != null) {
                        signs = packageInfo.signatures;
                    }
                } catch (Exception err) {
                } catch (Error err0) {
                }
                byte[] bytes = null;
                if (signs != null) {
                    // Only the first signature is hashed. An empty array throws here, and the
                    // outer catch turns that into "".
                    bytes = signs[0].toByteArray();
                }
                try {
                    byte[] shab = null;
                    if (bytes != null) {
                        MessageDigest alg = MessageDigest.getInstance("SHA-1");
                        alg.update(bytes);
                        shab = alg.digest();
                    }
                    if (shab != null) {
                        String tsha1 = "";
                        for (int i = 0; i < shab.length; i++) {
                            // The 0xFF mask maps the signed byte to 0..255, and the padding keeps
                            // two digits per byte. For example, byte 0x0A becomes "0a", not "a".
                            // Twenty digest bytes give 40 characters.
                            String str = Integer.toHexString(shab[i] & 0xFF);
                            if (str.length() == 1) {
                                tsha1 += "0" + str;
                            } else {
                                tsha1 += str;
                            }
                        }
                        signature = tsha1;
                    }
                } catch (Exception e) {
                }
                if (signature == null) {
                    signature = "";
                }
                if (!"".equals(signature)) {
                    PrefsStore.storePreferenceString(context, "shasign", signature);
                }
            }
        } catch (Exception err) {
            signature = "";
        }
        return signature;
    }


    /**
     * Fills packageName, versionCode and versionName from the PackageManager. With a null context,
     * or if a lookup throws, the fields keep their previous values.
     */
    public static void loadAppInfo(Context context) {
        if (context == null)
            return;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                    versionCode = packageInfo.versionCode;
                    versionName = packageInfo.versionName;
                }

                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    String name = "";
                    if (appInfo.labelRes != 0) {
                        name = context.getResources().getString(appInfo.labelRes);
                    } else if (appInfo.nonLocalizedLabel != null) {
                        name = appInfo.nonLocalizedLabel.toString();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
