package com.cj.common.view.cjtab.top

import android.app.Application
import android.view.View
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.view.cjtab.common.IJTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** JTabTopLayout: a tap on a tab selects it, tells the listeners and restyles both tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JTabTopLayoutTest {

    @Test
    fun tapOnATabSelectsIt() {
        CommonApplication.setApplicationContext(RuntimeEnvironment.getApplication())
        val layout = JTabTopLayout(RuntimeEnvironment.getApplication())
        val infos = listOf("a", "b").map {
            JTabTopInfo(it, "#999999", "#ffffff", 14f, 16f, true, 0, intArrayOf(0, 0, 0, 0))
        }
        layout.inflateInfo(infos)
        val seen = mutableListOf<Triple<Int, JTabTopInfo<*>?, JTabTopInfo<*>>>()
        layout.addTabSelectedChangeListener(object : IJTabLayout.OnTabSelectedListener<JTabTopInfo<*>> {
            override fun onTabSelectedChange(index: Int, prevInfo: JTabTopInfo<*>?, nextInfo: JTabTopInfo<*>) {
                seen += Triple(index, prevInfo, nextInfo)
            }
        })
        layout.defaultSelected(infos[0])
        layout.findTab(infos[1])!!.performClick()

        assertEquals(listOf(Triple(0, null, infos[0]), Triple(1, infos[0], infos[1])), seen)
        assertEquals(View.INVISIBLE, layout.findTab(infos[0])!!.indicator.visibility)
        assertEquals(View.VISIBLE, layout.findTab(infos[1])!!.indicator.visibility)
    }
}
