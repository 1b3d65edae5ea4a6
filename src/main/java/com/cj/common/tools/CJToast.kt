package com.cj.common.tools

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Toast
import compat.ToastCompat
import com.cj.common.lifecycle.CommonApplication

/**
 * 关于Toast的介绍
 */
class CJToast {
    /**
     * The companion keeps two reusable Toast instances. The six text methods share toast, while
     * toastCustomView alone uses viewToast. On the ToastCompat path every call builds a new toast
     * instead, so neither field is touched there.
     */
    companion object {
        /**
         * Any text method that calls show can change this instance's text, duration and gravity.
         * For that reason every method sets gravity again before showing it.
         */
        private var toast: Toast? = null//防止多次点击造成多个示例
        private var viewToast: Toast? = null
        private const val duration: Int = 200
        //这些系统版本改用ToastCompat显示
        var compatVersions = listOf("7.1.1", "7.1.2")

        /**
         * This only cancels the two shared instances. Toasts from the ToastCompat path and from
         * toast() are never stored, so they cannot be cancelled here.
         */
        fun cancelToast() {
            toast?.cancel()

            viewToast?.cancel()
        }

        /**
         * 最基本的使用
         */
        fun toast(str: String?, context: Context? = CommonApplication.context) {
            // When no context is passed, the application context from CommonApplication is used. A
            // null context or text makes the call return without showing anything.
            context?:return
            str?:return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                ToastCompat.makeText(context, str, Toast.LENGTH_SHORT).show()
            } else {
                // A fresh Toast is built each time and the shared field is left alone. Rapid calls
                // therefore queue separate toasts rather than replacing one.
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * 长高居中
         */
        fun toastLongCenter(context: Context?, str: String?) {
            str?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                // The compat path uses the caller's context directly, not its application context.
                val compatToast = ToastCompat.makeText(context, str, Toast.LENGTH_LONG)
                compatToast.setGravity(
                    Gravity.CENTER,
                    0, 0
                )
                compatToast.show()
            } else {
                // The first call fixes the toast's context. Later calls only change the text and duration.
                if (toast == null) {
                    toast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_LONG)
                } else {
                    toast?.setText(str)
                    toast?.setDuration(Toast.LENGTH_LONG)
                }
                // By this point toast is non-null, because the branch above either created it or
                // found it already set.
                toast!!.setGravity(
                    Gravity.CENTER,
                    0, 0
                )
                toast?.show()
            }
        }

        fun toastLongBottomCenter(context: Context?, str: String?) {
            str?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                ToastCompat.makeText(context, str, Toast.LENGTH_LONG).show()
            } else {
                if (toast == null) {
                    toast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_LONG)
                } else {
                    toast?.setText(str)
                    toast?.setDuration(Toast.LENGTH_LONG)
                }
                // A throwaway Toast is built only to read the platform's default gravity and
                // offsets; it is never shown. Copying those values clears any CENTER or TOP
                // gravity left on the shared toast by an earlier call, so the toast shows at the
                // default bottom position.
                val defaults = Toast.makeText(context.applicationContext, str, Toast.LENGTH_LONG)
                toast?.setGravity(defaults.gravity, defaults.xOffset, defaults.yOffset)
                //注意，一定是全局变量，不是局部变量
                toast?.show()
            }

        }


        /**
         * 短居中
         */
        fun toastShortCenter(context: Context?, str: String?) {
            str?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                val compatToast = ToastCompat.makeText(context, str, Toast.LENGTH_SHORT)
                compatToast.setGravity(
                    Gravity.CENTER,
                    0, 0
                )
                compatToast.show()
            } else {
                if (toast == null) {
                    toast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_SHORT)
                } else{
                    toast?.setText(str)
                    toast?.setDuration(Toast.LENGTH_SHORT)
                }
                toast!!.setGravity(
                    Gravity.CENTER,
                    0, 0
                )
                toast?.show()
            }
        }


        /**
         * 短底部
         */
        fun toastShortBottomCenter(context: Context?, str: String?) {
            str?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                ToastCompat.makeText(context, str, Toast.LENGTH_SHORT).show()
            } else {
                if (toast == null) {
                    toast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_SHORT)
                } else {
                    toast?.setText(str)
                    toast?.setDuration(Toast.LENGTH_SHORT)
                }
                // This reads the defaults the same way, here from a short-duration instance, so a
                // toast last centred by toastShortCenter goes back to the bottom.
                val defaults = Toast.makeText(context.applicationContext, str, Toast.LENGTH_SHORT)
                toast?.setGravity(defaults.gravity, defaults.xOffset, defaults.yOffset)
                toast?.show()
            }
        }

        fun toastLongTopCenter(context: Context?, str: String?) {
            str?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                val compatToast = ToastCompat.makeText(context, str, Toast.LENGTH_LONG)
                // TOP is used with zero offsets, so the toast sits against the top edge with no
                // horizontal shift.
                compatToast.setGravity(Gravity.TOP, 0, 0)
                compatToast.show()
            } else {
                if (toast == null) {
                    toast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_LONG)
                } else {
                    toast?.setText(str)
                    toast?.setDuration(Toast.LENGTH_LONG)
                }
                // Gravity is set on every call, because the shared toast may still hold CENTER or
                // the default bottom gravity from another method.
                toast?.setGravity(Gravity.TOP, 0, 0)
                toast?.show()
            }
        }


        fun toastShortTopCenter(context: Context?, str: String?) {
            str?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                val compatToast = ToastCompat.makeText(context, str, Toast.LENGTH_SHORT)
                compatToast.setGravity(Gravity.TOP, 0, 0)
                compatToast.show()
            } else {
                if (toast == null) {
                    toast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_SHORT)
                } else {
                    toast?.setText(str)
                    toast?.setDuration(Toast.LENGTH_SHORT)
                }
                toast?.setGravity(Gravity.TOP, 0, 0)
                toast?.show()
            }
        }

        /**
         * 直接toast一个自定义view
         */
        fun toastCustomView(context: Context?, view: View?) {
            view?:return
            if(context==null)return
            if (compatVersions.contains(Build.VERSION.RELEASE)) {
                // The empty text is only a placeholder. setView below replaces the toast's content
                // with the given view.
                val compatToast = ToastCompat.makeText(context, "", Toast.LENGTH_SHORT)
                compatToast.setGravity(Gravity.CENTER, 0, 0)
                compatToast.setView(view)
                compatToast.show()
            } else {
                // Unlike the text toasts, viewToast keeps the caller's own context rather than the
                // application context. It is created once, and later calls reuse it with a fixed
                // short duration.
                if (viewToast == null) {
                    viewToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
                }
                viewToast?.setGravity(Gravity.CENTER, 0, 0)
                // Each call swaps in the new view, so a rapid second call replaces the content of
                // the same toast instance.
                viewToast?.setView(view)
                viewToast?.show()
            }
        }

    }


}
