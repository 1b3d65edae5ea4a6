package app.home.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The JD ranking request as GoodsListViewModel.apiRequest takes it: one page of
 * goods/jdJingxuanRank for a ranking type, order and sort.
 */
public final class JdGoodsListSuspendLambda implements Function1 {
    public final GoodsListViewModel viewModel;
    public final int page;
    public final int pageSize;
    public final int jingxuanType;
    public final String orderBy;
    public final String sort;

    public JdGoodsListSuspendLambda(GoodsListViewModel viewModel, int page, int pageSize, int jingxuanType, String orderBy, String sort, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.page = page;
        this.pageSize = pageSize;
        this.jingxuanType = jingxuanType;
        this.orderBy = orderBy;
        this.sort = sort;
    }

    @Override
    public final Object invoke(Object continuation) {
        return GoodsListSuspendFunctionsKt.getJdGoodslist(viewModel, page, pageSize, jingxuanType, orderBy, sort, (Continuation) continuation);
    }
}
