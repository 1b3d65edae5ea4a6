/*
 * Turns the result of an image-pick request into a file path and hands it to callback.
 * onActivityResult tries sources in a fixed order: first customPath if that file exists, then a
 * "custom_path" string extra, then the result Uri. The Uri is resolved by its kind (document,
 * content or file), and getImagePath reads the DATA column through the content resolver.
 * requestCode, callback and customPath are public and read only when a result arrives.
 */
package app.imagepick

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.cj.common.log.CJLog
import java.io.File

class ImagePickFragment : Fragment() {
    var pickIntent : Intent?=null
    /**
     * Only a result that carries this same code is handled, so the code that starts the pick must
     * use it.
     */
    var requestCode = 666
    var callback : ImagePickCallback?=null
    /**
     * When non-empty and naming a file that exists, this path is used ahead of anything in the
     * returned Intent.
     */
    var customPath = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results for other requests end here without any callback.
        if(requestCode != this.requestCode || resultCode != Activity.RESULT_OK ){
            return
        }
        //处理返回数据
        if(customPath.isNotEmpty() && File(customPath).exists()){
            callback?.onImagePicked(customPath)
            return
        }

        //Extra中带有路径时直接取用
        val extraPath = data?.extras?.getString("custom_path","")
        // isNullOrEmpty covers both a missing extras bundle and an empty value, so only a real
        // path returns early.
        if(!extraPath.isNullOrEmpty()){
            callback?.onImagePicked(extraPath)
            return
        }

        // With no Uri there is nothing to resolve, so the error is logged and callback is not
        // called.
        if(data?.data == null){
            CJLog.e("图片data为空～～～")
            return
        }

        // Stays empty when no branch below matches, for example an unhandled document authority.
        var imagePath: String? = ""

        // 判断是否是 Document 类型的 Uri
        if (DocumentsContract.isDocumentUri(requireContext(), data?.data)) {
            // 获取 Document Id之类的数据
            val docId = DocumentsContract.getDocumentId(data?.data)
            when (data?.data?.authority) {
                "com.android.providers.media.documents" -> {
                    // Media document ids take the form type:number, so "image:42" gives id 42 and
                    // the selection _id=42 against external images.
                    val id = docId.split(":")[1] // 解析图片的 id
                    val selection = MediaStore.Images.Media._ID + "=" + id
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection) // 获取图片真实路径
                }
                "com.android.providers.downloads.documents" -> {
                    val uri = Uri.parse("content://downloads/public_downloads")
                    // toLongOrNull turns a non-numeric id into null instead of throwing, which
                    // leaves imagePath null.
                    val contentUri = docId.toLongOrNull()?.let { ContentUris.withAppendedId(uri, it) }
                    imagePath = contentUri?.let { getImagePath(it, null) } // 获取图片真实路径
                }
            }
        } else if ("content".equals(data?.data?.scheme, ignoreCase = true)) {
            // 如果是 content 类型的 Uri
            imagePath = getImagePath(data?.data, null)
        } else if ("file".equals(data?.data?.scheme, ignoreCase = true)) {
            // 如果是 file 类型的 Uri，直接获取图片路径即可
            imagePath = data?.data!!.path
        }
        // A null lookup result is sent as an empty string, so the callback never receives null.
        callback?.onImagePicked(imagePath ?: "")
    }

    /**
     * Returns the DATA column of the first matching row, or null when there is no cursor, no row
     * or no such column.
     */
    private fun getImagePath(uri: Uri?, selection: String?): String? {
        var path: String? = null
        // 通过 Uri 和 selection 来获取真实的图片路径
        val cursor = requireContext().contentResolver.query(uri!!, null, selection, null, null)
        // use closes the cursor even if reading it throws.
        cursor?.use {
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index)
            }
        }
        return path
    }
}
