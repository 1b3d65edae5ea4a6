package app.order.presenter

import app.base.BaseViewModel
import com.cj.common.http.service.HttpManage
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.order.entity.OrderItem
import kotlin.coroutines.Continuation

/** The view model of the order screen and its list pages. */
class OrderListPresenter : BaseViewModel() {
    val service: OrderService by lazy { HttpManage.create(OrderService::class.java) }
}

/** One page of orders with the screen's filters, as the view model's apiRequest takes it. */
class OrderListRequest(
    private val presenter: OrderListPresenter, private val teamFlag: String, private val keyword: String,
    private val dateType: String, private val status: String?, private val page: Int, private val pageSize: Int,
    completion: Continuation<*>?
) : suspend () -> TQBaseResponse<TQListResponse<OrderItem>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<OrderItem>> =
        presenter.service.orderList(teamFlag, keyword, dateType, status, page, pageSize)
}
