@file:JvmName("LogKt")

package com.cj.common.download.helper

import com.cj.common.log.CJLog

/** Debug line of the download helpers. */
fun log(message: Any) = CJLog.d(message)
