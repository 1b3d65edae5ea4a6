package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for clicks on a child view of an adapter item.
 */
public  interface OnItemChildClickListener {

    /**
     * Receives the adapter, the clicked child view and its item's position.
     */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
