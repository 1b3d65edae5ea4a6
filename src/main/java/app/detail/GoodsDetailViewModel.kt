/*
 * Serves a goods detail screen with remote data: each public request method wraps a call on the
 * lazily created GoodsApi service in a lambda and returns whatever the inherited apiRequest yields
 * for it. The buy-or-share request sends failures to showError, the goods detail load takes a
 * failure handler from its caller, and the other requests use the single-argument apiRequest. The
 * batch method first builds a JSON request body from its list.
 */
package app.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.listener.GoodsApi
import com.alibaba.fastjson.JSON
import com.drareto.valsania.detail.model.BuyShareInfo
import com.drareto.valsania.detail.model.CollectGoods
import com.drareto.valsania.detail.model.GoodsInfo
import com.cj.common.http.service.HttpManage
import com.cj.common.log.CJLog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GoodsDetailViewModel : BaseViewModel() {
    /**
     * Created on first use, so no service is built until a request method runs.
     */
    val service by lazy { HttpManage.create(GoodsApi::class.java) }
    private val mCollectHttpData: MutableLiveData<String> = MutableLiveData()
    private val mBatchCollectHttpData: MutableLiveData<String> = MutableLiveData()

    fun buyOrShareInfo(goodsId: String?, platFormType: Int, bizSceneId: String?, shareChannel: String?, pageId: String = "", subType: Int? = 0): LiveData<BuyShareInfo> {
        return apiRequest({ service.getBuyOrShareInfo(goodsId, platFormType, bizSceneId, shareChannel, pageId, subType) }, { showError() })
    }

    /**
     * The failure callback is passed through unchanged, so the caller decides how a failed detail
     * load is reported.
     */
    fun loadGoodsDetail2(goodsId: String?, searchType: Int, activityId: Int? = 0, shopId: String?, activityInfo: String?, eleAuth: String?, failure: (error: Throwable) -> Unit): LiveData<GoodsInfo> =
            apiRequest({ service.getGoodsDetail(goodsId, searchType, activityId, shopId, activityInfo, eleAuth) }, failure)


    /** Failure of a buy or share request: the loading shown for it is hidden. */
    fun showError() = hideLoading()

    /** Failure of a collect request: the loading shown for it is hidden. */
    fun onRequestFailed() = hideLoading()

    fun getBuyerRecordInfo(goodsId: Int) = apiRequest { service.getBuyerRecord(goodsId) }

    fun getRelationList(pageSize: Int, pageNum: Int, goodsName: String, groupId: Int) =
            apiRequest { service.getGoodsRelationList(pageSize, pageNum, goodsName, groupId) }

    fun collect(goodsId: String, searchType: Int, source: String) =
            apiRequest { service.addCollect(goodsId, searchType, source) }

    fun cancelCollect(requestBody: RequestBody) = apiRequest { service.cancelCollect(requestBody) }

    fun getCollectList(pageSize: Int, pageNum: Int) = apiRequest { service.getCollectList(pageSize, pageNum) }

    fun cleanAllCollect() = apiRequest { service.cleanCollect() }

    /**
     * Sends a JSON body shaped as {"list": [...]} with content type
     * application/json;charset=utf-8, and an empty list gives an empty array.
     */
    fun collectGoodsBatch(list: ArrayList<CollectGoods>): LiveData<*> {
        val collectData = hashMapOf<String, Any>()
        // Each entry is copied in order into a same-sized array, which is stored under the "list"
        // key.
        val rawData = arrayOfNulls<CollectGoods>(list.size)
        for (i in list.indices) {
            rawData[i] = list[i]
        }
        collectData["list"] = rawData
        val jsonString = JSON.toJSONString(collectData)
        CJLog.e(jsonString)
        val requestBody = JSON.toJSONString(collectData).toRequestBody("application/json;charset=utf-8".toMediaType())
        return apiRequest { service.cancelCollect(requestBody) }
    }
}
