/*
 * A ViewModeX whose failure callback cannot be replaced from outside; the getter still returns
 * whatever the superclass holds.
 */
package app.viewmodel;

import com.cj.common.http.viewmodel.ViewModeX;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailHandlingViewModel extends ViewModeX {

    @Override
    public final Function1<Throwable, Unit> getMyOnFail() {
        return super.getMyOnFail();
    }

    // 忽略外部设置的失败回调
    @Override
    public final void setMyOnFail(Function1<? super Throwable, Unit> value) {
    }
}
