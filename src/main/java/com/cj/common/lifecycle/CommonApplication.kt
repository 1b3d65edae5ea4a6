/*
 * Runs one-time setup of shared libraries when the host application starts, and keeps the
 * application context in a companion field for code without its own Context. Reading context
 * before onCreate or setApplicationContext runs throws; the memory and terminate callbacks do
 * nothing.
 */
package com.cj.common.lifecycle

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cj.common.image.ImageLoader
import com.cj.common.jni.JNIUtil
import com.cj.common.log.CJLogConfig
import com.cj.common.log.CJLogManager
import com.hm.lifecycle.api.IApplicationLifecycleCallbacks
import com.tencent.mmkv.MMKV

class CommonApplication : IApplicationLifecycleCallbacks {

    override fun onCreate(context: Context) {
        // The cast throws ClassCastException if the given context is not an Application.
        val application = context as Application
        applicationContext = application.applicationContext
        MMKV.initialize(context)
        JNIUtil.init()
        ARouter.init(application)
        // Logging uses a fixed global tag and is always enabled.
        CJLogManager.init(object : CJLogConfig() {
            override fun getGlobalTag(): String {
                return "CommonApplication"
            }

            override fun enable(): Boolean {
                return true
            }
        })
        ImageLoader.init()
        application.registerActivityLifecycleCallbacks(CommonActivityLifecycleCallbacks())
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

    companion object {

        private var applicationContext: Context? = null

        val context: Context
            get() {
                // Fails loudly instead of returning null.
                if (applicationContext == null) {
                    throw RuntimeException("CommonApplication需要初始化")
                }
                return applicationContext!!
            }

        fun getApplicationContext(): Context? {
            return applicationContext
        }

        /**
         * Passing null clears the stored context, so context throws again afterwards.
         */
        fun setApplicationContext(applicationContext: Context?) {
            CommonApplication.applicationContext = applicationContext
        }
    }
}
