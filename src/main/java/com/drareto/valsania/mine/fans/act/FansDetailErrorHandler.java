package com.drareto.valsania.mine.fans.act;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Ignores failures of the fan detail request. */
public final class FansDetailErrorHandler extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the handler keeps no state.
     */
    public static final FansDetailErrorHandler INSTANCE = new FansDetailErrorHandler();

    public FansDetailErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The throwable is only cast and passed to Intrinsics.checkNotNullParameter, and the user sees nothing.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return Unit.INSTANCE;
    }
}
