/*
 * Shared singleton Kotlin function that takes a Throwable, does nothing with it and returns Unit.
 */
package app.tormetro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorLambda extends Lambda implements Function1 {
    public static final IgnoreErrorLambda instance = new IgnoreErrorLambda();

    public IgnoreErrorLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        // The cast and null check make any argument that is not a non-null Throwable throw.
        Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
        return Unit.INSTANCE;
    }
}
