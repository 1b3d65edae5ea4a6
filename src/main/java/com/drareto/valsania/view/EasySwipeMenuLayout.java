package com.drareto.valsania.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.drareto.valsania.R;

/**
 * Row whose content view slides sideways to reveal a left or right menu view lying under it.
 * The three views are picked by the contentView / leftMenuView / rightMenuView attributes.
 */
public class EasySwipeMenuLayout extends FrameLayout {
    private final int contentId, leftId, rightId, touchSlop;
    private final float fraction;
    private final boolean canScrollEnd;
    private boolean canLeftSwipe, canRightSwipe, dragging;
    private View content, leftMenu, rightMenu;
    private float downX, downY, startTx;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout);
        canLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        canRightSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true);
        canScrollEnd = a.getBoolean(R.styleable.EasySwipeMenuLayout_canScrollEnd, true);
        contentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, NO_ID);
        leftId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, NO_ID);
        rightId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, NO_ID);
        fraction = a.getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && content != null && content.getTranslationX() < 0) content.setTranslationX(0);
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        if (!canRightSwipe && content != null && content.getTranslationX() > 0) content.setTranslationX(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = contentId != NO_ID ? findViewById(contentId) : getChildAt(getChildCount() - 1);
        leftMenu = leftId != NO_ID ? findViewById(leftId) : null;
        rightMenu = rightId != NO_ID ? findViewById(rightId) : null;
        if (leftMenu != null) ((LayoutParams) leftMenu.getLayoutParams()).gravity = Gravity.START;
        if (rightMenu != null) ((LayoutParams) rightMenu.getLayoutParams()).gravity = Gravity.END;
        if (content != null) bringChildToFront(content);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTx = content.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(clamp(startTx + ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // Left swipe (negative translation) shows the right menu, right swipe shows the left menu.
    private float clamp(float tx) {
        int left = canRightSwipe && leftMenu != null ? leftMenu.getWidth() : 0;
        int right = canLeftSwipe && rightMenu != null ? rightMenu.getWidth() : 0;
        return Math.max(-right, Math.min(left, tx));
    }

    // Past fraction of the menu's width it opens fully, else it closes; without canScrollEnd it stays where released.
    private void settle() {
        float tx = content.getTranslationX();
        View menu = tx < 0 ? rightMenu : leftMenu;
        if (!canScrollEnd || menu == null) return;
        int w = menu.getWidth();
        float target = Math.abs(tx) > w * fraction ? Math.signum(tx) * w : 0;
        content.animate().translationX(target).setDuration(150).start();
    }
}
