/*
 * Holds one withdrawal record; every field is a string except the integer status and the mutable
 * isLast flag, which defaults to false.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

@Keep
data class WithdrawItem(
    val id: String,
    val createTime: String,
    val updateTime: String,
    val memberId: String,
    val withdrawAccount: String,
    val withdrawName: String,
    val withdrawNo: String,
    val paySn: String,
    val withdrawalAmount: String,
    val withdrawType: String,
    val withdrawStatus: Int,
    val remark: String,
    val accountTxt: String,
    val color: String,
    val statusTxt: String,
    var isLast: Boolean = false
)
