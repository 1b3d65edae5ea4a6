package com.cj.common.tools.encrypt

import java.security.MessageDigest

/** MD5 of text. */
object MD5Utils {
    /** MD5 of the UTF-8 bytes, as 32 lower-case hex digits. */
    @JvmStatic
    fun encryptMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
