/*
 * Reports an outcome as a status flag, a nullable message and an integer alertType.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep

@Keep
data class ResultInfo(
        var status:Boolean,
        var message: String?,
        var alertType: Int
       )
