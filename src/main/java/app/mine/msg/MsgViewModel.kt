/*
 * Exposes the message endpoints of MsgService to the UI. Most methods wrap one service call in
 * apiRequest with an onFail handler, while getService and getMessageInfo hand back request blocks
 * for a caller to run.
 */
package app.mine.msg

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.cj.common.http.service.HttpManage
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.msg.entity.MsgInfo

class MsgViewModel:BaseViewModel() {
    /**
     * The service is created on the first read of service, not when the view model is built.
     */
    private val serviceLazy= lazy { HttpManage.create(MsgService::class.java) }
    val service:MsgService
        get() =  serviceLazy.value

    fun messageNotify(onFail: (Throwable) -> Unit = {}) =
        apiRequest({ service.messageNotify() }, onFail)
    fun closeMsg(id: String, onFail: (Throwable) -> Unit) =
        apiRequest({ service.closeMsg(id) }, onFail)
    fun getCustomerInfo(onFail: (Throwable) -> Unit) =
        apiRequest({ service.getCustomerInfo() }, onFail)
    fun messageNotifyList(pageNum:Int,pageSize:Int, onFail: (Throwable) -> Unit = {}) =
        apiRequest({ service.messageNotifyList(pageNum,pageSize) }, onFail)
    fun readFlag(onFail: (Throwable) -> Unit) =
        apiRequest({ service.readFlag() }, onFail)
    fun beginnerGuide(page:Int,size:Int, onFail: (Throwable) -> Unit = {}) =
        apiRequest({ service.beginnerGuide(page,size) }, onFail)
    /** The customer-service card and the start-up message, as request blocks for apiRequest. */
    fun getService() = CustomerInfoContinuation(this, null)
    /**
     * Returns the call as an unstarted suspend block, so messageNotify runs only when the caller
     * invokes it.
     */
    fun getMessageInfo(): suspend () -> TQBaseResponse<MsgInfo> = { service.messageNotify() }
    fun saveWxId(inviteCode:String,appid:String,nickName:String,onFail: (Throwable) -> Unit = {}): LiveData<String> =
        apiRequest({service.saveWxId(inviteCode,appid,nickName)},onFail )
}
