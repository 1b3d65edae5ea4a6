/*
 * Fetches one device location through the AMap SDK and opens the system location settings screen.
 * The location call turns the SDK's callback listener into a suspending call with a time limit.
 * Each call builds its own client and releases it after use. The privacy consent calls always run
 * before that client is created.
 */
package app.init

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.drareto.valsania.App
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

object LocationUtils {

    @SuppressLint("MissingPermission")
    private val defaultMode = 0

    private val mLocationManager =
        App.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Suspends for at most 10 s. A null result from the listener yields coordinates 0.0, 0.0
     * rather than an error.
     */
    suspend fun getCurrentLocation(context: Context): Location {
        // 更新定位 SDK 的内部状态并持久化
        AMapLocationClient.updatePrivacyShow(context, true, true)

        AMapLocationClient.updatePrivacyAgree(context, true)

        return withTimeout(10000L) {
            // The coroutine resumes only from the listener callback. If withTimeout runs out
            // first, it cancels this block, and the cancellation handler below releases the
            // client.
            suspendCancellableCoroutine<Location> { cont ->
                val locationOption = AMapLocationClientOption()
                // 设置定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                locationOption.setOnceLocationLatest(true)
                // The SDK's HTTP timeout is set to the same 10000 ms as the outer limit.
                locationOption.setHttpTimeOut(10000L)
                //给定位客户端对象设置定位参数
                AMapLocationClient(context.applicationContext).apply {
                    // 设置定位参数
                    setLocationOption(locationOption)
                    // 设置定位监听
                    setLocationListener {
                        // The "network" provider string only labels the Location object; only the
                        // longitude and latitude are copied from the SDK result.
                        cont.resume(Location("network").apply {
                            longitude = it?.longitude ?: 0.0
                            latitude = it?.latitude ?: 0.0
                        })

                        // The client is stopped and destroyed inside the callback, so a successful
                        // call leaves no running client behind.
                        stopLocation()  //停止定位
                        onDestroy()
                    }
                    // A timeout or a cancelled caller stops and releases the client as well.
                    cont.invokeOnCancellation { stopLocation(); onDestroy() }

                    // 启动定位
                    startLocation()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun openLocationSettings(context: Context) {
        // Any exception, such as no activity handling this intent, is swallowed, and the call then
        // has no effect.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK lets startActivity work from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
