/*
 * Mutable record of two strings; only vUrl may hold null.
 */
package com.drareto.valsania.mine.msg.entity

import androidx.annotation.Keep

@Keep
data class GuideInfo(
    var tUrl: String = "",//视频封面图
    var vUrl: String? = ""//视频播放地址
)
