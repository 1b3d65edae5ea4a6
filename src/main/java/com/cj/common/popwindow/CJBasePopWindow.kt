package com.cj.common.popwindow

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow set up by PopupWindowBuilder: size, content view, whether the screen behind dims
 * (and how far) and whether a touch outside closes it.
 */
class CJBasePopWindow private constructor(private val context: Context) {
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var contentView: View? = null
    private var backgroundDark = false
    private var bgDarkAlpha = 0.7f
    private var outsideTouchableDismiss = true
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    private lateinit var popupWindow: PopupWindow

    class PopupWindowBuilder(context: Context) {
        private val window = CJBasePopWindow(context)

        fun size(width: Int, height: Int) = apply { window.width = width; window.height = height }

        fun setView(view: View) = apply { window.contentView = view }

        fun enableBackgroundDark(dark: Boolean) = apply { window.backgroundDark = dark }

        fun setBgDarkAlpha(alpha: Float) = apply { window.bgDarkAlpha = alpha }

        fun enableOutsideTouchableDissmiss(dismiss: Boolean) = apply { window.outsideTouchableDismiss = dismiss }

        fun setOnDissmissListener(listener: PopupWindow.OnDismissListener) = apply { window.onDismissListener = listener }

        fun create(): CJBasePopWindow = window.apply { build() }
    }

    private fun build() {
        popupWindow = PopupWindow(contentView, width, height)
        popupWindow.isFocusable = outsideTouchableDismiss
        popupWindow.isOutsideTouchable = outsideTouchableDismiss
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.setOnDismissListener {
            dim(1f)
            onDismissListener?.onDismiss()
        }
    }

    private fun dim(alpha: Float) {
        if (!backgroundDark) return
        val window = activityOf(context)?.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    fun showAsDropDown(anchor: View) {
        dim(bgDarkAlpha)
        popupWindow.showAsDropDown(anchor)
    }

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        dim(bgDarkAlpha)
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    fun dissmiss() {
        popupWindow.dismiss()
    }
}
