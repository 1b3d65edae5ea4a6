/*
 * Kotlin one-argument function that accepts a Throwable and discards it, returning Unit; INSTANCE
 * is its shared singleton.
 */
package app.tormetro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda implements Function1 {

    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    public IgnoreErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // A non-Throwable argument throws ClassCastException; null fails the null check.
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        return Unit.INSTANCE;
    }
}
