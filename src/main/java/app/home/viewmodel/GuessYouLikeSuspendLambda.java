package app.home.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The guess-you-like feed request as GoodsListViewModel.apiRequest takes it: a suspend block that
 * asks for one page of the feed.
 */
public final class GuessYouLikeSuspendLambda implements Function1 {
    public final GoodsListViewModel viewModel;
    public final int pageIndex;
    public final int pageSize;

    public GuessYouLikeSuspendLambda(GoodsListViewModel viewModel, int pageIndex, int pageSize, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object continuation) {
        return GoodsListSuspendFunctionsKt.guessYouLikeGoods(viewModel, pageIndex, pageSize, (Continuation) continuation);
    }
}
