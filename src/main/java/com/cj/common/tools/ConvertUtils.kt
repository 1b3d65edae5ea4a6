package com.cj.common.tools

/** Conversions between byte arrays and text. */
class ConvertUtils {
    companion object {
        /** Upper-case hex, two digits a byte; an empty array gives "". */
        fun parseByte2HexStr(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
    }
}
