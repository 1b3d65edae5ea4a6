/*
 * Keeps a parent from taking a horizontal list's touch gesture unless the finger moves clearly
 * vertically. On press, the list records the start point and asks the parent not to intercept. On
 * each move, it compares the travel with the system touch slop and lets the parent intercept again
 * only for a mostly vertical drag. Every event still goes to the normal list handling afterwards.
 */
package com.cj.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 处理横向滑动尽可能流畅
 */
public final class CJHRecyclerView extends RecyclerView {


    /**
     * 触摸时X坐标
     */
    private int moveX;
    /**
     * 触摸时Y坐标
     */
    private int moveY;
    /**
     * 判断动作的坐标数据
     */
    private int touchSlop;


    /**
     * @desc 简单处理横向滑动事件，并不完美
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Integer action = e != null ? e.getAction() : null;
        if (action == null || action != 0) {
            if (action != null && action == 2) {
                int y = (int) e.getY();
                int x = (int) e.getX();
                // Vertical travel must exceed the slop while horizontal travel stays under twice
                // the slop. With slop 8, dy 20 and dx 10 hand the gesture to the parent, but dx 16
                // does not.
                if (Math.abs(y - moveY) > touchSlop && Math.abs(x - moveX) < touchSlop * 2) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        } else {
            this.moveX = (int) e.getX();
            this.moveY = (int) e.getY();
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(e);
    }

    public CJHRecyclerView(Context context) {
        this(context, null);
    }

    public CJHRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CJHRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = vc.getScaledTouchSlop();
    }
}
