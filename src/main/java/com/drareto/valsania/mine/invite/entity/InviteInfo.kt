/*
 * Holds an invite message text and its link, both defaulting to empty strings.
 */
package com.drareto.valsania.mine.invite.entity

import androidx.annotation.Keep

@Keep
data class InviteInfo(var msg: String = "", var link: String = "")
