/*
 * Each run splits CountDownView's remaining seconds into hours, minutes and seconds, posts a
 * CountDownViewRunnable to the UI thread and lowers the time by one. At zero or below it first
 * calls stopTimer and the optional finishListener, then still posts that update and decrements.
 */
package com.drareto.valsania.view

import android.app.Activity
import app.dialog.CountDownViewRunnable
import java.util.TimerTask

class CountDownTickTask(private val countDownView: CountDownView) : TimerTask() {
    override fun run() {
        if (countDownView.getCurrentTime() <= 0) {
            countDownView.stopTimer()
            if (countDownView.finishListener != null) countDownView.finishListener!!.onFinish()
        }
        //开始运行线程，更新UI界面
        val totalTime: Int = countDownView.getCurrentTime()
        //秒
        val second = totalTime % 60
        //分
        val minute = totalTime / 60 % 60
        //时
        val hour = (totalTime - second - minute * 60) / 3600
        (countDownView.getContext() as Activity).runOnUiThread(
            CountDownViewRunnable(countDownView, hour, minute, second)
        )
        countDownView.setCurrentTime(countDownView.getCurrentTime() - 1)
    }
}
