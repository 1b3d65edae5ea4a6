package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for long clicks on a child view of an adapter item.
 */
public interface OnItemChildLongClickListener {
    /**
     * Receives the adapter, the long-clicked child view and its item's position.
     */
    void onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
