package com.drareto.valsania.view

import app.dialog.CountDownTextRunnable
import java.util.TimerTask

/**
 * 每秒给倒计时减1秒; runs on the Timer thread and hands each snapshot (days, hours, minutes,
 * seconds) to the view's main-looper handler.
 */
class CountDownTextTask(private val countDownTextView: CountDownTextView) : TimerTask() {
    override fun run() {
        if (countDownTextView.getCurrentTime() <= 0) {
            countDownTextView.stop()
        } else {
            val totalTime = countDownTextView.getCurrentTime()
            //秒
            val second = totalTime % 60
            //分
            val minute = totalTime / 60 % 60
            //时
            val hour = totalTime / 3600 % 24
            //天
            val day = totalTime / 86400
            countDownTextView.handler.post(CountDownTextRunnable(countDownTextView, day, hour, minute, second))
        }
        // Also runs on the tick that stops the timer, so the stored time ends at -1.
        countDownTextView.setCurrentTime(countDownTextView.getCurrentTime() - 1)
    }
}
