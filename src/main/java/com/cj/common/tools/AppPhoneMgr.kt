/*
 * Collects device and app helpers for an Android app: it builds a stable device identifier, reads
 * device, OS and storage facts, and fires system intents for the browser, dialer, settings,
 * contacts, app launch, uninstall and PDF viewing. The identifier path runs from getDeviceId
 * through the private readers getIMEI, getAndroidId, getSERIAL and getDeviceUUID, hashes their
 * joined values, and falls back to createUUID, which keeps a random value in MMkvUtil so it
 * survives restarts. Nearly every helper catches its own exceptions and returns an empty or
 * default value rather than propagating.
 */
package com.cj.common.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.core.content.FileProvider

import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication

import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

class AppPhoneMgr {
    /**
     * Everything here except isGpsEnabled sits in the companion, so callers use
     * AppPhoneMgr.getDeviceId(context) and similar without creating an instance.
     */
    companion object {

        /**
         * 获取手机IMEI
         *
         * @param context
         * @return
         */
        fun getIMEI(context: Context): String? {
            // 获取电话管理服务
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Any exception, such as one from a missing phone-state permission, is swallowed and
            // an empty string returned, which getDeviceId treats the same as having no IMEI.
            try {
                // On API 26 and above the imei property is read, below that the older deviceId;
                // either may yield null, which the caller also skips.
                return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    telephonyManager.imei
                } else {
                    telephonyManager.deviceId
                }
            } catch (e: Exception) {

            }
            return ""

        }

