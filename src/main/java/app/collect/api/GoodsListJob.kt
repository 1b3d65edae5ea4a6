/*
 * Packages a goods-list query as a suspend function object. The constructor captures every filter,
 * sort and paging value, and invoking the instance passes them in order to goodsList on
 * viewModel.service.value, returning its response unchanged. The service is read when the job is
 * invoked, not when it is built, so a job can be created early and run later from a coroutine.
 */
package app.collect.api

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.tormetro.entity.GoodsData

/**
 * Both page (an Int) and pageIndex (a String) are kept and sent in their own positions; neither is
 * derived from the other here.
 */
class GoodsListJob(
    val viewModel: ApiServiceModel,
    private val page: Int,
    private val pageSize: Int,
    private val platform: Int,
    private val orderBy: String,
    private val sortType: Int,
    private val keyword: String,
    private val onlyShowHasCoupon: String,
    private val cityCode: String,
    private val minPrice: String,
    private val maxPrice: String,
    private val minCouponPrice: String,
    private val maxCouponPrice: String,
    private val minCommissionRate: String,
    private val maxCommissionRate: String,
    private val userType: String,
    private val freeShipping: String,
    private val categoryId: String,
    private val cityName: String,
    private val provinceName: String,
    private val pageIndex: String,
) : suspend () -> TQBaseResponse<TQListResponse<GoodsData>> {
    /**
     * Arguments go by position. Most are Strings, so a swapped pair still compiles and sends wrong
     * values.
     */
    override suspend operator fun invoke() = viewModel.service.value.goodsList(
        page,
        pageSize,
        platform,
        orderBy,
        sortType,
        keyword,
        onlyShowHasCoupon,
        cityCode,
        minPrice,
        maxPrice,
        minCouponPrice,
        maxCouponPrice,
        minCommissionRate,
        maxCommissionRate,
        userType,
        freeShipping,
        categoryId,
        cityName,
        provinceName,
        pageIndex
    )
}
