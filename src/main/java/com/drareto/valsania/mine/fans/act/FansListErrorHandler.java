/*
 * Kotlin one-argument lambda used as an error callback for FansListFragment: for any Throwable it
 * hides the loading state of the fragment's view model and returns Unit, without reading the error
 * itself.
 */
package com.drareto.valsania.mine.fans.act;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FansListErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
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

    public final void onError(Throwable it) {
        this.fragment.getViewModel().hideLoading();
    }
}
