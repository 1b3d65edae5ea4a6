package viewmodel

import app.order.presenter.OrderListPresenter
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.order.entity.OrderPlatformTabList
import com.drareto.valsania.order.entity.OrderStatistical
import kotlin.coroutines.Continuation

/** The order screen's platform choices, as the view model's apiRequest takes them. */
class GetOrdersCoroutine(private val presenter: OrderListPresenter, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<OrderPlatformTabList> {
    override suspend fun invoke(): TQBaseResponse<OrderPlatformTabList> = presenter.service.getOrders()
}

/** The statistics above the order list for the screen's filters. */
class GetOrderStatisticsCoroutine(
    private val presenter: OrderListPresenter, private val teamFlag: String, private val keyword: String,
    private val dateType: String, completion: Continuation<*>?
) : suspend () -> TQBaseResponse<OrderStatistical> {
    override suspend fun invoke(): TQBaseResponse<OrderStatistical> =
        presenter.service.getOrderStatistics(teamFlag, keyword, dateType)
}
