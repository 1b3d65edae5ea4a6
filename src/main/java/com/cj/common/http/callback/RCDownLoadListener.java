/*
 * Callbacks for a download: start, integer progress, finished file path, or failure message.
 */
package com.cj.common.http.callback;

import android.content.pm.PackageManager;

public interface RCDownLoadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path) throws PackageManager.NameNotFoundException;

    void onFail(String message);
}
