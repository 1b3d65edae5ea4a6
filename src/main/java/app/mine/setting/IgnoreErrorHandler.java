/*
 * One-argument function that accepts a Throwable and returns Unit without doing anything. The
 * shared INSTANCE can be reused wherever errors should be ignored.
 */
package app.mine.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable it) {
        return Unit.INSTANCE;
    }
}
