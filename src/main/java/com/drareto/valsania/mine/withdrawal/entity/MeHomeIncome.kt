/*
 * Holds the account balance and the estimated income for today, this month and last month, plus
 * the total income, all as mutable strings.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MeHomeIncome(
   var blanace: String,                 //账户余额
   var todayYuguIncome: String,         //今日预估收益
   var thisMonthYuguIncome: String,     //本月预估收益
   var lastMonthYuguIncome: String,     //上月预估收益
   var totalAmount: String )                //累计总收益
   :Serializable
