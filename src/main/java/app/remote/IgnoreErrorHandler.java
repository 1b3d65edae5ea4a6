/*
 * Error callback that takes a Throwable, rejects null through the Kotlin parameter check, and
 * otherwise does nothing, so callers passing the shared INSTANCE have failures ignored.
 */
package app.remote;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        return Unit.INSTANCE;
    }
}
