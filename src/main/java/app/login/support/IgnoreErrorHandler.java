/*
 * Kotlin one-argument function that casts its argument to Throwable, requires it non-null and
 * returns Unit without acting on it; callers can reuse the static instance.
 */
package app.login.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler instance = new IgnoreErrorHandler();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreErrorHandler() {
        super(1);
    }
}
