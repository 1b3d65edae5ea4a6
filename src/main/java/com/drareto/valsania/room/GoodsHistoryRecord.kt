/*
 * Describes one viewed-goods entry with its goods info, timestamp and online flag, filling the
 * user id from locally stored login data when none is passed.
 */
package com.drareto.valsania.room

import android.text.TextUtils
import androidx.annotation.Keep
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.login.entity.User
import com.cj.common.dataLocal.MMkvUtil
import com.google.gson.Gson
import java.util.Date

@Keep
data class GoodsHistoryRecord(
    val customId: String?,
    val goodsId: String?,
    val platformType: Int?,
    val goodsInfo: GoodsInfo,
    var id: Int = 0,
    var updateTime: Long = Date().time,
    /**
     * Defaults to the id of the locally stored logged-in user
     */
    val userId: String? = run {
        /**
         * If the stored user value is missing or empty, or its JSON fails to parse, userId stays
         * null instead of throwing.
         */
        val userData = MMkvUtil.get("user_info_data", "").toString()
        val user = if (!TextUtils.isEmpty(userData)) {
            try {
                Gson().fromJson(userData, User::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        user?.id
    },
    var isOnline: Int = 1,
)
