package com.drareto.valsania.mine.fans.act;

import ea.Unit;

import oa.Function1;

import pa.Lambda;

/**
 * Error path of the fan list request.
 */
public final class FansListErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public final FansListFragment fragment;

    public FansListErrorHandler(FansListFragment fansListFragment) {
        super(1);
        this.fragment = fansListFragment;
    }

    @Override
    public Unit invoke(Throwable th) {
        onError(th);
        return Unit.INSTANCE;
    }

    /**
     * Only hides the loading indicator. No message is shown from here.
     */
    public final void onError(Throwable it) {
        this.fragment.getViewModel().hideLoading();
    }
}
