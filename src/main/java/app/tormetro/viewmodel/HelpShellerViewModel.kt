/*
 * Exposes the help-sell network calls to screens, with one lazily built HelpSellApi proxy serving
 * every request. Most methods wrap a single suspend call in apiRequest, which returns LiveData for
 * the screen to observe. helpList and shellerGoods instead return the raw suspend result.
 * ShareInfoContinuation packages the share call as a suspend block.
 */
package app.tormetro.viewmodel

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.tormetro.ui.HelpSellApi
import com.alibaba.fastjson.JSON
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.tormetro.entity.ShareData
import com.cj.common.http.service.HttpManage
import com.cj.common.http.viewmodel.apiRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

class HelpShellerViewModel : BaseViewModel() {

    /**
     * Built on first use, then reused by every request of this ViewModel instance.
     */
    val apiService by lazy {
        HttpManage.create(HelpSellApi::class.java)
    }

    /**
     * 上架商品
     */
    fun addHelpGoods(status: Int, helpSellId: String, keyword: String): LiveData<com.drareto.valsania.tormetro.entity.AddData> =
        apiRequest({
            apiService.addToMyShare(helpSellId, status, keyword)
        })

    /**
     * 下架商品
     * @param list : id串
     */
    fun removeHelpGoods(list: ArrayList<String>): LiveData<String> {
        // The ids are copied into an Array for the body: ["a","b"] is sent as
        // {"removeList":["a","b"]}, and an empty list sends {"removeList":[]}.
        val array = Array(list.size) { list[it] }
        val json = JSON.toJSONString(hashMapOf("removeList" to array))
        // Sent as a UTF-8 JSON request body, not as query or form parameters.
        val body = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        return apiRequest({
            apiService.removeFromMyShare(body)
        })
    }

    /**
     * 商品获取分享地址
     */
    fun shareInfo(infoId: String) =
        apiRequest({
            apiService.share(infoId)
        })


    /**
     * Not wrapped in apiRequest, so the caller must run it in a coroutine and handle failures
     * itself.
     */
    suspend fun helpList(page: Int, pageSize: Int) =
        apiService.listMyShare(page, pageSize)

    /**
     * ShellerGoodsRequest wraps this call with apiRequest and an error callback.
     */
    suspend fun shellerGoods(page: Int, pageSize: Int) =
        apiService.list(page, pageSize)

    /** 帮卖商品列表 (help/sell/list), one page; onFail gets the failure. */
    fun ShellerGoodsRequest(page: Int, pageSize: Int, errorCallback: (Throwable) -> Unit) =
        apiRequest({ shellerGoods(page, pageSize) }, errorCallback)

    /** 加入我的帮卖 (help/sell/add2MyShare) for these goods; the answer holds the collect id. */
    fun addGoodsRequest(goods: GoodsData) = addHelpGoods(goods.platformType.toInt(), goods.helpSellId, goods.goodsId ?: "")

    /** 帮卖分享信息 (help/sell/share) of a collect id. */
    fun ShareInfoRequest(collectId: String?) = apiRequest({ apiService.share(collectId) })
}

/** The help-sell share request block (help/sell/share) that the screens hand to apiRequest. */
class ShareInfoContinuation(private val service: HelpShellerViewModel, private val collectId: String?,
                            completion: Continuation<*>?) : suspend () -> TQBaseResponse<ShareData> {
    /**
     * Each invoke issues a new share request for the same collectId.
     */
    override suspend fun invoke(): TQBaseResponse<ShareData> = service.apiService.share(collectId)
}
