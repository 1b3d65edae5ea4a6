package com.cj.common.tools

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.net.URL

/** Files of the app: text read and write, sizes, deletion, and saving pictures and videos to the album. */
class FileUtils {

    /** Told the percentage of files saved so far, then the list of saved files. */
    interface OnSaveProgressListener {
        fun progress(progress: Int)

        fun finish(fileList: List<File>)
    }

    companion object {
        fun isMountedSDCard(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

        fun isExsit(path: String): Boolean = File(path).exists()

        fun write(file: File, data: String?, charsetName: String, append: Boolean) {
            file.parentFile?.mkdirs()
            val bytes = (data ?: "").toByteArray(charset(charsetName))
            if (append) file.appendBytes(bytes) else file.writeBytes(bytes)
        }

        fun read(path: String): String = File(path).readText()

        /** Bytes of a file, or of everything below a directory. */
        fun getFileSize(file: File): Long =
            if (file.isDirectory) file.listFiles()?.sumOf { getFileSize(it) } ?: 0L else file.length()

        /** Deletes what is below file, and file itself when deleteSelf is set. */
        fun delFile(file: File, deleteSelf: Boolean) {
            if (file.isDirectory) file.listFiles()?.forEach { delFile(it, true) }
            if (deleteSelf) file.delete()
        }

        /** The folder the app keeps its downloaded pictures in. */
        fun getPath(context: Context): String =
            File(context.getExternalFilesDir(null) ?: context.filesDir, "download").absolutePath

        /** Tells the media library about a saved file, so galleries show it. */
        fun scanFile(context: Context, file: File, isVideo: Boolean) {
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), arrayOf(if (isVideo) "video/mp4" else "image/jpeg"), null
            )
        }

        /** Downloads the pictures at the addresses into getPath, then saves them to the album. */
        fun saveWXAllImgToAlbum(context: Context, paths: List<String>, listener: OnSaveProgressListener) {
            Thread {
                val dir = File(getPath(context)).apply { mkdirs() }
                val files = paths.mapIndexedNotNull { i, path ->
                    try {
                        val file = File(dir, "img_${System.currentTimeMillis()}_$i.jpg")
                        URL(path).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                        file
                    } catch (e: Exception) {
                        null
                    }
                }
                saveFiles(files, context, listener)
            }.start()
        }

        /** Copies each file into the album (videos by their .mp4 name, the rest as pictures). */
        fun saveFiles(files: List<File>, context: Context, listener: OnSaveProgressListener) {
            val saved = ArrayList<File>()
            files.forEachIndexed { i, file ->
                val isVideo = file.name.endsWith(".mp4", true)
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/mp4" else "image/jpeg")
                }
                val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val uri = context.contentResolver.insert(collection, values)
                if (uri != null) {
                    context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                    saved.add(file)
                }
                listener.progress((i + 1) * 100 / files.size)
            }
            listener.finish(saved)
        }
    }
}
