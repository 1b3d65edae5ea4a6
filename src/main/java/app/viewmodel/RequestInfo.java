/*
 * Plain mutable holder for a label, APK download URI, Context and version code.
 */
package app.viewmodel;

import android.content.Context;

public final class RequestInfo {
    public String label;
    public String apkDownloadUri;
    public Context context;
    public long versionCode;
}
