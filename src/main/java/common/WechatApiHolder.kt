package common

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.imagepick.ImagePickCallback
import app.imagepick.ImagePickFragment
import com.tencent.mm.opensdk.openapi.IWXAPI
import imagepick.PhotoCaptureListener
import java.io.File

/**
 * Shared helpers of the app (this name is used for several of them across the tree): the WeChat
 * API that AppInitializer registers, the view-tree search that JTabBottomLayout uses, and the
 * photo picker's camera.
 */
object WechatApiHolder {

    /** The registered WeChat API, or null before AppInitializer ran. */
    @JvmField
    var api: IWXAPI? = null

    /** The same API under the name some callers use. */
    val wxApi: IWXAPI?
        get() = api

    /** The first view of the given type in the tree of group (group itself first, then depth-first), or null. */
    @JvmStatic
    fun <T> findTypeView(group: ViewGroup, type: Class<T>): T? {
        if (type.isInstance(group)) return type.cast(group)
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) findTypeView(child, type)?.let { return it }
        }
        return null
    }

    /**
     * Opens the camera, its photo going to a new file in the app's pictures folder. A headless
     * ImagePickFragment gets the result and hands that file's path to listener when the camera
     * returns RESULT_OK with the file written.
     */
    @JvmStatic
    fun openCamera(activity: FragmentActivity, listener: PhotoCaptureListener) {
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".photopicker_fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val fragment = ImagePickFragment()
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction().add(fragment, "ActicityCallbackFragment").commitAllowingStateLoss()
        // The fragment must be attached before startActivityForResult is called on it.
        fragmentManager.executePendingTransactions()
        fragment.pickIntent = intent
        fragment.customPath = file.absolutePath
        fragment.callback = object : ImagePickCallback {
            override fun onImagePicked(path: String) = listener.onPhotoCaptured(path)
        }
        fragment.startActivityForResult(intent, fragment.requestCode)
    }
}
