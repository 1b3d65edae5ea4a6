/*
 * Wallet record; amounts are kept as strings, not numbers.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

@Keep
data class WalletInfo(
    val id: String,
    val withdrowedAmount: String,
    val withdrawableAmount: String,
    val balanceTxt: String,
    val withdrawFlag: Boolean

)
