package com.cj.common.permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: whether they are held, and asking for them from the activity behind a
 * context, with the answer handed to a CJPermissionCallback.
 */
class CJPermissionMgr {
    companion object {
        private var requestCount = 0

        fun hasPermission(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        fun requstPermissions(context: Context, permissions: Array<String>, callback: CJPermissionCallback) =
            requstPermission(context, permissions, callback)

        /**
         * All granted: onGranted with them all. Otherwise onDenied with the refused ones, and
         * hasAlwaysDeniedPermission with those the system will no longer ask for.
         */
        fun requstPermission(context: Context, permissions: Array<String>, callback: CJPermissionCallback) {
            if (hasPermission(context, *permissions)) {
                callback.onGranted(permissions.toList())
                return
            }
            val activity = activityOf(context) as? ComponentActivity ?: run {
                callback.onDenied(permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED })
                return
            }
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "CJPermissionMgr" + requestCount++, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                val denied = permissions.filter { result[it] != true }
                if (denied.isEmpty()) {
                    callback.onGranted(permissions.toList())
                } else {
                    callback.onDenied(denied)
                    val forever = denied.filter { !activity.shouldShowRequestPermissionRationale(it) }
                    if (forever.isNotEmpty()) callback.hasAlwaysDeniedPermission(forever)
                }
            }
            launcher.launch(permissions)
        }

        private fun activityOf(context: Context): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> activityOf(context.baseContext)
            else -> null
        }
    }
}
