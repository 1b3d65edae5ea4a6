package app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cj.common.http.async.ResponseX
import com.cj.common.http.viewmodel.ViewModeX
import com.cj.common.http.viewmodel.apiRequest as requestData
import com.cj.common.http.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model base of the screens: requests through apiRequest, and status for the screen
 * that binds it (loading shown and hidden, backend codes such as 40101).
 */
open class CommonViewModel : ViewModeX() {

    @JvmField
    val status = MutableLiveData<EventStatus>()

    private fun postStatus(code: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) status.value = EventStatus(code)
        else status.postValue(EventStatus(code))
    }

    fun showLoading() = postStatus(EventStatus.SHOW_LOADING)

    fun hideLoading() = postStatus(EventStatus.HIDE_LOADING)

    /** The data of a successful answer of block, as LiveData; failures go to myOnFail, then onFail. */
    fun <T> apiRequest(block: suspend () -> ResponseX<T>, onFail: (Throwable) -> Unit = myOnFail): LiveData<T> =
        requestData(block, onFail)

    /** As above with the default failure handler, so that `apiRequest { ... }` is the request. */
    fun <T> apiRequest(block: suspend () -> ResponseX<T>): LiveData<T> = requestData(block, myOnFail)

    /** As apiRequest, handing the data of a successful answer to onSuccess instead of LiveData. */
    fun <T> apiRequest(block: suspend () -> ResponseX<T>, onSuccess: (T) -> Unit, onFail: (Throwable) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val res = withContext(Dispatchers.IO) { block() }
                if (res.requestStatus != ResponseX.SUCCESS) throw HttpException(res.responseCode, res.errorMessage)
                onSuccess(res.requestData)
            } catch (e: Exception) {
                myOnFail(e)
                if (onFail != myOnFail) onFail(e)
            }
        }
    }
}
