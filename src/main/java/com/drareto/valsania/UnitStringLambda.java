package com.drareto.valsania;

import ea.Unit;

import oa.Function1;

import pa.Lambda;

/**
 * Shared one-argument callback. It ignores its argument and always returns Unit.a.
 */
public final class UnitStringLambda extends Lambda implements Function1 {
    public static final UnitStringLambda instance = new UnitStringLambda();

    public UnitStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here.
        String it = (String) obj;
        return Unit.a;
    }
}
