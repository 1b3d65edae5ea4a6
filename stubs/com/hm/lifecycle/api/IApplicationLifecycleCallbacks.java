// Stand-in for AppLifecycle's IApplicationLifecycleCallbacks (com.hm.lifecycle.api, not served): a
// module's share of the Application's lifecycle; ApplicationLifecycleManager calls it.
package com.hm.lifecycle.api;

import android.content.Context;

public interface IApplicationLifecycleCallbacks {
    /** Higher runs earlier. */
    int getPriority();

    void onCreate(Context context);

    void onLowMemory();

    void onTrimMemory(int level);

    void onTerminate();
}
