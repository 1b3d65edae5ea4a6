/*
 * Stops the nearest enclosing ViewPager2 from swiping whenever a finger move step is more vertical
 * than horizontal, and allows it again when the gesture ends or is cancelled. The check runs in
 * dispatchTouchEvent before normal RecyclerView handling, and each move is compared with the
 * previous move's position, not with the touch-down point.
 */
package com.drareto.valsania.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cj.common.download.helper.log
import kotlin.math.abs

class RecyclerViewAtViewPager2: RecyclerView {
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)
    private  var lastX: Float = 0f
    private  var lastY: Float = 0F
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录手指按下时的坐标
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算手指移动的距离
                val endX: Float = ev.x
                val endY: Float = ev.y
                val distanceX: Float = abs(endX - lastX)
                val distanceY: Float = abs(endY - lastY)
                log("start x = $lastX , start y = $lastY , end x = $endX , end y = $endY , dis x = $distanceX , dis y = $distanceY")
                // 判断是否禁用滑动事件
                // 这里以垂直滑动距离大于水平滑动距离为例
                if (distanceY>distanceX) {
                    // Once switched off it stays off for the rest of the gesture, even if later
                    // steps are horizontal; a step of dx 3 and dy 5 is enough.
                    findViewPager(parent)?.setUserInputEnabled(false)
                }
                // Storing this point makes the next comparison cover only the next step.
                lastX = endX
                lastY = endY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指抬起后恢复滑动
                findViewPager(parent)?.setUserInputEnabled(true)
            }
            else -> {
            }
        }
        // Every event still reaches RecyclerView, so its own scrolling is unchanged.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Climbs the parent chain recursively and returns null when no ancestor is a ViewPager2,
         * in which case the calls above do nothing.
         */
        private fun findViewPager(parent: ViewParent): ViewPager2? {
            return if (parent is ViewPager2) {
                parent
            } else if (parent.getParent() != null) findViewPager(parent.getParent()) else null
        }
    }

}
