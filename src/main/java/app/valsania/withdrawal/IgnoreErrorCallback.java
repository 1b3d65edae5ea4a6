/*
 * An error callback that accepts a non-null Throwable and discards it, returning Unit so request
 * failures produce no output.
 */
package app.valsania.withdrawal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorCallback extends Lambda implements Function1 {
    /**
     * The callback holds no state, so every caller can share this single instance.
     */
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable)p1;
        // A null throwable throws here instead of being ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public IgnoreErrorCallback() {
        super(1);
    }
}
