package com.cj.common.http.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cj.common.http.callback.RCDownLoadListener
import com.cj.common.log.CJLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File

/**
 * View model base of the HTTP layer: myOnFail is the failure handler of every request made on
 * it (see apiRequest); downLoadFile saves a streamed body.
 */
open class ViewModeX : ViewModel() {

    open var myOnFail: (Throwable) -> Unit = { CJLog.e("请求发生异常:" + it.message) }

    /**
     * Writes the body that block fetches to dir/fileName on an IO thread, telling listener the
     * start, each new percent, and the finished path; a failure goes to listener and onFail.
     */
    fun downLoadFile(
        dir: String, fileName: String, block: suspend () -> ResponseBody,
        onFail: (Throwable) -> Unit, listener: RCDownLoadListener
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                listener.onStart()
                val body = block()
                val file = File(dir, fileName)
                val total = body.contentLength()
                var written = 0L
                var lastPercent = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            written += n
                            val percent = if (total > 0) (written * 100 / total).toInt() else 0
                            if (percent != lastPercent) {
                                lastPercent = percent
                                listener.onProgress(percent)
                            }
                        }
                    }
                }
                if (lastPercent != 100) listener.onProgress(100)
                listener.onFinish(file.absolutePath)
            } catch (e: Exception) {
                listener.onFail(e.message ?: e.toString())
                onFail(e)
            }
        }
    }
}
