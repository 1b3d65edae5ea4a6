package app.page

import app.base.BaseViewModel
import com.cj.common.http.service.HttpManage
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.web.bean.PddBillRequest
import okhttp3.RequestBody
import promo.ActivityApi

/** The web screen's requests: gifts and the pdd phone-bill activity. */
class PageService : BaseViewModel() {
    val api: ActivityApi by lazy { HttpManage.create(ActivityApi::class.java) }

    val onFail: (Throwable) -> Unit get() = myOnFail
}

/** Asks the server for the pdd bill request (its url and body). */
class ApiRequestBlock(private val service: PageService) : suspend () -> TQBaseResponse<PddBillRequest> {
    override suspend fun invoke(): TQBaseResponse<PddBillRequest> = service.api.getPddHuaFei()
}

/** Posts the bill request to the address the server gave; the reply is the bill info itself. */
class BillRequest(private val service: PageService, private val url: String, private val body: RequestBody) : suspend () -> Any? {
    override suspend fun invoke(): Any? = service.api.postPddBill(url, body)
}
