/*
 * Groups goods history records under one date string and turns that string into a display label
 * relative to the current day.
 */
package com.drareto.valsania.mine.history.entity

import androidx.annotation.Keep
import com.drareto.valsania.room.GoodsHistoryRecord
import java.text.SimpleDateFormat
import java.util.Calendar

@Keep
data class HistoryList(var time: String) {
    var list = mutableListOf<GoodsHistoryRecord>()
    private val simp = SimpleDateFormat("yyyy年MM月dd日")

    // "今天" / "昨天" for today and yesterday, otherwise the date without the current year
    fun showTime(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val today = simp.format(calendar.time)
        if (time == today) return "今天"
        // Calendar rolls month and year boundaries here; a time from another year keeps its full
        // text because the stripped prefix does not match it.
        calendar.add(Calendar.DATE, -1)
        return if (time == simp.format(calendar.time)) "昨天" else time.replace(
            today.substring(0, today.indexOf("年")+1), ""
        )
    }
}
