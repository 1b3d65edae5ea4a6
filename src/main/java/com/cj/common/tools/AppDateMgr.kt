package com.cj.common.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as text in the numbered formats of the app. Format 15 is the calendar day, which the
 * callers store to show something at most once a day.
 */
object AppDateMgr {
    private val formats = mapOf(15 to "yyyy-MM-dd")

    /** Null for a format number that has no pattern. */
    @JvmStatic
    fun dateToString(format: Int, date: Date): String? =
        formats[format]?.let { SimpleDateFormat(it, Locale.getDefault()).format(date) }
}
