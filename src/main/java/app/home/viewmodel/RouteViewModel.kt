package app.home.viewmodel

import app.base.BaseViewModel
import app.valsania.network.HomeApiService
import com.cj.common.http.service.HttpManage

/** View model of the jumps that load data before they go on (the share graph): the home service and the loading state. */
class RouteViewModel : BaseViewModel() {
    val service: HomeApiService by lazy { HttpManage.create(HomeApiService::class.java) }

    fun hide() = hideLoading()
}
