/*
 * Each run reads ClockView's remaining seconds, splits them into hours, minutes and seconds, and
 * posts a ClockUpdateRunnable to the UI thread. At zero or below it posts 0:0:0 and calls
 * stopTimer instead. Every run then lowers the stored time by one.
 */
package com.drareto.valsania.view

import android.app.Activity
import app.dialog.ClockUpdateRunnable
import java.util.TimerTask

/**
 * 负责每次给计时器减1秒
 */
class ClockTickTask(private val clockView: ClockView): TimerTask() {
    override fun run() {
        if(clockView.getCurrentTime() <= 0){
            (clockView.context as Activity).runOnUiThread(
                ClockUpdateRunnable(clockView,0,0,0)
            )
            clockView.stopTimer()
        }else{
            //开始运行线程，更新UI界面
            val totalTime = clockView.getCurrentTime()
            //秒
            val second = totalTime % 60
            //分
            val minute = totalTime / 60 % 60
            //时
            val hour = (totalTime - second - minute * 60) / 3600
            (clockView.context as Activity).runOnUiThread(
                ClockUpdateRunnable(clockView,hour,minute,second)
            )
        }
        clockView.setCurrentTime(clockView.getCurrentTime() - 1)
    }
}
