/*
 * Describes one labelled income figure: title, value and desc default to empty strings, but
 * showFlag has no default and must always be passed.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

@Keep
data class ForecastIncome (
    val title: String = "", //标题
    val value: String = "", //数值
    val desc: String = "", //描述
    val showFlag: Boolean //显示标识
)
