/*
 * Runs one of two background jobs chosen by type: downloading a list of images into the pictures
 * folder and gallery, or handing a ready retrofit response to its callback. In the image job each
 * URL is fetched and decoded in turn, saved as a JPEG, and reported through onProgress, and the
 * written files go to onComplete at the end. Callbacks fire on whatever thread runs this Runnable,
 * except the failure notice, which is posted to the Activity's UI thread.
 */
package app.init

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import retrofit2.Call
import app.listener.SaveResultRunnable
import com.cj.common.log.CJLog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import retrofit2.Callback
import retrofit2.Response

/**
 * The meaning of each field depends on type. TYPE_IMAGE expects a URL list, a Context that must be
 * an Activity when a download fails, and an ImageLoadCallback. Any other type expects a retrofit Call
 * (its own callback runnable), a Callback and a Response.
 */
class ImageDownloadTask(private val data: Any, private val context: Any, private val listener: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            TYPE_IMAGE -> {
                // These casts are unchecked, so data, context or listener objects that don't match
                // the type fail with ClassCastException at run time.
                val urls = data as List<String>
                val context = context as Context
                val callback = listener as ImageLoadCallback
                val result = ArrayList<File>()
                for (url in urls) {
                    var bmp: Bitmap? = null
                    try {
                        val imageUrl = URL(url)
                        val conn = imageUrl.openConnection() as HttpURLConnection
                        try {
                            conn.doInput = true
                            conn.connect()
                            // decodeStream returns null for data it can't decode, which then takes
                            // the same path as a network error.
                            bmp = conn.inputStream.use { `is` -> BitmapFactory.decodeStream(`is`) }
                        } finally {
                            conn.disconnect()
                        }
                    } catch (e: MalformedURLException) {
                        CJLog.e("下载图片MalformedURLException")
                        e.printStackTrace()
                    } catch (e: IOException) {
                        CJLog.e("下载图片IOException")
                        e.printStackTrace()
                    }

                    // A null bitmap, from a download or decode failure, skips saving and posts a
                    // result notice to the UI thread instead, so context must be an Activity in
                    // that case.
                    if (bmp != null) {
                        val path: String = BitmapFileSaver.getPicturesPath(context)
                        val baseFolder = File(path)
                        if (!baseFolder.exists()) {
                            // mkdir creates only the last folder, so if a parent is missing the
                            // folder stays absent and the write below ends in the catch.
                            baseFolder.mkdir()
                        }
                        val fileName = System.currentTimeMillis().toString() + ".jpg"
                        var imageFile = File(path,fileName)

                        // Write failures are only logged. The file is scanned and added to the
                        // result only when it was written.
                        var saved = false
                        try {
                            FileOutputStream(imageFile).use { fos ->
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.flush()
                            }
                            saved = true
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        if (saved) {
                            BitmapFileSaver.saveToGallery(context, imageFile, false)
                            result.add(imageFile)
                        }
                    } else {
                        (context as Activity).runOnUiThread(
                            SaveResultRunnable(
                                2
                            )
                        )
                    }
                    // Fires once per URL whether it was saved or not: three URLs give three calls
                    // even if two of them fail.
                    callback.onProgress()
                }

                // Receives only the files that were written; an empty URL list comes straight here
                // with an empty list.
                callback.onComplete(result)
            }

            else -> {
                // For any non-image type the Call is never executed here; it is only checked for
                // cancellation.
                val task = data as Call<Any?>
                val responseCallback = context as Callback<Any?>
                val response = listener as Response<Any?>
                val call: Call<Any?> = task
                // A canceled call reports onFailure with an IOException("Canceled") instead of
                // delivering the stored response.
                if (call.isCanceled) {
                    responseCallback.onFailure(call, IOException("Canceled"))
                } else {
                    responseCallback.onResponse(call, response)
                }
            }
        }
    }

    companion object {
        const val TYPE_IMAGE = 0
    }
}
