/*
 * Singleton Kotlin one-argument function that takes a Throwable and returns Unit without acting on
 * it. It serves wherever an error callback is required but nothing should happen.
 */
package mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    public IgnoreErrorAction() {
        super(1);
    }

    // The error is deliberately ignored
    @Override
    public final Unit invoke(Throwable obj) {
        return Unit.INSTANCE;
    }
}
