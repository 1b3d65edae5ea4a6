/*
 * Holds an Alipay real name and an Alipay account, both mutable; because the class is
 * Serializable, it can be written with Java serialization.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EditWithdrawAccount (
        var aliPayRealName: String, //支付宝真实姓名
        var aliPayAccount: String //支付宝账号
): Serializable
