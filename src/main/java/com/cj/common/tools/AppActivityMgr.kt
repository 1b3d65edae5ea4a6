package com.cj.common.tools

import android.app.Activity
import java.util.Stack

/**
 * The activities that are alive, oldest first: CommonActivityLifecycleCallbacks adds each one on
 * creation and removes it on destruction.
 */
class AppActivityMgr {
    companion object {
        private val activityStack = Stack<Activity>()

        fun addActivity(activity: Activity) {
            activityStack.add(activity)
        }

        fun removeActivity(activity: Activity) {
            activityStack.remove(activity)
        }

        fun getCurrentActivityStack(): Stack<Activity> = activityStack
    }
}
