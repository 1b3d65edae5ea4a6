/*
 * Carries a message type and an optional, nullable helpSellId.
 */
package com.drareto.valsania.detail.model

import androidx.annotation.Keep

@Keep
data class HelpSellMsg(
    /**
     *
     * 消息类型
     */
    val msgType:Int,
    val helpSellId:String?,
)