        /**
         * 获取Android唯一标识
         *
         * @param context
         * @return
         */
        @SuppressLint("HardwareIds")
        private fun getAndroidId(context: Context): String? {
            // A failure prints the stack trace and yields an empty string so getDeviceId simply
            // leaves this part out.
            return try {
                return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * 获取设备序列号 Build.SERIAL，出错时返回空字符串
         */
        private fun getSERIAL(): String? {
            return try {
                return Build.SERIAL
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * 读取本地保存的设备UUID，没有则随机生成一个（去掉“-”）并保存
         *
         * @return
         */
        fun createUUID(): String? {
            // The stored value is cached under the key cj_device_uuid, so after the first call
            // every later call returns the same string.
            var uuid: String? = MMkvUtil.get("cj_device_uuid", "") as String?
            if (uuid == null || uuid.isEmpty()) {
                val id: String = UUID.randomUUID().toString()
                // A random UUID string is 36 characters with four hyphens; removing them leaves 32
                // hex characters, which are stored before returning.
                uuid = id.replace("-", "")
                MMkvUtil.put("cj_device_uuid", uuid)
            }
            return uuid
        }

        /**
         * 根据设备信息生成UUID
         *
         * @return
         */
        private fun getDeviceUUID(): String? {
            return try {
                // The string is a fixed prefix followed by one digit per Build field, each digit
                // being that field's length mod 10; for example a MODEL of "Pixel 5" (length 7)
                // contributes the digit 7.
                val id =
                    ("3883756" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10
                            + Build.HARDWARE.length % 10 + Build.ID.length % 10 + Build.MODEL.length % 10
                            + Build.PRODUCT.length % 10 + Build.SERIAL.length % 10)
                // The UUID's high 64 bits come from the hash of that digit string and its low bits
                // from the hash of Build.SERIAL, so the same device fields always give the same
                // UUID.
                UUID(id.hashCode().toLong(), Build.SERIAL.hashCode().toLong()).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        private fun getHashByString(s: String): ByteArray {
            return try {
                // SHA1 yields a 20-byte digest; if hashing throws, an empty byte array is returned
                // instead, and getDeviceId then checks the converted string for emptiness.
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA1")
                messageDigest.reset()
                messageDigest.update(s.toByteArray(charset("UTF-8")))
                messageDigest.digest()
            } catch (e: Exception) {
                "".toByteArray()
            }
        }

        /**
         * 获取设备id
         *
         * @param context
         * @return
         */

        fun getDeviceId(context: Context): String? {
            val sb = StringBuilder()
            // 获取IMEI
            val imei = getIMEI(context)
            // 取得androidid,可能需要权限
            val androidid = getAndroidId(context)
            val serial = getSERIAL()

            // The hyphens are stripped so this part matches the style of the other id parts before
            // hashing.
            var uuid: String? = getDeviceUUID()
            uuid = uuid?.replace("-", "")

            // Each non-empty part is appended in a fixed order followed by a "|" separator, except
            // the UUID which comes last; with no IMEI, android id "abc" and serial "xyz", the
            // input becomes "abc|xyz|" plus the UUID.
            if (imei != null && imei.length > 0) {
                sb.append(imei)
                sb.append("|")
            }
            if (androidid != null && androidid.length > 0) {
                sb.append(androidid)
                sb.append("|")
            }
            if (serial != null && serial.length > 0) {
                sb.append(serial)
                sb.append("|")
            }
            if (uuid != null && uuid.length > 0) {
                sb.append(uuid)
            }
            // 如果得到的deviceid长度大于0，表示设备id有效。否则获取一个随机数
            return if (sb.length > 0) {
                try {
                    val string2 = sb.toString()
                    val hash = getHashByString(string2)
                    // The digest bytes are turned into a string by ConvertUtils.parseByte2HexStr
                    // before being returned as the device id.
                    val idStr = ConvertUtils.parseByte2HexStr(hash)
                    if (idStr != null && !idStr.isEmpty()) {
                        idStr
                    } else {
                        createUUID()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    createUUID()
                }
            } else createUUID()
        }

        /**
         * 获取手机型号名称
         *
         * @return
         */
        fun getPhoneModel(): String {
            var s = Build.MODEL
            if (s != null) {
                // The pattern removes all whitespace and then "+" signs are dropped, so "Pixel 7
                // Pro+" becomes "Pixel7Pro"; a null MODEL gives an empty string.
                val p: Pattern = Pattern.compile("\\s*")
                val m: Matcher = p.matcher(s)
                s = m.replaceAll("")
                s = s.replace("+", "")
            } else {
                s = ""
            }
            return s
        }

        /**
         * 获取SDK版本号
         */
        val sDKVersionNumber: Int
            get() {
                // Starts at 0 so that value is returned if the read throws NumberFormatException.
                var sdkVersion = 0
                try {
                    sdkVersion = Build.VERSION.SDK_INT
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                return sdkVersion
            }

        fun getSDKVersionName(): String? {
            return Build.VERSION.RELEASE
        }

        /**
         * 获取软件版本名称
         *
         * @return
         */
        fun getVerName(): String? {
            // Stays empty when the app's own package cannot be found; the version comes from the
            // application-wide context, not a passed one.
            var verName = ""
            try {
                verName = CommonApplication.context.packageManager
                    .getPackageInfo(
                        CommonApplication.context.packageName, 0
                    ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return verName
        }

        /**
         * 判断SD卡是否已挂载
         *
         * @return
         */
        fun isSDCardMount(): Boolean {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

        /**
         * 取得SD卡剩余空间（字节）
         *
         * @return
         */
        val sDFreeSize: Long
            get() {
                // Free bytes on the primary external storage directory, read without checking
                // isSDCardMount first.
                return Environment.getExternalStorageDirectory().freeSpace
            }

        /**
         * 取得SD卡总大小（字节）
         *
         * @return
         */
        fun getSDAllSize(context: Context): Long {
            // Total bytes of the primary external storage directory; the context argument is not
            // used.
            return Environment.getExternalStorageDirectory().totalSpace
        }


        /**
         * 打开系统浏览器
         *
         * @param context
         * @param url
         */
        fun toSystemBrowser(context: Context, url: String?) {
            val intent = Intent()
            // 指定action
            intent.action = "android.intent.action.VIEW"
            // 指定category
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // 设置数据
            intent.data = Uri.parse(url)
            // No check is made that a browser exists, so any exception from startActivity reaches
            // the caller.
            context.startActivity(intent)
        }

        fun toChooseContactsList(mContext: Activity, requestCode: Int) {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            // The picked contact comes back to the activity's onActivityResult with the same
            // requestCode.
            mContext.startActivityForResult(intent, requestCode)
        }

        /**
         * 直接拨打电话
         */
        fun callPhone(mContext: Context, phoneNumber: String) {
            val uri = Uri.parse("tel:$phoneNumber")
            // ACTION_CALL places the call at once and needs the CALL_PHONE permission, unlike
            // ACTION_DIAL below, which only opens the dialer with the number filled in.
            val intent = Intent(Intent.ACTION_CALL, uri)
            mContext.startActivity(intent)
        }

        fun toCallPhoneActivity(mContext: Context, phoneNumber: String) {
            val uri = Uri.parse("tel:$phoneNumber")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            mContext.startActivity(intent)
        }

        fun toSettingActivity(mContext: Context) {
            mContext.startActivity(Intent(Settings.ACTION_SETTINGS))
        }

        /**
         * 验证包名是否已安装
         *
         * @param mContext，
         * @param packagename
         * @return
         */
        fun isInstalledApp(
            mContext: Context,
            packagename: String?
        ): Boolean {
            var flag = false
            // Null or empty names return false without asking the package manager; a name that is
            // not found also leaves the flag false.
            if (null != packagename && "" != packagename) {
                try {
                    mContext.packageManager.getApplicationInfo(
                        packagename,
                        PackageManager.GET_UNINSTALLED_PACKAGES
                    )

                    flag = true
                } catch (e: PackageManager.NameNotFoundException) {

                }
            }
            return flag
        }

        fun startAppPkg(context: Context, pkg: String) {
            if (isInstalledApp(context, pkg)) {
                // The launch intent is null for packages without a launcher activity, in which
                // case nothing is started.
                val intent: Intent? =
                    context.getPackageManager().getLaunchIntentForPackage(pkg)
                // NEW_TASK lets the launch work when context is not an Activity.
                intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (intent != null) context.startActivity(intent)
            } else {
                // Shows a short centered toast asking the user to install the app first.
                CJToast.toastShortCenter(context, "请先安装应用")
            }
        }

        fun openPDFFile(mContext: Context, filepathstring: String?) {
            try {
                val filepath = File(filepathstring)
                if (filepath.exists()) {
                    var intent: Intent? = null
                    // The authority is the package name plus ".photopicker_fileprovider" and must
                    // match a FileProvider declared in the manifest; files outside its configured
                    // paths make this call throw.
                    val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".photopicker_fileprovider", filepath)
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    // The read-grant flag lets the receiving viewer open the content URI; a
                    // missing file does nothing, while any exception, including no app able to
                    // view PDFs, shows the toast.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    mContext.startActivity(intent)
                }
            } catch (e: java.lang.Exception) {
                Toast.makeText(mContext, "未检测到可打开PDF相关软件", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 获取App具有的权限
         */
        @Throws(PackageManager.NameNotFoundException::class)
        fun getAppPermissions(packageInfo: PackageInfo): Array<String>? {
            // requestedPermissions is null when the package requests no permissions.
            return packageInfo.requestedPermissions
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getAppPermissions(context: Context): Array<String>? {
            // GET_PERMISSIONS is required, otherwise requestedPermissions is not filled in for the
            // app's own package.
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
            return getAppPermissions(packageInfo)
        }

        //卸载APK
        fun unInstallApk(context: Context, packageName: String) {
            // ACTION_DELETE with a package: URI opens the system uninstall prompt instead of
            // removing the app directly.
            val packageURI = Uri.parse("package:$packageName")
            val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
            context.startActivity(uninstallIntent)
        }

        /**
         * 打开系统连接系统WIFI的界面
         *
         * @param context
         */
        fun toWIFISettingActivity(context: Context) {
            val iwifiSetting = Intent(Settings.ACTION_WIFI_SETTINGS)
            context.startActivity(iwifiSetting)
        }

        fun isApkInstalled(
            context: Context,
            packageName: String
        ): Boolean {
            var packageInfo: PackageInfo?

            val packageManager = context.packageManager
            try {
                // A package that is not found throws, which is mapped to null and so to false.
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }
            return packageInfo != null
        }
    }

    /**
     * Lives outside the companion, so it needs an AppPhoneMgr instance; it returns true when any
     * enabled location provider exists, not only GPS.
     */
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val accessibleProviders = locationManager.getProviders(true)
        return accessibleProviders.isNotEmpty()
    }
}
