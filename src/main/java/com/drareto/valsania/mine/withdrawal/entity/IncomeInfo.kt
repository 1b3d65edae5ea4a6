/*
 * Describes one income record: its display texts, colour, status image, ids, type, amount and
 * creation time, all kept as strings.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

/**
 * Every field except isLast is required and read-only; isLast is the only var and the only field
 * with a default (false), so it can change after the record is built.
 */
@Keep
data class IncomeInfo(
    val title: String, //label文案标签
    val subtitle: String,
    val subtitleColor: String, //字体颜色
    val content: String, //内容
    val incomeTxt: String,  //收入文案
    val statusTxt: String, //状态文案
    val statusImg: String,
    val id: String,
    val userId: String, //用户id
    val name: String, //姓名
    val type: String, // 类型
    val amount: String, //金额
    val createTime: String, //创建时间
    val createDate: String,
    val incomeDateText: String,
    var isLast: Boolean = false,
)
