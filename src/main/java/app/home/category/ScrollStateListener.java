package app.home.category;

import android.view.MotionEvent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 触摸事件监听器实现类
 * <p>
 * 通过 LiveEventBus 发送 action - 1（event 为空时 action 按 0 计算）：
 * - ACTION_DOWN (0) → -1
 * - ACTION_UP (1) → 0
 * - ACTION_MOVE (2) → 1
 */
public final class ScrollStateListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 键名为 "rv_scroll_state_changed"，值为 action - 1
        LiveEventBus.get("rv_scroll_state_changed")
                .post((event != null ? event.getAction() : 0) - 1);
        // Returns false so the touch is not consumed and the view still handles the event.
        return false;
    }
}
