/*
 * Downloads an upgrade APK and hands it to the system installer. downApk passes a download through
 * FailHandlingViewModel.downLoadFile, which saves it as temp.apk in the external cache. A listener
 * relays start, progress, finish and failure to the optional DownloadCallback, posting most of
 * them to the main thread through GlobalScope. On finish it compares the installed version code
 * with the offered one, checks that the file exists and that isSignedLikeThisApp accepts it, and
 * only then launches an ACTION_VIEW install intent.
 */
package upgrade

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.viewmodel.FailHandlingViewModel
import app.viewmodel.RequestInfo
import callback.DownloadCallback
import com.drareto.valsania.base.TQBaseActivity
import com.cj.common.http.callback.RCDownLoadListener
import com.cj.common.http.service.HttpManage
import com.cj.common.log.CJLog
import com.cj.common.tools.FileUtils
import okhttp3.Interceptor
import download.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class AppUpgrade(private val context: TQBaseActivity<*>) {
    val viewModel = FailHandlingViewModel()

    fun downApk(requestInfo: RequestInfo, callback: DownloadCallback?) {
        // The context is written into requestInfo so the listener below can read the package
        // manager and package name from it.
        requestInfo.context = context
        val downloadDir = requestInfo.context?.applicationContext?.externalCacheDir?.absolutePath.orEmpty()
        viewModel.downLoadFile(
            downloadDir,
            "temp.apk",
            { HttpManage.createDownLoadService(DownloadService::class.java).download(requestInfo.apkDownloadUri) },
            viewModel.myOnFail,
            object : RCDownLoadListener {
                // Starts at zero, so the first progress update always passes the throttle, because
                // any current time minus 0 exceeds 1000 ms.
                private var lastProgressTime: Long = 0L
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onStart()
                    }
                }

                override fun onProgress(progress: Int) {
                    CJLog.e("onProgress:$progress")
                    // Runs on the calling thread for every update, unthrottled, unlike the
                    // onProgress relay below.
                    callback?.onProgressTick()
                    val nowTime: Long = System.currentTimeMillis()
                    // Forward progress to the main thread at most once per second, and always at 100
                    if (nowTime - lastProgressTime > 1000 || progress == 100) {
                        lastProgressTime = nowTime
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onProgress(progress)
                        }
                    }
                }

                override fun onFinish(filePath: String?) {
                    // Posted before any check, so the callback can receive onFinish and then
                    // onFail for the same download.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFinish()
                    }
                    if (filePath.isNullOrEmpty()) {
                        callback?.onFail()
                        throw Exception("文件不存在")
                    }

                    val appPackageManager =
                        requestInfo.context?.applicationContext?.packageManager
                    val packageInfo =
                        appPackageManager?.getPackageInfo(requestInfo.context!!.packageName, 0)

                    // Before API 28 only the int versionCode exists; from 28 on longVersionCode is
                    // read. Missing package info gives 0.
                    val currentVersion = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        packageInfo?.versionCode?.toLong() ?: 0L
                    } else {
                        packageInfo?.longVersionCode ?: 0L
                    }
                    // Equal versions still install: installed 12 against offered 12 goes on, while
                    // 13 against 12 returns with no callback at all.
                    if (currentVersion > requestInfo.versionCode) {
                        return
                    }
                    val resultCanInstall = FileUtils.isExsit(filePath) ?: false
                    if (!resultCanInstall) {
                        callback?.onFail()
                        throw Exception("文件不存在")
                    }
                    val file = File(filePath)
                    if (!file.exists()) {
                        return
                    }
                    // Rejects an archive whose package name or signing certificates do not match
                    // the running app, and reports onFail on the main thread.
                    if (!isSignedLikeThisApp(file.absolutePath)) {
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.onFail()
                        }
                        return
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri: Uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                context,
                                context.packageName.toString() + ".upgrade.fileprovider",
                                file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    // NEW_TASK lets the installer start outside the caller's task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                    context.startActivity(intent)
                }

                override fun onFail(reason: String?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        callback?.onFail()
                    }
                }

            }
        )
    }

    private fun isSignedLikeThisApp(archivePath: String): Boolean {
        val pm = context.packageManager
        // On API 28 and later, every signer of the archive's contents must be a certificate the
        // installed package holds, compared as raw X.509 bytes. An empty signer list fails.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNING_CERTIFICATES)
            if (archive == null || archive.packageName != context.packageName) return false
            val signers = archive.signingInfo?.apkContentsSigners
            !signers.isNullOrEmpty() && signers.all {
                pm.hasSigningCertificate(context.packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)
            }
        } else {
            @Suppress("DEPRECATION")
            val archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES)
            // Before 28, the archive's signature set must equal the installed app's set, ignoring
            // order and duplicates. Either side empty fails.
            if (archive == null || archive.packageName != context.packageName) return false
            @Suppress("DEPRECATION")
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            @Suppress("DEPRECATION")
            val archived = archive.signatures
            !archived.isNullOrEmpty() && !installed.isNullOrEmpty() && archived.toSet() == installed.toSet()
        }
    }

    companion object{

        @JvmStatic
        fun initHttp(context :AppUpgrade){
            val commonParma = ArrayList<Interceptor>()
            val commonHeader = ArrayList<Interceptor>()
            HttpManage.init(
                "https://wwww.baidu.com\"",
                commonParma,
                commonHeader
            )
        }
    }

}
