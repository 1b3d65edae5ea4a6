package listener;

import android.view.View;

import base.BaseEnterAdapter;

/**
 * Callback for clicks on a child view of an adapter item.
 */
public  interface OnItemChildClickListener {

    /**
     * Receives the adapter, the clicked child view and its item's position.
     */
    void onItemChildClick(BaseEnterAdapter adapter, View view, int position);
}
