package app.home.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The remote-area free-shipping goods request as GoodsListViewModel.apiRequest takes it: one page
 * of goods/recommendGoods, the values passed on in the order the endpoint takes them (page, page
 * size, order, sort, ship status).
 */
public final class BaoYouGoodsSuspendLambda implements Function1 {
    public final GoodsListViewModel viewModel;
    public final String page;
    public final String pageSize;
    public final String orderBy;
    public final String sort;
    public final String shipStatus;

    public BaoYouGoodsSuspendLambda(GoodsListViewModel viewModel, String page, String pageSize, String orderBy, String sort, String shipStatus, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.page = page;
        this.pageSize = pageSize;
        this.orderBy = orderBy;
        this.sort = sort;
        this.shipStatus = shipStatus;
    }

    @Override
    public final Object invoke(Object continuation) {
        return GoodsListSuspendFunctionsKt.getBaoYouGoods(viewModel, page, pageSize, orderBy, sort, shipStatus, (Continuation) continuation);
    }
}
