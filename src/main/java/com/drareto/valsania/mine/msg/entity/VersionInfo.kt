/*
 * Update record where appVerCode alone is read-only, with a fixed default.
 */
package com.drareto.valsania.mine.msg.entity

import androidx.annotation.Keep

@Keep
data class VersionInfo (
    var updateDesc:String = "",
    var downloadUrl:String = "",
    var updateFlag: Int = 0,
    val appVerCode: Long = 9999999,//升级版本号！
)
