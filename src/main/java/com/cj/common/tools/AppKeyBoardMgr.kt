/*
 * Wraps InputMethodManager calls to show, hide, toggle and query the soft keyboard for an
 * Activity's focused view, an EditText or any View. Every helper is a stateless companion function
 * that looks up the manager from a Context on each call, so no call order is required. The timed
 * variant hides the keyboard from a background Timer after a 10 ms delay.
 */
package com.cj.common.tools

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Timer
import java.util.TimerTask

/**
 * @Description : Android 键盘基础操作
 */
class AppKeyBoardMgr {

    companion object {

        /**
         * 显示软键盘
         * @param mAct
         */
        public fun showInputMethod(mAct: Activity) {
            // With no focused view there is nothing to attach the keyboard to, so the call returns
            // without effect.
            val view: View = mAct.getCurrentFocus() ?: return
            val imm: InputMethodManager =
                mAct.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0);
        }


        /**
         * 隐藏键盘
         */
        public fun hideInputMethod(mAct: Activity) {
            // Any exception is swallowed here, and a null focused view makes the call a no-op.
            try {
                var view: View? = mAct.window.currentFocus;
                if (view != null) {
                    val inputMethodManager = mAct.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0);
                }
            } catch (e: Exception) {
            }
        }


        /**
         * 键盘开/键盘关的切换
         */
        @JvmStatic
        public fun openKeyboard(mEditText: EditText, mContext:Context) {
            val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            // Shows the keyboard with the forced flag, then toggles it with forced-show and
            // implicit-only-hide flags; the combined result depends on the keyboard's state when
            // the toggle runs.
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED) //打开键盘
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY) //切换键盘开关

        }


        @JvmStatic
        public fun closeKeyboard(mEditText: EditText, mContext: Context) {
            val imm: InputMethodManager =  mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //隐藏键盘

        }

        public fun hideKeyboard(editText: EditText) {
            val manager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // isActive gates the hide, so nothing is requested when no view is active in the input
            // method.
            if (manager.isActive) manager.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        public fun showKeyboard(editText: EditText) {
            val manager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }

        public fun toggleKeyboard(editText: EditText) {
            val manager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
        }

        /**
         * 使用Timer隐藏软件盘
         */
        @JvmStatic
        public fun timerHideKeyboard(v: View) {
            // The task cancels its own Timer on its first run, so it executes once and the timer
            // thread ends; the hide runs on that timer thread, not on the caller's thread.
            val timer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    val manager: InputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }
                }
            }
            timer.schedule(timerTask, 10)
        }

        /**
         * 获取键盘的状态
         */
        public fun sKeyBoard(editText: EditText): Boolean {
            val manager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Only the EditText's context is used; the result reports whether any view is active
            // in the input method, not whether this EditText has the keyboard.
            return manager.isActive
        }
    }

}
