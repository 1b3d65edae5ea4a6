/*
 * Turns a bill request from the page service into a JSON POST body and runs it in a
 * main-dispatcher liveData block. The response goes to BillUrlOpener through a ModeObserver tied
 * to the web activity. BillRequestCallback in JsBridge attaches this handler to the page service's
 * apiRequest result.
 */
package jsbridge

import androidx.lifecycle.liveData
import app.base.ApiRequestFullScope
import app.page.BillRequest
import app.search.support.ModeObserver
import com.alibaba.fastjson.JSON
import com.drareto.valsania.web.BillUrlOpener
import com.drareto.valsania.web.NormalWebViewActivity
import com.drareto.valsania.web.bean.PddBillRequest
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 账单请求结果处理。
 */
internal class BillRequestHandler(
    private val activity: NormalWebViewActivity,
) : Function1<PddBillRequest?, Unit> {
    /**
     * A null billRequest throws at the !! on its url before any request is built, so both the
     * object and its url must be present.
     */
    override fun invoke(billRequest: PddBillRequest?) {
        val pageService = activity.getPageService()
        val url = billRequest?.let { request -> request.url }!!
        // The whole request object, url included, is serialized with fastjson and sent as a UTF-8
        // JSON body.
        val body = JSON.toJSONString(billRequest!!)
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        val request = BillRequest(pageService, url, body)
        val onFail = pageService.onFail
        // liveData starts its block only when it gains an active observer, so nothing is sent
        // until the observe call below; the page service's onFail is handed to the request scope.
        val data = liveData<Any>(Dispatchers.Main) { with(ApiRequestFullScope(pageService, onFail, request)) { execute() } }
        data.observe(activity, ModeObserver(BillUrlOpener.INSTANCE, 5))
    }
}
