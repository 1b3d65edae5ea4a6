/*
 * Declares static entry points implemented in the "native-lib" library, which is loaded once, when
 * the class is first initialized, before any of them can be called.
 */
package com.cj.common.jni;

import android.content.Context;

public class JNIUtil {

    static {
        System.loadLibrary("native-lib");
    }

    public static native void init();

    public static native String md5(byte[] str);

    public static native String getSha1(Context context);

    public static native String getPublicKey();

    public static native String getRandomStr(Context context);

    public static native boolean verifySha1(Context context);

    public static native String getAesKey(Context context);
}
