/*
 * Single-argument Kotlin function that accepts a Throwable and returns Unit without acting on it,
 * shared through INSTANCE.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    // Errors are ignored.
    @Override
    public final Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}
