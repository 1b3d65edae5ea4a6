/*
 * Supplies a shared failure handler that maps exception types and backend codes to status updates,
 * event-bus posts and toasts. Also supplies a request helper that runs a block on IO and emits its
 * non-null result through LiveData, sending nulls and exceptions to that handler.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.channelflow.internal.ToastUtil
import app.viewmodel.CommonViewModel
import app.viewmodel.EventStatus
import com.drareto.valsania.base.TQBaseResponse
import com.cj.common.http.exception.HttpException
import com.cj.common.log.CJLog
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description:viewmodel基类
 */
open class BaseViewModel  :CommonViewModel(){
    /**
     * Default handler; the when branches are checked in order and only the first matching
     * exception type runs.
     */
    private var onFail: ((e: Throwable) -> Unit) = {
        CJLog.e("请求发生异常:" + it.message + "${it.message}")
        when (it) {
            is HttpException -> {
                CJLog.e("后端错误码:${it.code}")
                // 40101 updates status, while 40105 and 40106 post true on LiveEventBus
                // keys.
                when (it.code) {
                    40101 -> status.setValue(EventStatus(40101))
                    40105 ->  //淘宝授权
                        LiveEventBus.get<Boolean>("need_tb_auth").post(true)
                    40106 ->  //拼多多授权
                        LiveEventBus.get<Boolean>("need_pdd_auth").post(true)

                }
                // Every backend code except 40447 shows the server message, including the three
                // codes handled above.
                if (it.code!=40447){
                    ToastUtil.show(it.message)
                }
            }
            is UnknownHostException -> {
                ToastUtil.show("网络请求失败，请检查网络后重试")
            }
            is SocketTimeoutException -> { //网络请求链接超时
                ToastUtil.show("当前服务已停用，请下载最新版本app使用")
            }
            is CancellationException -> {
                CJLog.e(it.message!!)
            }
            is retrofit2.HttpException -> {
                ToastUtil.show("服务器异常，请稍后重试")
            }
            else -> {
                ToastUtil.show(it.message)
            }
        }

    }


    /**
     * Reads and writes the private handler, so assigning a new one replaces the default for
     * apiRequestForFull and for every ApiRequestFullScope built with this view model.
     */
    override var myOnFail: (Throwable) -> Unit
    get() = onFail
    set(value) {
        onFail = value
    }
    /**
     * 带类型的请求方式,直接返回返回值与处理异常
     * @param onError 请求失败时的回调；返回的 LiveData 需要在调用处 observe
    */
    fun <T> apiRequestForFull(block: suspend () -> TQBaseResponse<T>?,
                              onError: ((e: Throwable) -> Unit)): LiveData<TQBaseResponse<T>> =
        liveData(Dispatchers.Main) {
            try {
                val res = withContext(Dispatchers.IO){
                    block()
                }
                if (res != null) {
                    emit(res)
                } else {
                    myOnFail(Exception("返回值为空"))
                    // Skipped when onError is the same function as myOnFail, so that handler runs
                    // only once.
                    if (onError != myOnFail) onError(Exception("返回值为空"))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CJLog.i("请求捕获异常：${e}")
                myOnFail(e)
                if (onError != myOnFail) onError(e)
            }
        }
}
