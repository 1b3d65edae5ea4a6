/*
 * Untyped Function1 that discards its argument and returns Unit. loadWalletInfo passes INSTANCE to
 * apiRequest as the failure callback, so a failed wallet load runs no code here.
 */
package com.drareto.valsania.mine.withdrawal.act;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreFailureHandler extends Lambda implements Function1 {
    public static final IgnoreFailureHandler INSTANCE = new IgnoreFailureHandler();

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }

    public IgnoreFailureHandler() {
        super(1);
    }
}
