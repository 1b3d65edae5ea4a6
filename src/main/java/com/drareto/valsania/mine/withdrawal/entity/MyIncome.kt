/*
 * Pairs a list of ForecastIncome entries with a balance string that defaults to empty.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

@Keep
data class MyIncome (
    val list: List<ForecastIncome>,
    val blanace: String = "", //账户余额
)
