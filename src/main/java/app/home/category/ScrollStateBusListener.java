/*
 * Forwards every scroll state change of the list it is attached to, as the new state int, to the
 * global LiveEventBus channel rv_scroll_state_changed.
 */
package app.home.category;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ScrollStateBusListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LiveEventBus.get("rv_scroll_state_changed").post(newState);
    }
}
