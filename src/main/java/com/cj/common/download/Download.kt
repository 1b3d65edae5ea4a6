@file:JvmName("DownloadKt")

package com.cj.common.download

import com.cj.common.download.core.DownloadConfig
import com.cj.common.download.core.DownloadTask
import kotlinx.coroutines.CoroutineScope

/** A download of url to savePath/fileName that runs in this scope once started. */
fun CoroutineScope.download(url: String, fileName: String, savePath: String, config: DownloadConfig = DownloadConfig()) =
    DownloadTask(this, url, fileName, savePath, config)

@JvmName("downloadIn")
fun download(coroutineScope: CoroutineScope, url: String, fileName: String, savePath: String, config: DownloadConfig = DownloadConfig()) =
    coroutineScope.download(url, fileName, savePath, config)
