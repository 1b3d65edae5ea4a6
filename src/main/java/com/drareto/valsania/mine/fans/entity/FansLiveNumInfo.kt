package com.drareto.valsania.mine.fans.entity

import androidx.annotation.Keep

/***
 * 直属间接人数
 */
@Keep
data class FansLiveNumInfo(
    var ztNum: String? = "",//直接人数
    var jtNum: String? = "",//间接人数
    var ztNumLiv: String? = "", //直接直播人数
    var jtNumLiv: String? = ""//间接直播人数
)
