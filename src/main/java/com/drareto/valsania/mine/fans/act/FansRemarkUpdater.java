/*
 * List-side counterpart of FansRemarkSaver. When the remark request returns, it writes the remark
 * onto the FansInfo held by the list, redraws that one row with notifyItemChanged at the stored
 * position, and hides the fragment's loading state.
 */
package com.drareto.valsania.mine.fans.act;

import com.drareto.valsania.mine.fans.entity.FansInfo;

import app.fans.item.FansItemProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FansRemarkUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FansInfo fansInfo;
    public final FansListFragment fragment;
    public final FansItemProvider listAdapter;
    public final String remark;
    public final int position;

    public FansRemarkUpdater(FansInfo fansInfo, String str, FansItemProvider fansItemProvider, int i, FansListFragment fansListFragment) {
        super(1);
        this.fansInfo = fansInfo;
        this.remark = str;
        this.listAdapter = fansItemProvider;
        this.position = i;
        this.fragment = fansListFragment;
    }

    @Override
    public Unit invoke(Integer it) {
        onRemarkUpdated(it);
        return Unit.INSTANCE;
    }

    /**
     * position must still be fansInfo's row when this runs; if the list changed in between, a
     * different row is redrawn.
     */
    public final void onRemarkUpdated(Integer it) {
        this.fansInfo.setRemark(this.remark);
        this.listAdapter.notifyItemChanged(this.position);
        this.fragment.getViewModel().hideLoading();
    }
}
