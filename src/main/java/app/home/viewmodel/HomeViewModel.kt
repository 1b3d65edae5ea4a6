/*
 * Gives screens LiveData results from home API calls, sending requests through apiRequest to a
 * HomeApiService that HttpManage creates on first use of service. Requests are passed either as
 * lambdas or as an UpdateSettingCoroutine object.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.valsania.network.HomeApiService
import com.drareto.valsania.home.bean.ResourceInfo
import com.drareto.valsania.mine.msg.entity.VersionInfo
import com.cj.common.http.service.HttpManage

class HomeViewModel : BaseViewModel() {

    /**
     * lazy's default mode is synchronized, so HttpManage.create runs once even if several threads
     * reach service first.
     */
    val service by lazy(HomeServiceFactory)


    fun getShowInfo(gxid: String, cmd: Int, pageNo: Int, pageSize: Int, onFail: (e: Throwable) -> Unit): LiveData<Map<String, ResourceInfo>> {

        return apiRequest({ service.fetchShowInfoV2(gxid, cmd, pageNo, pageSize) }, onFail)
    }

    private object HomeServiceFactory : () -> HomeApiService {
        override fun invoke(): HomeApiService {
            return HttpManage.create(HomeApiService::class.java)
        }
    }

    companion object {
        fun getShowInfoSimple(viewModel: HomeViewModel, gxid: String, cmd: Int, onFail: (e: Throwable) -> Unit): LiveData<Map<String, ResourceInfo>> {
            // Passes 0 for both pageNo and pageSize; the service call receives them as given.
            return viewModel.getShowInfo(gxid, cmd, 0, 0, onFail)
        }
    }

    fun checkVersion(version: String): LiveData<VersionInfo> {
        return apiRequest({ service.checkVersion(version) })
    }

    fun getShowInfoSimple(gxid: String, cmd: Int, onFail: (e: Throwable) -> Unit) = getShowInfoSimple(this, gxid, cmd, onFail)

    /**
     * Starts nothing; the caller must invoke the returned object from a coroutine to fetch the
     * config.
     */
    fun getSysConfig() = GetSysConfigCoroutine(this)

    /** Ends the loading state of the screen that binds this view model. */
    fun refresh() = hideLoading()

    // Kotlin callers call these getters by name; on the JVM they stand beside the property's own.
    @JvmName("serviceOf") fun getService(): HomeApiService = service

    fun upSettingParamsByType(name: String, value: String) = apiRequest(UpdateSettingCoroutine(this, name, value))
}
