package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback for a Boolean result that ignores the value.
public final class UnitBooleanLambda extends Lambda implements Function1 {
    /**
     * Shared stateless instance. The arity of 1 passed to super matches Function1.
     */
    public static final UnitBooleanLambda INSTANCE = new UnitBooleanLambda();

    public UnitBooleanLambda() {
        super(1);
    }

    /**
     * Accepts any argument, including null, and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
