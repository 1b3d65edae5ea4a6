package app.mine.msg

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.mine.msg.entity.CustomerInfo
import com.drareto.valsania.mine.msg.entity.GuideInfo
import com.drareto.valsania.mine.msg.entity.MsgInfo
import kotlin.coroutines.Continuation

/** The message requests as the view model's apiRequest takes them: suspend blocks built with the caller's values. */
class CustomerInfoContinuation(private val viewModel: MsgViewModel, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<CustomerInfo> {
    override suspend fun invoke(): TQBaseResponse<CustomerInfo> = viewModel.service.getCustomerInfo()
}

class MessageNotifyListContinuation(private val viewModel: MsgViewModel, private val pageNum: Int, private val pageSize: Int, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<TQListResponse<MsgInfo>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<MsgInfo>> = viewModel.service.messageNotifyList(pageNum, pageSize)
}

class BeginnerGuideContinuation(private val viewModel: MsgViewModel, private val page: Int, private val size: Int, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<TQListResponse<GuideInfo>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<GuideInfo>> = viewModel.service.beginnerGuide(page, size)
}

class CloseMsgContinuation(private val viewModel: MsgViewModel, private val id: String, completion: Continuation<*>? = null) :
    suspend () -> TQBaseResponse<String> {
    override suspend fun invoke(): TQBaseResponse<String> = viewModel.service.closeMsg(id)
}
