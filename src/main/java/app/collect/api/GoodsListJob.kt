package app.collect.api

class GoodsListJob(
    val viewModel: ApiServiceModel,
    private val platformType: Int,
    private val pageNo: Int,
    private val pageSize: Int,
    private val sortType: String,
    private val onlyDiscount: Int,
    private val sortFieldType: String,
    private val categoryId: String,
    private val extJson: String?,
    private val keyword: String,
    private val materialId: String,
    private val goodsId: String,
    private val accountId: String,
    private val accessToken: String,
    private val gCustomParam: String,
    private val si: String,
    private val hf: String,
    private val fwx: String,
    private val wcf: String,
    private val shopId: String,
    private val extraParam: String,
) {
    /**
     * Arguments go by position. Most are Strings, so a swapped pair still compiles and sends wrong
     * values. Only extJson may be null.
     */
    suspend operator fun invoke() = viewModel.service.value.goodsList(
        platformType,
        pageNo,
        pageSize,
        sortType,
        onlyDiscount,
        sortFieldType,
        categoryId,
        extJson,
        keyword,
        materialId,
        goodsId,
        accountId,
        accessToken,
        gCustomParam,
        si,
        hf,
        fwx,
        wcf,
        shopId,
        extraParam
    )
}
