/*
 * Holds the direct, indirect and total user counts, each as text.
 */
package com.drareto.valsania.mine.fans.entity

import androidx.annotation.Keep

@Keep
data class MyFansCount(
    var ztNum: String? = "",//直推用户数量
    var jtNum: String? = "",//间推用户数量
    var allNum: String? = "",//全部用户数量
)
