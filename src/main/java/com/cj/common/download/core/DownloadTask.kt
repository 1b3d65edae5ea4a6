package com.cj.common.download.core

import com.cj.common.download.Progress
import com.cj.common.download.helper.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * One file downloaded from url to savePath/fileName in scope. start() begins or resumes it (from
 * the bytes already written, where the server takes a Range), stop() pauses it, remove() ends it;
 * progress() reports each step, and the last one after isSucceed() has turned true.
 */
class DownloadTask(
    private val scope: CoroutineScope,
    val url: String,
    val fileName: String,
    val savePath: String,
    private val config: DownloadConfig
) {
    private val progress = MutableStateFlow(Progress())
    private var job: Job? = null
    private var succeed = false
    private val file get() = File(savePath, fileName)
    private val partFile get() = File(savePath, "$fileName.part")

    fun progress(): Flow<Progress> = progress

    fun isSucceed(): Boolean = succeed

    fun start() {
        if (succeed || job?.isActive == true) return
        val previous = job
        job = scope.launch(Dispatchers.IO) {
            previous?.join()
            File(savePath).mkdirs()
            val done = partFile.length()
            val request = Request.Builder().url(url).apply { if (done > 0) header("Range", "bytes=$done-") }.build()
            try {
                fetch(request, done)
            } catch (e: IOException) {
                log("download of $url failed: $e")
            }
        }
    }

    private fun CoroutineScope.fetch(request: Request, written: Long) {
        var done = written
        config.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("no body for $url")
            if (response.code != 206) done = 0
            val total = if (body.contentLength() >= 0) done + body.contentLength() else 0
            FileOutputStream(partFile, done > 0).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (isActive) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        progress.value = Progress(done, total)
                    }
                }
            }
            if (!isActive) return@use
            partFile.renameTo(file)
            succeed = true
            progress.value = Progress(done, if (total > 0) total else done)
        }
    }

    fun stop() {
        job?.cancel()
    }

    /** Stops the download; deleteFile also deletes what was written. */
    fun remove(deleteFile: Boolean) {
        stop()
        if (deleteFile) {
            partFile.delete()
            file.delete()
        }
    }
}
