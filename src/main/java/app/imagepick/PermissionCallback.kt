package app.imagepick

import androidx.fragment.app.FragmentActivity
import com.cj.common.permission.CJPermissionCallback
import common.WechatApiHolder
import imagepick.PhotoCaptureListener

/** Opens the camera for activity once the camera permission is granted; a refusal does nothing. */
class PermissionCallback(val activity: FragmentActivity, val listener: PhotoCaptureListener) : CJPermissionCallback {
    override fun onGranted(grantedList: MutableList<String>) {
        WechatApiHolder.openCamera(activity, listener)
    }

    override fun onDenied(deniedList: MutableList<String>) {
    }

    override fun hasAlwaysDeniedPermission(deniedForeverList: MutableList<String>) {
    }
}
