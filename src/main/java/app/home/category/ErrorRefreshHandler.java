/*
 * Error callback for HomePlatformFragment. For any non-null throwable it reloads categories and
 * then ends the pull-to-refresh state on the binding's SmartRefreshLayout, marking that refresh as
 * unsuccessful.
 */
package app.home.category;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.HomeFragmentBinding2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorRefreshHandler extends Lambda implements Function1 {
    public final HomePlatformFragment owner;

    public ErrorRefreshHandler(HomePlatformFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(throwable, "it");
        HomePlatformFragment fragment = this.owner;
        fragment.loadCategories();
        HomeFragmentBinding2 homeFragmentBinding2 = (HomeFragmentBinding2) fragment.getBinding();
        SmartRefreshLayout smartRefreshLayout;
        // If the binding or its refresh layout is null, only the reload happens and no refresh
        // state is touched.
        if (homeFragmentBinding2 != null && (smartRefreshLayout = homeFragmentBinding2.refreshLayout) != null) {
            smartRefreshLayout.finishRefresh(false);
        }
        return Unit.INSTANCE;
    }
}
