/*
 * Forwards a selection from GroupBuyDialog to the detail activity by calling fetchShareInfo with
 * the fixed code "1002".
 */
package com.drareto.valsania.detail;

public final class GroupBuySelectHandler implements GroupBuyDialog.OnSelectListener {
    public final GroupBuyDetailActivity activity;

    public GroupBuySelectHandler(GroupBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected() {
        activity.fetchShareInfo("1002");
    }
}
