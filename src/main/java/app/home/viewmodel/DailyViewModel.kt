package app.home.viewmodel

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.valsania.network.HomeApiService
import com.drareto.valsania.home.bean.ActivityInfo
import com.cj.common.http.service.HttpManage

class DailyViewModel : BaseViewModel() {
    /**
     * Built on first access, then reused for every call on this instance.
     */
    private val apiService: HomeApiService by lazy {
        HttpManage.create(HomeApiService::class.java)
    }

    fun getActivityInfo(
        id: String,
        type: String,
        appkey: String?
    ): LiveData<ActivityInfo> {
        // Request failures go to onError() instead of reaching callers of the returned LiveData.
        return apiRequest(
            { apiService.fetchActivityInfo(id, type, appkey) },
            { onError() }
        )
    }

    /**
     * No catch here, so failures from this call and showGiftWindow reach the calling coroutine.
     */
    suspend fun getPlatform() = apiService.fetchHomePlatformTabs()

    suspend fun showGiftWindow() = apiService.fetchGiftWindow()

    /** The gift-window request as a block for apiRequest. */
    fun getGiftWindow() = ::showGiftWindow

    /** Failures of the activity info are dropped here (the default handler has shown them). */
    fun onError() = Unit
}
