/*
 * Holds a withdrawal outcome's status, message and alert type.
 */
package com.drareto.valsania.mine.withdrawal.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable and kept from shrinking; every field is mutable.
 */
@Keep
data class WithdrawResult(
    var status: Int,
    var message: String,
    var alertType: Int,
) : Serializable
