/*
 * Handles a successful clear result by hiding the loading state, showing a toast and reloading the
 * collect list from a clean state.
 */
package com.drareto.valsania.mine.collect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.channelflow.internal.ToastUtil;

/* Resets and reloads the list after the collection was cleared. */
public final class CollectClearCallback extends Lambda implements Function1 {
    public final CollectActivity activity;

    public CollectClearCallback(CollectActivity collectActivity) {
        super(1);
        this.activity = collectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        CollectActivity collectActivity = this.activity;
        collectActivity.getViewModel().hideLoading();
        ToastUtil.showToast("移除成功");
        // Paging and selection are reset before loadCollectList runs, so the reload starts at page
        // 1 with no goods selected. The String result is cast but not read.
        collectActivity.pageIndex = 1;
        collectActivity.selectedCount = 0;
        collectActivity.selectedGoods.clear();
        collectActivity.loadCollectList();
        return Unit.INSTANCE;
    }
}
