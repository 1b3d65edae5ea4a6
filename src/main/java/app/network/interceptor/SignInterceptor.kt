/*
 * Adds signing and device headers to each request it intercepts. intercept collects form or JSON
 * body fields and query parameters into one map. It then adds a timestamp, the stored user token
 * and a device id, and hashes the sorted key=value text with MD5 into the sign header. The
 * timestamp and token, and imei values chosen by the same rules, go into both the signed map and
 * the headers. The channel is read from app meta-data once and kept in a field, while getImei and
 * getVersionCode supply the remaining header values.
 */
package app.network.interceptor

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.drareto.valsania.login.entity.User
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.log.CJLog
import com.cj.common.tools.AppPhoneMgr
import com.cj.common.tools.encrypt.MD5Utils
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * 请求网络接口时自动设置head参数
 */
class SignInterceptor(private val context: Context) :Interceptor{
    /**
     * Filled from the app's meta-data on the first request and reused while non-empty; a missing
     * entry yields the text "null", which is then kept.
     */
    var channel = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain as RealInterceptorChain

        val request = response.request()
        val requestBuilder = request.newBuilder()
        val url = request.url
        var httpUrl = url.newBuilder()

        val sb = StringBuilder()
        // A later put with the same key replaces an earlier one, so query parameters win over body
        // fields and the timestamp, access-token and imei keys win over both.
        val bodyPara = HashMap<String, String>()
        var body = request.body
        if (body != null) {
            //body为表单类型的方式
            if (body is FormBody) {
                run {
                    var i = 0
                    val size = body.size
                    while (i < size) {
                        CJLog.i("表单参数："+body.name(i) + "=" + body.value(i))
                        bodyPara.put(body.name(i), body.value(i))
                        i++
                    }
                }
            }else{
                //Json类型
                var buffer = okio.Buffer()
                // 我们把它写到缓存容器中
                body.writeTo(buffer)
                var hashMap = JSON.parseObject<HashMap<String, Any>>(buffer.readUtf8(), HashMap<String, Any>().javaClass)
                hashMap?.let {
                    hashMap.entries.forEach(){
                        if(it.value is String){
                            bodyPara.put(it.key,it.value as String)
                        }else{
                            // Non-string values are stored as their JSON text, e.g. the number 5
                            // becomes "5".
                            bodyPara.put(it.key,Gson().toJson(it.value))
                        }
                    }

                }
            }
        }


        //将query带的参数也做一次签名
        for (q in httpUrl.build().queryParameterNames) {
            CJLog.i("Query参数："+q + "=" + httpUrl.build().queryParameter(q))
            // queryParameterNames holds each name once and queryParameter gives the first value,
            // so a repeated name signs only its first value; a name without a value becomes the
            // text "null".
            bodyPara.put(q,httpUrl.build().queryParameter(q).toString())
        }

        // The same timestamp string goes into the sign map and the timestamp header.
        val timestamp=System.currentTimeMillis().toString()
        bodyPara.put("timestamp",timestamp)

        var token = ""
        var str = MMkvUtil.get("user_info_data", "").toString()
        if (!TextUtils.isEmpty(str)) {
            var user = try {
                Gson().fromJson(str, User::class.java)
            }catch (e: Exception){
                null
            }
            user?.token?.let {
                token = it
            }
        }
        // An empty token is still signed when no user is stored or its JSON fails to parse.
        bodyPara.put("access-token",token)

        // With true as the default, the fixed imei is used until the flag is stored as false.
        var notAgreedTerms = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
        if(!notAgreedTerms){
            bodyPara.put("imei",getImei())
        }else{
            bodyPara.put("imei","123456789")
        }

        //排序
        var list: List<String> = mutableListOf()
        list = bodyPara.keys.toList()

        // Keys sort in natural String order and join as key=value&, e.g. {b=2, a=1} gives
        // a=1&access-token=…&b=2&imei=…&timestamp=…& before the suffix.
        list.sorted().forEach {
            sb.append(it).append("=").append(bodyPara[it]).append("&")
        }
        // This fixed suffix follows the last & and is part of the hashed text.
        sb.append("SIGN_SECRET_PLACEHOLDER")

        if(url.toString().contains("eventShowDeal")){
            CJLog.i("加密前的sign:${sb}")
        }

        var sign = MD5Utils.encryptMD5(sb.toString())
        CJLog.i("加密后的sign:${sign}")

        CJLog.i("versionCode:${getVersionCode()}")

        var headMap = HashMap<String, String>()
        headMap["osType"] = "ANDROID"

        if (TextUtils.isEmpty(channel)) {
            var getChannelPacked = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            var channelID = getChannelPacked.metaData.getString("UMENG_CHANNEL")
            channel = channelID.toString()
        }
        headMap["appChannel"] = channel
        headMap["appVersionCode"] = getVersionCode()

        headMap["access-token"] = token

        var requestToken = ""
        str = MMkvUtil.get("user_info_data", "").toString()
        if (!TextUtils.isEmpty(str)) {
            var user = try {
                Gson().fromJson(str, User::class.java)
            }catch (e: Exception){
                null
            }
            user?.token?.let {
                requestToken = it
            }
        }
        // Only *** or an empty string is logged, never the token text.
        CJLog.i("请求token:${if (requestToken.isEmpty()) "" else "***"}")

        headMap["sign"] = sign

        notAgreedTerms = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
        if(!notAgreedTerms){
            headMap["imei"] = getImei()
        }else{
            headMap["imei"] = "123456789"
        }

        headMap["timestamp"] = timestamp

        headMap["osVersion"] = Build.VERSION.RELEASE

        // addHeader keeps any same-named header already on the request instead of replacing it.
        for ((k, v) in headMap) {
            requestBuilder.addHeader("$k", "$v")
        }

        requestBuilder.method(request.method, body)

        var newRequest = requestBuilder.build()
        // The rebuilt request continues down the chain and its response is returned unchanged.
        return response.proceed(newRequest)
    }

    /**
     * Returns the id cached under local_imei; when that is empty, it asks AppPhoneMgr, falls back
     * to default_imei on null, and stores the result so later calls skip the lookup.
     */
    private fun getImei(): String {
        var imei = MMkvUtil.get("local_imei", "") as String
        if (imei.isEmpty()) {
            imei = AppPhoneMgr.getDeviceId(context) ?: "default_imei"
            MMkvUtil.put("local_imei", imei)
        }
        return imei
    }

    companion object {
        /**
         * 由版本名构建数字形式的版本号：首段原样保留，其余各段中的个位数前补 0，再拼接在一起。
         * 解析失败时返回 "10018"。
         */
        fun getVersionCode(): String {
            val vc = StringBuilder()
            try {
                val versionCode = "1.0.18"
                val versionCodeArray = versionCode.split(".")

                val finalVC = ArrayList<String>()

                versionCodeArray.forEachIndexed { index, s->
                    if (index == 0) {
                        finalVC.add(s)
                    } else {
                        // Single-digit segments get a leading 0, so 1.0.18 gives 1, 00 and 18,
                        // which join to 10018.
                        var value = s.toInt()
                        if (value < 10 && value > -10) {
                            finalVC.add("0$value")
                        } else {
                            finalVC.add("$value")
                        }
                    }
                }
                vc.append(finalVC.joinToString(""))
            } catch (e: Exception) {
                e.printStackTrace()
                return "10018"
            }
            return vc.toString()
        }

    }
}
