/*
 * Settings screen that shows the signed-in user's profile, cache size, auth states and an update
 * marker, and attaches a click handler to each row. initData injects the route arguments, parses
 * the locally cached user JSON into `user` and draws it through refreshUserInfo. Each onResume
 * recomputes the cache size, fetches user info again and runs the version check. Logout clears the
 * cached user, posts bus events and opens the login route on a fresh task. A changed avatar goes
 * from PermissionHandler to openPhotoPicker: a headless fragment returns the picked path, the view
 * model supplies upload credentials, and the image is put to object storage asynchronously.
 */
package com.drareto.valsania.mine.setting

import app.account.viewmodel.AccountViewModel
import app.click.ClickDispatcher2
import app.click.ItemClickHandler as ProgressDispatcher
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.click2.ClickHandler
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.drareto.cjphotopicker.PhotoPickerActivity
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.mine.msg.entity.VersionInfo
import com.drareto.valsania.oss.OssInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.permission.CJPermissionCallback
import com.cj.common.tools.FileUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.ActivitySettingBinding
import app.dialog.ContentDialog
import app.dialog.UpdateDialog
import app.goods.SpanUtils
import com.cj.common.extention.loadCircle as loadImage
import app.home.viewmodel.HomeViewModel
import app.listener.ChangeObserver
import app.listener.NavigationClickListener
import app.listener.ThirdPartyJumper as RouteClickListener
import app.mine.setting2.NullLoginCallback
import app.mine.msg.MsgViewModel
import app.home.category.ChangeObserver as FunctionObserver
import app.home.category.LiveDataObserver
import app.imagepick.ImagePickCallback
import app.imagepick.ImagePickFragment
import app.dialog2.DispatchRunnable
import setting.ActionClickListener
import app.mine.setting.ApkDownloadTask
import app.mine.setting.AvatarUploadCallback
import app.mine.setting.IgnoreErrorHandler
import app.mine.setting.SaveUserInfoCallback
import app.mine.setting.SettingClickListener
import setting.SettingEventObserver
import app.login.support.UserStore
import app.oss.upload.StsCredentialProvider as OssCredentials
import app.oss.upload.OssUploader
import app.oss.upload.UploadCompletedCallback
import app.channelflow.internal.ToastUtil
import java.math.BigDecimal

/**
 * The route registers the screen under "/app/setting". The Autowired fields below are filled from
 * navigation extras when initData calls ARouter's inject, and they keep their initial values when
 * no extra of that name is passed.
 */
@Route(path = "/app/setting")
class SettingActivity : TQBaseActivity<ViewBinding>() {

    @JvmField
    @Autowired(name = "account")
    var account = "testAccount"
    @JvmField
    @Autowired(name = "name")
    var name = "testName"
    @JvmField
    @Autowired(name = "money")
    var money = "100.88"

    /**
     * Copied from user?.wxId on every refreshUserInfo call. An empty value means no ID is set, and
     * the screen then shows the grey placeholder.
     */
    var wxId = ""

    var contentDialog: ContentDialog? = null

    var updateDialog: UpdateDialog? = null

    /**
     * Each view model is created lazily on first access. mainViewModel supplies user info and
     * upload credentials. settingViewModel is public because RecommendSwitch calls its refresh.
     */
    private val mainViewModel by lazy { createViewModel(AccountViewModel::class.java) }
    val settingViewModel by lazy { createViewModel(HomeViewModel::class.java) }
    val walletViewModel by lazy { createViewModel(MsgViewModel::class.java) }

    /**
     * The new dialog is stored in updateDialog and shown before its content is set. The close
     * option is passed as the inverse of isForce, and ApkDownloadTask receives the download URL
     * and version code as its listener.
     */
    fun showUpdateDialog(downloadUrl: String, isForce: Boolean, content: String, versionCode: Long) {
        val dialog = UpdateDialog(this)
        updateDialog = dialog
        dialog.show()
        updateDialog?.showContent(content, !isForce) // a forced update can't be closed
        updateDialog?.listener = ApkDownloadTask(this, downloadUrl, versionCode)
    }

