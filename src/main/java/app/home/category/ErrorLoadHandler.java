/*
 * Error callback for HomePlatformFragment. It only requires the throwable to be non-null, then
 * calls loadPlatforms again, so each error emitted leads to one more load attempt.
 */
package app.home.category;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorLoadHandler extends Lambda implements Function1 {
    public final HomePlatformFragment owner;

    public ErrorLoadHandler(HomePlatformFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.owner.loadPlatforms();
        return Unit.INSTANCE;
    }
}
