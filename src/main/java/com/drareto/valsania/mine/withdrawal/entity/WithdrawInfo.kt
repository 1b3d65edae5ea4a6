package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

/**
 * Kept from renaming like WalletInfo. isLast and isClose are mutable view state; isClose defaults
 * to false (expanded), so it may be omitted when constructing.
 */
@Keep
data class WithdrawInfo(
    val id: String,
    val type: Int,
    val category: Int,
    val drawDesc: String, //提现说明
    val money: String, //提现金额
    val moneyStr: String, //导购提现金额
    val drawTime: String, //到账时间
    val userId: String, //用户id
    val status: Int, //状态
    val outBizNo: String,
    val orderId: String,
    val status2: Int, //调用结果
    val alipayAccount: String, //支付宝账号
    val alipayName: String, //支付宝姓名
    val sourceId: String, //提现来源返利id
    val outAlipayAccountIdx: String, //支付宝账号唯一ID
    val result: String,
    val thedate: String, //提现日期
    val delFlag: Int, //是否删除
    val updateTime: String, //最近一次更新时间
    val createTime: String, //创建时间
    val orderCount: String, //含订单个数
    var isLast: Boolean, //是不是最后一项
    var isClose: Boolean = false //收起或展开  默认false展开
)