    // 个性推荐开关图标以本地缓存的用户信息为准
    fun updateRecommendIcon(binding: ActivitySettingBinding) {
        // The key defaults to an empty string when it is absent. An empty value and malformed JSON
        // both end as a null user, which shows the closed icon.
        val userInfoStr = MMkvUtil.get("user_info_data", "").toString()
        val localUser = if (TextUtils.isEmpty(userInfoStr)) null
        else try {
            Gson().fromJson(userInfoStr, User::class.java)
        } catch (e: Exception) {
            null
        }
        // Only the exact string "1" counts as on. A null user, a null field or any other value
        // shows the closed switch.
        binding.ivRecommend.setImageResource(if (localUser?.personRecommend == "1") R.mipmap.icon_switch_open else R.mipmap.icon_switch_close)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Injection must run first so the route fields hold their passed values before anything
        // reads them.
        ARouter.getInstance().inject(this)

        // The base class types binding as ViewBinding, but getViewBinding always inflates
        // ActivitySettingBinding, so this cast holds.
        val binding = this.binding as ActivitySettingBinding
        binding.ivBack.setOnClickListener(ActionClickListener(this,0))
        binding.viewUserAgreement.setOnClickListener(NavigationClickListener(11))
        binding.viewPrivacyPolicy.setOnClickListener(SettingClickListener(this,1))
        binding.llWxAuth.setOnClickListener(ActionClickListener(this,2))
        binding.llPddAuth.setOnClickListener(SettingClickListener(this,2))
        binding.llHead.setOnClickListener(ActionClickListener(this,3))
        binding.llTbAuth.setOnClickListener(SettingClickListener(this,3))
        binding.llFeedback.setOnClickListener(ActionClickListener(this,4))
        // The dot stays hidden until the version check in onResume reports a non-zero updateFlag.
        binding.ivUpdateDot.visibility = View.GONE
        binding.llClearCache.setOnClickListener(ClickDispatcher2(19,binding,this))
        binding.llNick.setOnClickListener(NavigationClickListener(12))
        binding.llSecurity.setOnClickListener(RouteClickListener(11))
        binding.llAbout.setOnClickListener(ActionClickListener(this,1))
        binding.tvLogout.setOnClickListener(SettingClickListener(this,0))
        // The icon is drawn from the cache before its click handler is attached.
        updateRecommendIcon(binding)
        binding.ivRecommend.setOnClickListener(ClickHandler(19,this,binding))
        // Parsing follows the same rules as updateRecommendIcon. On failure user stays null, and
        // refreshUserInfo then shows empty fields and every auth row as not authorised.
        val userInfoStr = MMkvUtil.get("user_info_data", "").toString()
        user = if (TextUtils.isEmpty(userInfoStr)) null
        else try {
            Gson().fromJson(userInfoStr, User::class.java)
        } catch (e: Exception) {
            null
        }
        // Must run after user is assigned, because it reads only that field.
        refreshUserInfo()
        // The observers are bound to this activity's lifecycle. Events arrive only while it is
        // alive and stop when it is destroyed.
        LiveEventBus.get<String>("modify_wx_id").observe(this,SettingEventObserver(this,0))
        LiveEventBus.get<Any?>("modify_nickname").observe(this,ChangeObserver(this,6))
        LiveEventBus.get<String>("wx_set_auth_failed").observe(this,SettingEventObserver(this,1))
    }

    override fun getViewBinding(): ViewBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        (binding as ActivitySettingBinding).tvCache.text = getCacheSizeText()
        (binding as ActivitySettingBinding).tvVersion.text = "V1.0.18"

        // User info is fetched again on every resume. Errors go to IgnoreErrorHandler and results
        // go to SaveUserInfoCallback.
        mainViewModel.getUserInfo(IgnoreErrorHandler.INSTANCE).observe(this, LiveDataObserver(SaveUserInfoCallback(this), 21))

