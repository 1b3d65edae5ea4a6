/*
 * Mutable message record; only id is non-null, and isRead is kept as a string rather than a
 * boolean.
 */
package com.drareto.valsania.mine.msg.entity

import androidx.annotation.Keep

@Keep
data class MsgInfo(

    var id: String = "",
    var  title: String? = "",
    var  context: String? = "",
    var  fileAddress: String? = "",
    var  sendTime: String? = "",
    var isRead: String? = "",
    var  messageType: String? = "",
    var  targetGroup: String? = ""

)
