package app.viewmodel;

import com.cj.common.http.viewmodel.ViewModeX;

import ea.j_2;
import oa.l_2;

public final class FailHandlingViewModel extends ViewModeX {

    /**
     * Returns the parent's value, which the no-op setter below never changes.
     */
    @Override
    public final l_2<Throwable, j_2> getMyOnFail() {
        return super.getMyOnFail();
    }

    // 忽略外部设置的失败回调
    @Override
    public final void setMyOnFail(l_2<? super Throwable, j_2> value) {
    }
}
