/*
 * Error callback for DailyGoodsFragment. For any non-null throwable it calls loadGoods again, so a
 * failed load is retried once per error emitted. The error itself is not inspected.
 */
package app.home.category;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RetryLoadHandler extends Lambda implements Function1 {
    public final DailyGoodsFragment owner;

    public RetryLoadHandler(DailyGoodsFragment dailyGoodsFragment) {
        super(1);
        this.owner = dailyGoodsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.owner.loadGoods();
        return Unit.INSTANCE;
    }
}
