/*
 * Adds suspending request helpers to GoodsListViewModel: each gets the service from getService(),
 * forwards its arguments unchanged to one fetch call and returns that result as is. None
 * transforms, caches or catches anything, so failures reach the calling coroutine.
 */
package app.home.viewmodel

/**
 * Ten String arguments are passed positionally in declaration order, so swapping two parameters
 * here or in the fetch signature compiles and silently sends the wrong values.
 */
suspend fun GoodsListViewModel.listByCategory(
    typeKey: String,
    classifyCode: String,
    classifyType: String,
    platform: String,
    page: String,
    sortField: String,
    sort: String,
    pageSize: String,
    source: String,
    extra: String
) = getService().fetchGoodsByCategory(
    typeKey, classifyCode, classifyType, platform, page, sortField, sort, pageSize, source, extra
)

suspend fun GoodsListViewModel.guessYouLikeGoods(pageIndex: Int, pageSize: Int) =
    getService().fetchGuessULikeGoods(pageIndex, pageSize)

suspend fun GoodsListViewModel.getBaoYouGoods(
    page: String,
    sortField: String,
    sort: String,
    pageSize: String,
    channel: String
) = getService().fetchRecommendGoods(
    page, sortField, sort, pageSize, channel
)

/**
 * This, getJdGoodslist and getPddGoodsList share one signature and differ only in the fetch method
 * they reach.
 */
suspend fun GoodsListViewModel.getTbGoodsList(
    currentPage: Int,
    pageSize: Int,
    pageToken: Int,
    categoryId: String,
    sort: String
) = getService().fetchTbJingxuanRank(
    currentPage, pageSize, pageToken, categoryId, sort
)

suspend fun GoodsListViewModel.getJdGoodslist(
    page: Int,
    pageSize: Int,
    pageToken: Int,
    categoryId: String,
    sort: String
) = getService().fetchJdJingxuanRank(
    page, pageSize, pageToken, categoryId, sort
)

suspend fun GoodsListViewModel.getPddGoodsList(
    currentPage: Int,
    pageSize: Int,
    pageToken: Int,
    categoryId: String,
    sort: String
) = getService().fetchPddJingxuanRank(
    currentPage, pageSize, pageToken, categoryId, sort
)

suspend fun GoodsListViewModel.getPlatformGoods(
    currentPage: Int,
    pageSize: Int,
    pageToken: Int
) = getService().fetchListRecommendGoods(
    currentPage, pageSize, pageToken
)

suspend fun GoodsListViewModel.getSecKillGoods() = getService().fetchSecKillGoods()
