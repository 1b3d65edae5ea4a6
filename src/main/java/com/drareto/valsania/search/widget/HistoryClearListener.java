/*
 * On confirm, writes an empty string under the "keywords" key through MMkvUtil, then asks the
 * HistoryView to refresh; cancel does nothing.
 */
package com.drareto.valsania.search.widget;

import com.cj.common.dataLocal.MMkvUtil;

/**
 * @description 历史清除监听器
 */

public final class HistoryClearListener implements ConfirmDialog.ConfirmListener {
    public final HistoryView historyView;

    public HistoryClearListener(HistoryView historyView2) {
        this.historyView = historyView2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // The write happens before refreshHistory is called.
        MMkvUtil.Companion.put("keywords", "");
        this.historyView.refreshHistory();
    }
}
