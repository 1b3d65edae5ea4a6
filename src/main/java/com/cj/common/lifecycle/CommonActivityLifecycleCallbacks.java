/*
 * Logs each activity lifecycle event under the activity's local class name. Only creation and
 * destruction also change state: they add the activity to the shared AppActivityMgr registry or
 * remove it. Logging goes through CJLog, which throws unless CJLogManager has been initialized
 * with a config, so this callback should be registered only after that setup.
 */
package com.cj.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cj.common.log.CJLog;
import com.cj.common.tools.AppActivityMgr;

/**
 * app页面生命周期管理
 */
public final class CommonActivityLifecycleCallbacks
        implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        // The log call runs first, so if logging is uninitialized its RuntimeException stops
        // addActivity from running and the activity is never tracked.
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivityCreated");
        AppActivityMgr.Companion.addActivity(p0);
    }


    @Override
    public void onActivityDestroyed(Activity p0) {
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivityDestroyed");
        // Removal pairs with the add in onActivityCreated and keeps the registry from holding
        // activities that have been destroyed.
        AppActivityMgr.Companion.removeActivity(p0);
    }

    @Override
    public void onActivityPaused(Activity p0) {
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity p0) {
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivitySaveInstanceState");

    }

    @Override
    public void onActivityStarted(Activity p0) {
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivityStarted");

    }

    @Override
    public void onActivityStopped(Activity p0) {
        CJLog.Companion.d(p0.getLocalClassName() + "===onActivityStopped");
    }


}
