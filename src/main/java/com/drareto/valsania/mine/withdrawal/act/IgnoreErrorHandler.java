/*
 * Function1 that takes a Throwable, ignores it and returns Unit. A single shared INSTANCE is
 * exposed, and it holds no state.
 */
package com.drareto.valsania.mine.withdrawal.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public final Unit invoke(Throwable it) {
        return Unit.INSTANCE;
    }

    public IgnoreErrorHandler() {
        super(1);
    }
}
