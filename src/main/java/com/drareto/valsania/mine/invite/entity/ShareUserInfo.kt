/*
 * Carries a sharing user's nickname, avatar and invitation code, each nullable and defaulting to
 * empty.
 */
package com.drareto.valsania.mine.invite.entity

import androidx.annotation.Keep

@Keep
data class ShareUserInfo(var nickname: String? = "", var avatar: String? = "", var invitationCode: String? = "")
