/*
 * Application lifecycle callback that stores the application context in a static companion field
 * during onCreate. The field stays null until then. The other hooks do nothing, and the reported
 * priority is 5.
 */
package com.cj.poputil

import android.app.Application
import android.content.Context
import com.hm.lifecycle.api.IApplicationLifecycleCallbacks

class PopApp : IApplicationLifecycleCallbacks {
    companion object {
        var appContext: Context? = null
    }

    override fun onCreate(app: Context) {
        appContext = (app as Application).applicationContext
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onTerminate() {
    }

    override fun getPriority(): Int {
        return 5
    }

}