        // A null VersionInfo leaves the dot unchanged. A non-zero updateFlag shows the dot and
        // zero hides it.
        settingViewModel.checkVersion("set").observe(this, LiveDataObserver(
            { data ->
                val info = data as VersionInfo?
                if (info != null) {
                    if (info.updateFlag != 0) (binding as ActivitySettingBinding).ivUpdateDot.visibility = View.VISIBLE
                    else (binding as ActivitySettingBinding).ivUpdateDot.visibility = View.GONE
                }
            }, 20))

    }

    /**
     * Set in initData from the local cache and read by refreshUserInfo. JvmField exposes it as a
     * plain public field.
     */
    @JvmField
    var user : User? = null

    /**
     * Every view is driven from `user`, so a null user gives a blank nickname and phone, the wxId
     * placeholder, and all three auth prompts visible.
     */
    fun refreshUserInfo() {
        wxId = user?.wxId ?: ""
        val binding = this.binding as ActivitySettingBinding
        if (!TextUtils.isEmpty(user?.avatar)) {
            binding.ivHead.loadImage(user?.avatar)
        }
        binding.tvNick.text = user?.nickname
        SpanUtils.ellipsizeText(binding.tvNick)
        // Masking happens only at exactly 11 characters, where the first 3 and last 4 are kept:
        // "12345678901" becomes "123****8901". Lengths 8 to 10, 12 or more, and 7 or fewer all
        // show the account unchanged.
        val length = user?.account?.length ?: 0
        if (length > 7) {
            var accountText = user?.account
            // 11 位手机号中间四位打码
            if (accountText != null && accountText.length == 11) {
                accountText = accountText.substring(0, 3) + "****" + accountText.substring(7, 11)
            }
            binding.tvPhone.text = accountText
        } else {
            binding.tvPhone.text = user?.account
        }
        // An empty wxId shows the placeholder in grey. Otherwise the ID is shown in the darker
        // colour.
        if (TextUtils.isEmpty(wxId)) {
            binding.tvWxId.setTextColor(Color.parseColor("#999999"))
            binding.tvWxId.text = "去填写"
        } else {
            binding.tvWxId.text = wxId
            binding.tvWxId.setTextColor(Color.parseColor("#27171B"))
        }
        binding.tvActiveTime.text = user?.activeTime
        // Only a status of exactly 1 counts as authorised: the prompt is hidden and the icon and
        // name are shown. Any other value, including a null user, shows the prompt instead.
        if (user?.tbAuthStatus == 1) {
            binding.tvTbAuth.visibility = View.GONE
            binding.ivTbAuth.visibility = View.VISIBLE
            binding.tvTbName.visibility = View.VISIBLE
            binding.tvTbName.text = user?.tbAuthName
        } else {
            binding.tvTbAuth.visibility = View.VISIBLE
            binding.ivTbAuth.visibility = View.GONE
            binding.tvTbName.visibility = View.GONE
        }
        // Same rule as the row above. The prompt's text is also cleared when authorised and set
        // back to the prompt label otherwise.
        if (user?.pddAuthStatus == 1) {
            binding.tvPddAuth.visibility = View.GONE
            binding.tvPddAuth.text = ""
            binding.ivPddAuth.visibility = View.VISIBLE
        } else {
            binding.tvPddAuth.visibility = View.VISIBLE
            binding.tvPddAuth.text = "去授权"
            binding.ivPddAuth.visibility = View.GONE
        }
        if (user?.wxAuthStatus == 1) {
            binding.tvWxAuth.visibility = View.GONE
            binding.tvWxAuth.text = ""
            binding.ivWxAuth.visibility = View.VISIBLE
        } else {
            binding.tvWxAuth.visibility = View.VISIBLE
            binding.tvWxAuth.text = "去授权"
            binding.ivWxAuth.visibility = View.GONE
        }
    }

    /**
     * The byte count is divided by 1024 at each step, and the first unit whose next step would
     * fall below 1 is used, rounded half-up to two decimals. For example, 1,572,864 bytes gives
     * 1536 KB, then 1.5 MB, so the result is "1.50MB". Anything under 1024 bytes returns "0KB",
     * and values of 1024 GB or more are shown in TB.
     */
    fun getCacheSizeText(): String {
        val fileSize = FileUtils.getFileSize(cacheDir)
        val unit = 1024.0
        val kb = fileSize / unit
        if (kb < 1.0) {
            return "0KB"
        }
        val mb = kb / unit
        if (mb < 1.0) {
            return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gb = mb / unit
        if (gb < 1.0) {
            return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val tb = gb / unit
        return if (tb < 1.0) BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        else BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * The cached user is cleared before "refresh_user_info" is posted, so any observer reading
     * that key finds it empty. The login route opens with NEW_TASK and CLEAR_TASK, removing the
     * existing back stack. "USER_CLICK_LOGOUT" is posted only after finish has been called.
     */
    fun logout() {
        MMkvUtil.put("user_info_data", "")
        LiveEventBus.get<Any>("refresh_user_info").post(null)
        AlibcLogin.getInstance().logout(NullLoginCallback())
        ARouter.getInstance().build("/app/login")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        finish()
        LiveEventBus.get<Any>("USER_CLICK_LOGOUT").post("")
    }

    fun openPhotoPicker() {
        val callback = object : ImagePickCallback {
            override fun onImagePicked(path: String) {
                // Every picked image triggers a new credentials request, observed on this
                // activity's lifecycle. A null OssInfo uploads nothing.
                mainViewModel.getOssInfo().observe(this@SettingActivity, FunctionObserver({ data ->
                    val info = data as OssInfo?
                    if (info != null) {
                        val uploader = OssUploader()
                        // The client signs requests with the temporary key id, secret and security
                        // token from OssInfo.
                        val credentials = OssCredentials(info.accessKeyId, info.accessKeySecret, info.securityToken)
                        val configuration = ClientConfiguration()
                        // Allows 15-second connection and socket timeouts, at most 5 concurrent
                        // requests and 2 retries on error.
                        configuration.setConnectionTimeout(15000)
                        configuration.setSocketTimeout(15000)
                        configuration.setMaxConcurrentRequest(5)
                        configuration.setMaxErrorRetry(2)
                        OSSLog.enableLog()
                        // OSS endpoint: setting valsania.ossEndpoint, else the given endpoint
                        uploader.client = OSSClient(this@SettingActivity, System.getProperty("valsania.ossEndpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentials, configuration)
                        // A leading slash is stripped so the object key does not start with "/".
                        // For example, "/avatar/" becomes "avatar/", giving a key of
                        // "avatar/<current millis>.jpg".
                        if (info.path.startsWith("/")) {
                            info.path = info.path.removePrefix("/")
                        }
                        val fileName = info.path + System.currentTimeMillis() + ".jpg"
                        val bucketName = info.bucketName
                        val uploadCallback = AvatarUploadCallback(this@SettingActivity)
                        val request = PutObjectRequest(bucketName, fileName, path)
                        // Progress reports go through ProgressDispatcher with code 11. The
                        // completion callback receives the same uploader and the generated key.
                        request.setProgressCallback(ProgressDispatcher(11, uploader, uploadCallback))
                        uploader.client?.asyncPutObject(request, UploadCompletedCallback(uploadCallback, uploader, fileName))
                    }
                }, 22))
            }
        }
        val intent = Intent(this, PhotoPickerActivity::class.java)
        val fragment = ImagePickFragment()
        val fragmentManager = supportFragmentManager
        // 通过无界面的 Fragment 接收选图结果
        fragmentManager.beginTransaction().add(fragment, "ActicityCallbackFragment").commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
        fragment.pickIntent = intent
        fragment.callback = callback
        // The same request code is stored on the fragment and passed to startActivityForResult.
        fragment.requestCode = 3
        fragment.startActivityForResult(intent, 3)
    }

    override fun getStatusBarColor(): Int = 2131034404

    override fun isImmersive(): Boolean = true

    override fun isLightStatusBar(): Boolean = true

    companion object {
        const val mNumber = 0
        const val defaultIndex = 0

        /** The version check's answer opens the update dialog. */
        @JvmStatic
        fun showUploadProgress(activity: SettingActivity, downloadUrl: String, isForce: Boolean, content: String, versionCode: Long) =
            activity.showUpdateDialog(downloadUrl, isForce, content, versionCode)
    }

    /** The logout confirmation's button. */
    fun logout2() = logout()

/**
 * When invoked, DispatchRunnable(5) is queued on tvCache's view message queue and runs 300 ms
 * later on the main thread.
 */
class DelayedRefresh(private val binding: ActivitySettingBinding,private val activity: SettingActivity) : Function0<Unit> { override fun invoke() {
    binding.tvCache.postDelayed(DispatchRunnable(5,binding,activity),300)
} }

/**
 * On any result, RecommendSwitch refreshes settingViewModel, shows a toast and writes the new flag
 * into the stored user. The icon is repainted only after that save.
 */
class RecommendSwitch(private val activity: SettingActivity,private val recommend:String,private val binding: ActivitySettingBinding) : Function1<String?,Unit>{ override fun invoke(result: String?) {
    activity.settingViewModel.refresh()
    ToastUtil.show("重新打开应用后生效")
    val user1 = UserStore.loadUser()
    user1?.personRecommend = recommend
    UserStore.saveUser(user1)

    activity.updateRecommendIcon(binding)
} }

/**
 * Storage permission granted opens the picker. Both the denied and the always-denied path show the
 * same toast and open nothing.
 */
class PermissionHandler(private val activity: SettingActivity) : CJPermissionCallback {

    override fun onGranted(permissions: List<String>) {
        activity.openPhotoPicker()
    }

    override fun hasAlwaysDeniedPermission(permissions: List<String>) {
        // 权限被永久拒绝
        Toast.makeText(activity, "存储权限被拒绝", Toast.LENGTH_SHORT).show()
    }

    override fun onDenied(permissions: List<String>) {
        // 权限被拒绝
        Toast.makeText(activity, "存储权限被拒绝", Toast.LENGTH_SHORT).show()
    }
}
}
