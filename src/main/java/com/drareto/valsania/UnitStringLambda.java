package com.drareto.valsania;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument callback. It ignores its argument and always returns Unit.INSTANCE.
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
        return Unit.INSTANCE;
    }
}
