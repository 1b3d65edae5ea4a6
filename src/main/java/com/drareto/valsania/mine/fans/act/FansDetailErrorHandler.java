package com.drareto.valsania.mine.fans.act;

import ea.j_2;

import oa.l_2;

import pa.h_2;
import pa.i_2;

/* Ignores failures of the fan detail request. */
public final class FansDetailErrorHandler extends i_2 implements l_2 {
    /**
     * One shared instance is enough because the handler keeps no state.
     */
    public static final FansDetailErrorHandler INSTANCE = new FansDetailErrorHandler();

    public FansDetailErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The throwable is only cast and passed to h_2.f, and the user sees nothing.
        Throwable th = (Throwable) obj;
        h_2.f(th, "it");
        return j_2.a;
    }
}
