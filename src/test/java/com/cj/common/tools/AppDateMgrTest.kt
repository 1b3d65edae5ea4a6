package com.cj.common.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

/** AppDateMgr: format 15 is the calendar day the once-a-day prompts compare; other numbers give null. */
class AppDateMgrTest {
    @Test
    fun format15IsTheDayAndUnknownFormatsAreNull() {
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 23, 59, 1) }.time
        assertEquals("2024-03-05", AppDateMgr.dateToString(15, date))
        assertNull(AppDateMgr.dateToString(99, date))
    }
}
