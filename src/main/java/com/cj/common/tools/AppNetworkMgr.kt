/*
 * Reads connectivity and Wi-Fi state through ConnectivityManager and WifiManager and turns it into
 * integer codes, booleans, a proxy string or a local IP address. getNetworkState maps the active
 * network to the companion TYPE_* codes, using the mobile network's extraInfo name.
 * getCurrentNetworkType returns the raw ConnectivityManager type, and isWifiByType builds on it.
 * getLocalIpAddress first tries getHostIP and scans the interfaces again only when that yields
 * nothing, then normalises the text. All members are stateless companion functions that query
 * system services on each call.
 */
package com.cj.common.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import com.cj.common.log.CJLog
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

/**
 * @Description : Android 网络监控封装
 */
class AppNetworkMgr{


    /**
     * TYPE_NO through TYPE_WIFI are the codes getNetworkState returns. TYPE_WIFI here is 10,
     * whereas ConnectivityManager.TYPE_WIFI is 1, which equals TYPE_MOBILE_CMNET, so the two code
     * sets must not be mixed. NETWORK_TYPE_NO_CONNECTION is the sentinel getCurrentNetworkType
     * returns when there is no active network.
     */
    companion object {
        /*** 网络不可连接 */
        val TYPE_NO = 0

        /*** 中国移动CMNET网络  */
        val TYPE_MOBILE_CMNET = 1

        /*** 中国移动CMWAP网络  */
        val TYPE_MOBILE_CMWAP = 2

        /*** 中国联通UNIWAP网络  */
        val TYPE_MOBILE_UNIWAP = 3

        /*** 中国联通3GWAP网络  */
        val TYPE_MOBILE_3GWAP = 4

        /*** 中国联通3GNET网络  */
        val TYPE_MOBLIE_3GNET = 5

        /*** 中国联通UNINET网络  */
        val TYPE_MOBILE_UNINET = 6

        /*** 中国电信CTWAP网络  */
        val TYPE_MOBILE_CTWAP = 7

        /*** 中国电信CTNET网络  */
        val TYPE_MOBILE_CTNET = 8

        /*** WIFI网络  */
        val TYPE_WIFI = 10

        /*** 无网络连接  */
        val NETWORK_TYPE_NO_CONNECTION = -1231545315

        /*** WIFI网络类型  */
        val NETWORK_TYPE_WIFI = "wifi"

        /*** 3G网络类型  */
        val NETWORK_TYPE_3G = "3g"

        /*** 2G网络类型  */
        val NETWORK_TYPE_2G = "2g"

        /*** WAP网络类型  */
        val NETWORK_TYPE_WAP = "wap"

        /*** 未知网络类型  */
        val NETWORK_TYPE_UNKNOWN = "unknown"

        /*** 不可用网络类型  */
        val NETWORK_TYPE_DISCONNECT = "disconnect"


        /**
         * 判断网络握手协议
         *
         * @param context 上下文
         * @return 当前网络对应的 TYPE_XXX 值, 未知或不可用网络为 TYPE_NO
         */
        fun getNetworkState(context: Context): Int {
            val manager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = manager.activeNetworkInfo
            // A missing or unavailable active network skips every branch and ends at TYPE_NO.
            if (networkInfo != null && networkInfo.isAvailable) {
                val nType: Int? = networkInfo.type
                when (nType) {
                    ConnectivityManager.TYPE_WIFI -> {
                        //当前网络为WIFI网络
                        CJLog.i("AppNetworkMgr", "当前网络为WIFI网络")
                        return TYPE_WIFI
                    }
                    // Mobile networks are classified only by an exact, case-sensitive match of
                    // extraInfo against eight fixed lowercase names. For example, extraInfo
                    // "CMNET" matches none and falls through to TYPE_NO, as do a null extraInfo
                    // and any network type other than Wi-Fi and mobile.
                    ConnectivityManager.TYPE_MOBILE -> {
                        if (networkInfo.extraInfo != null) {
                            if (networkInfo.extraInfo!!!!.equals("cmnet")) {
                                //当前网络为中国移动CMNET网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国移动CMNET网络")
                                return TYPE_MOBILE_CMNET
                            } else if (networkInfo.extraInfo!!!!.equals("cmwap")) {
                                //当前网络为中国移动CMWAP网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国移动CMWAP网络")
                                return TYPE_MOBILE_CMWAP
                            } else if (networkInfo.extraInfo!!!!.equals("uniwap")) {
                                //当前网络为中国联通UNIWAP网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国联通UNIWAP网络")
                                return TYPE_MOBILE_UNIWAP
                            } else if (networkInfo.extraInfo!!!!.equals("3gwap")) {
                                //当前网络为中国联通3GWAP网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国联通3GWAP网络")
                                return TYPE_MOBILE_3GWAP
                            } else if (networkInfo.extraInfo!!!!.equals("3gnet")) {
                                //当前网络为中国联通3GNET网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国联通3GNET网络")
                                return TYPE_MOBLIE_3GNET
                            } else if (networkInfo.extraInfo!!!!.equals("uninet")) {
                                //当前网络为中国联通UNINET网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国联通UNINET网络")
                                return TYPE_MOBILE_UNINET
                            } else if (networkInfo.extraInfo!!!!.equals("ctwap")) {
                                //当前网络为中国电信CTWAP网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国电信CTWAP网络")
                                return TYPE_MOBILE_CTWAP
                            } else if (networkInfo.extraInfo!!!!.equals("ctnet")) {
                                //当前网络为中国电信CTNET网络
                                CJLog.i("AppNetworkMgr", "当前网络为中国电信CTNET网络")
                                return TYPE_MOBILE_CTNET
                            }
                        }
                    }
                }
            }
            //未知网络或不可用网络
            CJLog.i("AppNetworkMgr-->>NetworkUtils", "当前网络为不是我们考虑的网络")
            return TYPE_NO
        }

        /**
         * CMWAP与UNIWAP代理为 10.0.0.172:80
         * CTWAP代理为10.0.0.200:80
         *
         * @param context
         * @return
         */
        fun getProxy(context: Context): String? {
            val manager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = manager.activeNetworkInfo
            // Only the extraInfo of an active, available network is compared. Two names share one
            // fixed proxy string, a third name gets another, and every other case, including no
            // network, returns null. The network type is not checked, so any network whose
            // extraInfo equals one of the names gets a proxy.
            if (networkInfo != null && networkInfo.isAvailable) {
                val proxy = networkInfo.extraInfo
                if (proxy != null && ("cmwap" == proxy || "uniwap" == proxy)) {
                    return "10.0.0.172:80"
                } else if (proxy != null && "ctwap" == proxy) {
                    return "10.0.0.200:80"
                }
            }
            return null
        }

        fun isMobileConnected(context: Context): Boolean {
            val manager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = manager.activeNetworkInfo
            // True whenever the active network is of mobile type, whether or not it is connected.
            return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
        }

        fun isMobileNetworkOpen(context: Context): Boolean {
            val manager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Looks up the mobile network by type instead of taking the active one, and returns
            // false when the platform has no info for that type.
            var networkInfo: NetworkInfo? = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            return if (networkInfo != null) {
                networkInfo!!.isConnected
            } else false
        }

        fun isWifiOpen(context: Context?): Boolean {
            // Enabled and still-enabling both count as open; a null context throws
            // NullPointerException at the !! before any lookup.
            var wifiState: Int = getWifiState(context!!)
            return wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState == WifiManager.WIFI_STATE_ENABLING
        }

        fun getWifiState(context: Context): Int {
            val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.wifiState
        }

        fun getWifiConnectionInfo(context: Context): WifiInfo? {
            val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Returned as WifiManager reports it, typed nullable.
            return wifiManager.connectionInfo
        }


        /**
         * 获取当前网络类型, Android中ConnectivityManager.TYPE_XXX类型
         * TYPE_MOBILE, TYPE_WIFI, TYPE_MOBILE_MMS等
         * @param context
         * @return
         */
        fun getCurrentNetworkType(context: Context): Int {
            var service: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkInfo: NetworkInfo? = service.activeNetworkInfo
            // Returns a ConnectivityManager.TYPE_* value, or the NETWORK_TYPE_NO_CONNECTION
            // sentinel when there is no active network; the network's connected state is not
            // consulted.
            return if (networkInfo != null) networkInfo!!.type else NETWORK_TYPE_NO_CONNECTION
        }


        private fun getHostIP(): String? {
            var hostIp: String? = null
            try {
                var en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                // The outer loop stops as soon as an address is found. The result is therefore the
                // first non-IPv6 address, in enumeration order, whose text differs from the IPv4
                // loopback string; a SocketException leaves it null.
                while (hostIp == null && en.hasMoreElements()) {
                    var ni: NetworkInterface = en.nextElement()
                    var enIp: Enumeration<InetAddress> = ni.getInetAddresses()
                    while (enIp.hasMoreElements()) {
                        val ip: InetAddress = enIp.nextElement()
                        // 取非IPv6且非本地回环的地址
                        if (ip !is Inet6Address && "127.0.0.1" != ip.hostAddress) {
                            hostIp = ip.hostAddress
                            break
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return hostIp
        }


        /**
         * 获取当前设备ip
         *
         * @return 当前设备ip
         */
        fun getLocalIpAddress(): String? {
            var ipaddress = getHostIP()
            // The fallback scan runs only when getHostIP gave null or empty text. It accepts any
            // address that is neither loopback nor link-local, so it can return an IPv6 address.
            if (TextUtils.isEmpty(ipaddress)) {
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val nif = en.nextElement()
                        val inet = nif.inetAddresses
                        while (inet.hasMoreElements()) {
                            val ip = inet.nextElement()
                            if (!ip.isLoopbackAddress && !ip.isLinkLocalAddress) {
                                ipaddress = ip.hostAddress.toString()
                                if (!TextUtils.isEmpty(ipaddress))
                                    break
                            }
                        }
                        // Stops the outer loop once the inner loop has set a non-empty address.
                        if (!TextUtils.isEmpty(ipaddress))
                            break
                    }
                } catch (ex: SocketException) {
                    CJLog.i("WifiPreference IpAddress", ex.toString())
                }

            }
            if (!TextUtils.isEmpty(ipaddress)) {
                // Every % character is removed and the text is cut to its first 18 characters; for
                // example, a 25-character result keeps characters 0 to 17. An empty or null result
                // is returned unchanged.
                ipaddress = ipaddress!!.replace("%", "")
                if (ipaddress!!.length > 18) {
                    ipaddress = ipaddress!!.substring(0, 18)
                }
            }
            return ipaddress
        }


        fun openNetSetting(activity: Activity) {
            // Opens the system Wi-Fi settings screen, not the general network settings.
            var intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            activity.startActivity(intent)
        }


        //判断当前网络是否是wifi连接
        fun isWifiByType(context: Context): Boolean {
            // Relies on the raw platform type from getCurrentNetworkType, so connection state is
            // not checked.
            return getCurrentNetworkType(
                context
            ) == ConnectivityManager.TYPE_WIFI
        }


        //判断是否有网络连接
        open fun isNetworkConnected(context: Context?): Boolean {
            if (context != null) {
                //获取手机所有连接管理对象（ 包括对 wi-fi, net 等连接的管理）
                var cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // 获取网络连接管理的对象
                var info: NetworkInfo? = cm.activeNetworkInfo
                if (info != null) {
                    // For an active mobile or Wi-Fi network, the result is the active network's
                    // isAvailable, but only when the per-type info for that same type reports
                    // CONNECTED. A mobile network that is not connected falls into the Wi-Fi
                    // check, fails its type test and ends at false. A null context, no active
                    // network and every other network type also end at false.
                    if (info.type === ConnectivityManager.TYPE_MOBILE) {
                        CJLog.i("AppNetworkMgr","网络连接类型为：TYPE_MOBILE")
                        if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED) {
                            CJLog.i("AppNetworkMgrd","网络连接类型为：TYPE_MOBILE, 网络连接状态CONNECTED成功！")
                            return info.isAvailable
                        }
                    }
                    if (ConnectivityManager.TYPE_WIFI == info.type) {
                        CJLog.i("AppNetworkMgr","网络连接类型为：TYPE_WIFI")
                        if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED) {
                            CJLog.i("AppNetworkMgr","网络连接类型为：TYPE_WIFI, 网络连接状态CONNECTED成功！")
                            return info.isAvailable
                        }
                    }
                }
            }
            return false
        }


    }

}
