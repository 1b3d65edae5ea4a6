/*
 * Handles the result of the storage permission request for the gallery screen. When granted, it
 * either starts a one-time video download or saves the current image, depending on whether the
 * gallery has a video and which page is showing. A download is keyed by a hash of the video URL
 * and stored in the app's external "videos" directory. A VideoDownloadDialog is shown, and the
 * task's progress flow is collected in the activity's lifecycleScope. Each value goes to
 * SaveVideoSuspendLambda together with a progress counter shared across calls. onComplete posts
 * SaveResultRunnable(0) to the UI thread.
 */
package app.listener

import androidx.lifecycle.lifecycleScope
import app.dialog2.VideoDownloadDialog
import app.binding.GalleryBinding
import app.init.ImageLoadCallback
import com.drareto.valsania.detail.GalleryActivity
import com.cj.common.download.core.DownloadConfig
import com.cj.common.download.download
import com.cj.common.jni.JNIUtil
import com.cj.common.permission.CJPermissionCallback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 图库下载权限回调
 */
class GalleryPermissionCallback(
    private val activity: GalleryActivity
) : CJPermissionCallback, ImageLoadCallback {

    override fun onProgress() {
    }

    override fun onGranted(permissions: MutableList<String>) {
        // Only the first pager page holds the video, so any other page falls through to saving the
        // image shown there.
        if (activity.hasVideo) {
            if ((activity.binding as GalleryBinding).viewPager.currentItem == 0) {
                // One IntRef lives across every progress emission, so SaveVideoSuspendLambda can
                // compare each new value with the last one it saw.
                val currentProgress = Ref.IntRef()

                // 只有在视频且当前在第一页时，才尝试下载视频
                if (!activity.downloadStarted) {
                    // The flag is set before the task is built, so a second grant while this
                    // download exists skips the whole block instead of starting a duplicate.
                    activity.downloadStarted = true
                    // The file name is the lowercase hash of the URL bytes plus ".mp4", so the
                    // same URL always maps to the same file; the !! on the directory makes a null
                    // result end this call with an exception.
                    activity.downloadTask = download(
                        coroutineScope = activity.lifecycleScope,
                        url = activity.videoUrl,
                        fileName = "${JNIUtil.md5(activity.videoUrl.toByteArray()).lowercase(Locale.getDefault())}.mp4",
                        savePath = activity.getExternalFilesDir("videos")!!.absolutePath,
                        config = DownloadConfig()
                    )
                    // The dialog's cancel listener gets the activity, so cancelling can reach the
                    // download task stored on it.
                    val downloadDialog = VideoDownloadDialog(activity)
                    downloadDialog.show()
                    downloadDialog.setOnCancelListener(DownloadCancelListener(activity))
                    // The progress flow is collected only when both the task and its progress()
                    // are non-null; collection stops when the lifecycleScope is cancelled.
                    activity.downloadTask?.progress()?.let { progressFlow ->
                        activity.lifecycleScope.launch {
                            progressFlow.collect { SaveVideoSuspendLambda(downloadDialog, currentProgress,activity, null).invoke(it, null) }
                        }
                    }

                    // 启动下载
                    activity.downloadTask?.start()
                }
            } else {
                // 如果在其他页，保存当前图片
                activity.saveCurrentImage()
            }
        } else {
            // 如果只有图片，直接保存图片
            activity.saveCurrentImage()
        }
    }

    /**
     * A denial leaves the activity untouched, so nothing is downloaded or saved.
     */
    override fun onDenied(permissions: MutableList<String>) {
        // 权限被拒绝
    }

    override fun hasAlwaysDeniedPermission(permissions: MutableList<String>) {
        // 权限被永久拒绝
    }

    /**
     * The result runnable touches UI, so it is posted with runOnUiThread whatever thread calls
     * onComplete.
     */
    override fun onComplete(list: ArrayList<*>?) {
        activity.runOnUiThread(SaveResultRunnable(0))
    }

}
