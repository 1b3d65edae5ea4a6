/*
 * Immutable pair of message and code strings, kept from shrinking by @Keep.
 */
package com.drareto.valsania.home.bean

import androidx.annotation.Keep

@Keep
data class GroupChiefInfo(
    val msgT:String,
    val codeT:String,
)
