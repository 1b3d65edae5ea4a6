/*
 * Handles a successful batch removal. It shows a success toast, clears the selection state,
 * reloads the list from page one and leaves manage mode.
 */
package app.collect.listener;

import app.channelflow.internal.ToastUtil;

import com.drareto.valsania.mine.collect.CollectActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoveResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final CollectActivity activity;

    public RemoveResultCallback(CollectActivity collectActivity) {
        super(1);
        this.activity = collectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String it) {
        ToastUtil.show("移除成功");
        CollectActivity activity = this.activity;
        // The count and the list are reset before refreshSelection runs, so the refreshed
        // selection UI shows an empty selection.
        activity.selectedCount = 0;
        activity.selectedGoods.clear();
        activity.pageIndex = 1;
        activity.loadCollectList();
        activity.refreshSelection();
        activity.toggleManageMode();
        return Unit.INSTANCE;
    }
}
