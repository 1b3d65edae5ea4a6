/*
 * A one-argument callback that takes a Throwable, checks that it is non-null, and calls
 * onRequestFailed on the held GoodsDetailViewModel without passing the error on; it returns Unit.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final GoodsDetailViewModel presenter;

    public ErrorHandler(GoodsDetailViewModel goodsDetailViewModel) {
        super(1);
        this.presenter = goodsDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.presenter.onRequestFailed();
        return Unit.INSTANCE;
    }
}
