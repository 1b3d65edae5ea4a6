/*
 * Mutable record of four strings and a nullable isFirst flag.
 */
package com.drareto.valsania.mine.msg.entity

import androidx.annotation.Keep

@Keep
data class CustomerInfo(
    var wxId: String = "",
    var wxAva: String = "",
    var isFirst: Boolean? = false,
    var wxLink: String = "",
    var wxName: String = ""
)
