/*
 * Holds a buyer's avatar URL and description text for display.
 */
package com.drareto.valsania.detail.model

import androidx.annotation.Keep

@Keep
data class BuyerRecordInfo(
    /**
     *
     * 头像的URL
     */
    val avatar:String,
    /**
     *
     * 买家描述
     */
    val content:String,
)
