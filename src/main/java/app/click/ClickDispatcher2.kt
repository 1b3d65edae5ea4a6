/*
 * Implements one View.OnClickListener whose onClick picks one of many screen-specific behaviours
 * by the integer action, casting target and host to the types that case expects, so a mismatched
 * pairing throws ClassCastException only when the view is clicked. Cases either act locally
 * (toggling views, animating, dismissing dialogs), navigate through ARouter, JumpDispatcher or an
 * activity launcher, or start a request with apiRequest and observe the returned LiveData with the
 * fragment or activity as lifecycle owner. Several cases first check UserStore.loadUser and,
 * finding no user, store null and route to "/app/login" before returning. Any action outside 0 to
 * 25 falls to the final else branch.
 */
package app.click

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.cjphotopicker.ClipImageActivity
import com.drareto.cjphotopicker.PhotoPickerActivity
import com.drareto.valsania.R
import com.drareto.valsania.SplashActivity
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.GroupBuyDetailActivity
import com.drareto.valsania.detail.GroupBuyDialog
import com.drareto.valsania.detail.GroupBuySelectHandler
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.GroupCouponModel
import com.drareto.valsania.home.ShareElement
import com.drareto.valsania.home.bean.BannerData
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.home.bean.PlatformTabs
import com.drareto.valsania.home.bean.ResourceInfo
import com.drareto.valsania.home.view.SpecialView
import com.drareto.valsania.login.AddInviteCodeActivity
import com.drareto.valsania.login.LoginActivity
import com.drareto.valsania.login.LoginForPhoneActivity
import com.drareto.valsania.maidian.EventLog
import com.drareto.valsania.mine.CustomerServiceActivity
import com.drareto.valsania.mine.setting.SettingActivity
import com.drareto.valsania.view.filterView.FilterInfo
import com.drareto.valsania.view.filterView.FilterLayout
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.popwindow.CJBasePopWindow
import com.cj.common.root.RootBaseFragment
import com.cj.common.view.cjtab.bottom.JTabBottomInfo
import com.cj.common.view.cjtab.bottom.JTabBottomLayout
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.cj.common.view.cjtab.top.JTabTopLayout
import app.dialog.ConfirmDialog
import app.dialog.LocationPermissionDialog
import app.dialog.NoticeDialog
import app.channelflow.internal.ToastUtil
import app.router.ArouterNavigator
import jsbridge.JsBridge
import app.dialog2.CreateShareAction
import app.dialog2.RemarkEditDialog
import app.dialog2.ShareImageDialog
import app.dialog2.SharePosterDialog
import app.home.category.CategoryChangeHandler
import app.home.category.ChangeObserver
import app.home.category.HomeFragment
import app.home.category.HomePlatformFragment
import app.home.category.LiveDataObserver
import app.mine.setting.ClearLocalCoroutine
import databinding.ClipBinding
import app.databinding.PhotoPickerBinding
import app.photopicker.PhotoPickerAdapter
import app.photopicker.model.PhotoItem
import app.home.viewmodel.UpdateSettingCoroutine
import app.home.viewmodel.BuyTypeCallback
import app.hotsale.HotSaleFragment
import app.login.support.AgreementDialog
import app.login.support.InviteCodeDismissHandler
import app.login.support.InviteRegisterSuccessHandler
import app.login.support.PhoneLoginCompleteHandler
import app.login.support.PhoneLoginErrorHandler
import app.login.support.PhoneLoginFailureHandler
import app.login.support.PhoneLoginVerifyHandler
import app.login.support.UserStore
import app.account.viewmodel.ExistAccountCoroutine
import app.account.viewmodel.LoginCoroutine
import app.account.viewmodel.RegisterCoroutine
import app.search.SearchResultFragment
import app.binding.ActivityInviteCodeBinding
import databinding.ActivitySettingBinding
import app.binding.InputDialogBinding
import app.binding.GoodsDetailBinding
import app.binding.CountdownBinding
import app.binding.ToggleBinding
import app.binding.LoginBinding
import app.binding.OrderFragmentBinding
import app.binding.PhoneLoginBinding
import app.init.JumpDispatcher
import app.click2.EventForwarder
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener whose behaviour is chosen by [action];
 * [target] and [host] are the objects captured for that case.
 */
class ClickDispatcher2(val action: Int, val target: Any?, val host: Any?) : View.OnClickListener {
    /**
     * The clicked view is passed on only in the two tab cases at the end; every other case ignores
     * it.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> { // ClipImageActivity: crop, scale and save image
                val binding = target as ClipBinding
                val self = host as ClipImageActivity
                var bm: Bitmap? = null
                val clipView = binding.clipView
                // The drawing cache must be enabled and built before drawingCache is read below,
                // and it is destroyed once the crop has been copied out of it.
                clipView.imageView.isDrawingCacheEnabled = true
                clipView.imageView.buildDrawingCache()
                // The clip rectangle is used as pixel coordinates into the cached view bitmap; if
                // it runs past that bitmap's edges, createBitmap throws, the catch below swallows
                // it and bm stays null.
                val rect = clipView.clipFrameView.clipRect
                var rawBitmap: Bitmap? = null
                try {
                    // Copies only the framed region out of the cached bitmap of the whole image
                    // view.
                    rawBitmap = Bitmap.createBitmap(clipView.imageView.drawingCache, rect.left, rect.top, rect.width(), rect.height())
                    val w = rawBitmap.width
                    val h = rawBitmap.height
                    val matrix = Matrix()
                    // Each axis is scaled on its own to a 200 by 200 output: a 400 by 300 crop
                    // gets factors 0.5 and about 0.667, so a non-square frame is stretched to a
                    // square.
                    matrix.postScale(200f / w, 200f / h)
                    // Passing false for filter scales without bilinear filtering.
                    bm = Bitmap.createBitmap(rawBitmap, 0, 0, w, h, matrix, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For a 200 by 200 crop the matrix is identity and createBitmap can hand back
                // rawBitmap itself, so recycling it would destroy the result; only a distinct
                // intermediate bitmap is recycled.
                if (rawBitmap !== bm) {
                    rawBitmap?.recycle()
                }
                // Releases the cache built above, after the crop no longer depends on it.
                clipView.imageView.destroyDrawingCache()
                // A millisecond timestamp keeps file names distinct between successive crops.
                val filename = "clip_" + System.currentTimeMillis() + ".jpg"
                // When this directory is null only a toast is shown, and the activity still
                // finishes with an empty path.
                val dir = self.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // the result path stays empty when the file could not be written
                var pathAfterSave = ""
                if (dir == null) {
                    Toast.makeText(self, "资源路径出现异常～", Toast.LENGTH_SHORT).show()
                } else if (bm != null) {
                    // mkdir creates only the last directory level, not missing parents.
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    val outputFile = File(dir, filename)
                    try {
                        val stream = FileOutputStream(outputFile)
                        // use closes the buffered stream, which also closes the wrapped
                        // FileOutputStream.
                        BufferedOutputStream(stream).use { bos ->
                            bm?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                            bos.flush()
                        }
                        // Set only if compress and flush did not throw; the boolean returned by
                        // compress is not checked.
                        pathAfterSave = outputFile.path
                    } catch (e: Exception) {
                    }
                }
                // RESULT_OK is returned whether or not the file was written, so the receiver has
                // to test crop_path for an empty string.
                val resultIntent = Intent()
                resultIntent.putExtra("crop_path", pathAfterSave)
                self.setResult(Activity.RESULT_OK, resultIntent)
                self.finish()
            }
            1 -> { // PhotoPickerActivity: open cropper for selected photo
                val binding = target as PhotoPickerBinding
                val self = host as PhotoPickerActivity
                // The adapter must be a PhotoPickerAdapter and the entry at the selected position
                // a PhotoItem, or the casts throw.
                val adapter = binding.recyclerView.adapter as PhotoPickerAdapter
                val sel = adapter.selectedPosition
                // Only positions above zero open the cropper; zero or a negative selection shows a
                // toast instead.
                if (sel > 0) {
                    self.openCropper((adapter.data[sel] as PhotoItem).path)
                } else {
                    Toast.makeText(self, "请先选择一张照片", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> { // SplashActivity: jump with the first entry if it has a target type
                val items = target as List<EnterInfo>
                val activity = host as SplashActivity
                // Only the first element is read, so an empty list throws
                // IndexOutOfBoundsException.
                val targetType = items[0].targetType
                // A null, blank or "JUMP_TYPE_NONE" target type leaves the splash screen
                // untouched; jumpDone is set only when a jump actually starts.
                if (!targetType.isNullOrBlank() && items[0].targetType != "JUMP_TYPE_NONE") {
                    activity.jumpDone = true
                    var param: EnterInfo? = null
                    if (!items[0].targetType.isNullOrEmpty()) {
                        val info = items[0]
                        param = info
                    }
                    // jumpToMain receives the first entry when its target type is non-empty.
                    activity.jumpToMain(param)
                }
            }
            3 -> { // GoodsDetailActivity: toggle video play/pause
                val activity = target as GoodsDetailActivity
                val binding = host as GoodsDetailBinding
                val ctl = activity.videoPlayer
                val isPlaying = ctl.isPlaying()
                val playBtn = binding.playButton
                // The button image is set after each toggle: pausing shows icon_detailpause and
                // resuming shows icon_videostart.
                if (isPlaying) {
                    ctl.pause()
                    playBtn.setImageResource(R.drawable.icon_detailpause)
                } else {
                    ctl.resume()
                    playBtn.setImageResource(R.drawable.icon_videostart)
                }
            }
            4 -> { // GroupBuyDetailActivity: show group buy dialog with the coupon list
                val act = target as GroupBuyDetailActivity
                val goods = host as GoodsInfo
                // The activity's retryCount is passed to the dialog constructor as its second
                // argument.
                val duration = act.retryCount
                val dialog = GroupBuyDialog(act, duration)
                dialog.show()
                // The cast needs couponList to be a non-null MutableList; the list is set only if
                // the dialog's adapter is non-null.
                val coupons = goods.couponList as MutableList<GroupCouponModel>
                dialog.adapter?.setList(coupons)
                // The selection listener is attached after show(), bound to the activity through
                // GroupBuySelectHandler.
                dialog.listener = GroupBuySelectHandler(act)
            }
            5 -> { // SharePosterDialog: open goods detail, or request share info for platform 6 sub type 1
                val goods = target as GoodsInfo
                val posterDialog = host as SharePosterDialog
                // Without a stored user the dialog is dismissed and login is opened instead of any
                // goods action.
                val info = UserStore.loadUser()
                if (info == null) {
                    UserStore.saveUser(null)
                    ARouter.getInstance().build("/app/login").navigation()
                    posterDialog.dismiss()
                    return
                }
                val pType = goods.platformType
                // Only platformType 6 with subType 1 takes the share-info request path; every
                // other goods item falls through to opening the detail page.
                if (pType != null && pType == 6) {
                    val isCollectType = goods.subType == 1
                    if (isCollectType) {
                        val shareVm = posterDialog.shareLazy.value
                        shareVm.showLoading()
                        // Missing goodsId or bizSceneId are sent as empty strings; the result
                        // reaches CreateShareAction through EventForwarder with code 15.
                        val liveData = shareVm.buyOrShareInfo(
                            goods.goodsId ?: "", 6,
                            goods.bizSceneId ?: "", "2002", "", 1)
                        // The cast requires the dialog to have been built with a TQBaseActivity
                        // context; the observer is tied to that activity's lifecycle, so it keeps
                        // running after the dialog is dismissed.
                        val host5 = posterDialog.context as TQBaseActivity<*>
                        val cb = CreateShareAction(posterDialog, goods)
                        liveData.observe(host5, EventForwarder(cb, 15))
                        // Returning here keeps the detail launch below from also running.
                        posterDialog.dismiss()
                        return
                    }
                }
                val ctx = posterDialog.context
                // Fallbacks: a null goodsId becomes "0" and a null platformType becomes 0.
                val id = goods.goodsId ?: "0"
                val pt = goods.platformType ?: 0
                val cid = goods.goodsSign
                val sid = goods.sellerId
                val typeId = goods.platformType?.toString() ?: ""
                val icon = goods.goodsId ?: ""
                // The log carries the platform type as text, empty when null, and the goodsId,
                // empty when null.
                val log = EventLog("", "parseKeyword", typeId, icon, "img", "0")
                GoodsDetailActivity.Launcher.launchWithSource(ctx, id, pt, "", log)
                posterDialog.dismiss()
            }
            6 -> { // RemarkEditDialog: pass input text to the callback
                val dialog = target as RemarkEditDialog
                val binding = host as InputDialogBinding
                val text = binding.etRemark.text.toString()
                // The typed text goes to onSubmit unchanged, including an empty string, before the
                // dialog closes.
                dialog.onSubmit(text)
                dialog.dismiss()
            }
            7 -> { // ShareImageDialog: share the element
                val dialog = target as ShareImageDialog
                val item = host as ShareElement
                // The share call gets 1 as its first argument together with the element bound to
                // this listener.
                dialog.shareWithPermission(1, item)
            }
            8 -> { // HomePlatformFragment: switch buy type setting
                val fragment = target as HomePlatformFragment
                val tabItem = host as PlatformTabs?
                if (!fragment.isLoggedIn()) {
                    fragment.startLogin()
                    return
                }
                // Toggle: a tab whose buyType is 1 requests "2"; a null tab or any other buyType
                // requests "1".
                val buyType = if (tabItem != null && tabItem.buyType == 1) "2" else "1"
                // refresh() runs on the service before the update request is made.
                fragment.categoryService.refresh()
                val service = fragment.categoryService
                // BuyTypeCallback is handed to apiRequest with the request, and the returned
                // LiveData result reaches CategoryChangeHandler through EventForwarder with code
                // 20.
                service.apiRequest(UpdateSettingCoroutine(service, "BUY_TYPE", buyType, null), BuyTypeCallback(service)).observe(fragment, EventForwarder(CategoryChangeHandler(fragment), 20))
            }
            9 -> { // HomeFragment: close banner card
                val hb = target as CountdownBinding
                val fragment = host as HomeFragment
                hb.bannerCard.setVisibility(View.GONE)
                fragment.bannerCardVisible = false
                // The theme flag is true on every tab except index 0, so closing the card on the
                // first tab passes false.
                fragment.setBackgroundTheme(fragment.tabIndex != 0)
            }
            10 -> { // HomeFragment: jump with the first item
                val fragment = target as HomeFragment
                // Only the first item is dispatched, so an empty list throws
                // IndexOutOfBoundsException.
                val items = host as List<JumpInfo>
                if (!fragment.isLoggedIn()) {
                    fragment.startLogin()
                    return
                }
                val ctx = fragment.requireContext()
                // An empty third argument is passed here, whereas the special-topic case passes
                // "specialTopic".
                JumpDispatcher.dispatchWithAuth(ctx, items[0], "")
            }
            11 -> { // HomeFragment: new user reward tap
                val fragment = target as HomeFragment
                val newUser = host as BannerData.NEWUSERREWARD
                if (fragment.isLoggedIn()) {
                    // A logged-in user has the reward's tapContent opened in the web view
                    // activity.
                    NormalWebViewActivity.WebNavigator.open(newUser.tapContent)
                } else {
                    fragment.startLogin()
                }
            }
            12 -> { // SpecialView: special topic tile click
                val specialView = target as SpecialView
                val item = host as EnterInfo
                if (UserStore.loadUser() == null) {
                    UserStore.saveUser(null)
                    ARouter.getInstance().build("/app/login").navigation()
                    return
                }
                val ctx = specialView.context
                // The tile's own EnterInfo is dispatched with the view's context and the
                // "specialTopic" source.
                JumpDispatcher.dispatchWithAuth(ctx, item, "specialTopic")
            }
            13 -> { // HotSaleFragment: show popup, change parent background, rotate arrow
                val fragment = target as HotSaleFragment
                val binding = host as OrderFragmentBinding
                (fragment.popupWindow as CJBasePopWindow).showAsDropDown(binding.dropdown)
                // The parent fragment must be a RootBaseFragment, or the cast throws; its root
                // background is changed while the popup is open.
                val parentFragment = fragment.getParentFragment() as RootBaseFragment<*>
                val binding3 = parentFragment.binding
                binding3?.root?.setBackgroundResource(R.drawable.oval_ffffff_l)
                val fragBinding = fragment.binding as OrderFragmentBinding?
                ObjectAnimator.ofFloat(fragBinding?.arrow, "rotation", 0f, 180f).start()
                ObjectAnimator.ofFloat(fragment.listBinding.mask, "alpha", 0f, 1f).start()
            }
            14 -> { // AddInviteCodeActivity: bind invite code
                val activity = target as AddInviteCodeActivity
                val binding = host as ActivityInviteCodeBinding
                // The loading state is shown on the invite service before the register request is
                // sent.
                activity.getInviteService().showLoading()
                val service = activity.getInviteService()
                val phone = activity.phone
                val code = activity.msgCode
                val inviteCode = binding.edtInviteCode.text.toString()
                val openId = activity.openId
                // Registration sends the phone and msgCode kept on the activity, the typed invite
                // code and the openId; InviteCodeDismissHandler goes to apiRequest and the result
                // reaches InviteRegisterSuccessHandler through ChangeObserver with code 5.
                service.apiRequest(RegisterCoroutine(service, phone, code, inviteCode, openId, null), InviteCodeDismissHandler(activity)).observe(activity, ChangeObserver(InviteRegisterSuccessHandler(activity), 5))
            }
            15 -> { // AgreementDialog: notify listener and dismiss
                val listener = target as AgreementDialog.AgreementListener?
                val dialog = host as AlertDialog
                // A null listener skips the callback, but the dialog is still dismissed.
                listener?.onDecline()
                dialog.dismiss()
            }
            16 -> { // LoginActivity: agreed then login
                val binding = target as LoginBinding
                val activity = host as LoginActivity
                // An unchecked agreement box shows a toast and stops before any navigation.
                if (!binding.agreementCheckBox.isChecked) {
                    ToastUtil.show(activity.getString(R.string.pleases_check_first))
                    return
                }
                ArouterNavigator.navigate("/app/appLogin")
            }
            17 -> { // LoginForPhoneActivity: phone login click
                val activity = target as LoginForPhoneActivity
                val binding = host as PhoneLoginBinding
                // An empty activity.openId takes the LoginCoroutine path, and a non-empty one goes
                // through ExistAccountCoroutine. Both branches read the phone number and code from
                // the input fields.
                val isPhoneLogin = activity.openId.isEmpty()
                val codeEditText = binding.codeEdit
                val phoneEditText = binding.phoneEdit
                if (isPhoneLogin) {
                    val phoneNum = phoneEditText.text.toString()
                    val code = codeEditText.text.toString()
                    activity.getLoginService().showLoading()
                    val service = activity.getLoginService()
                    // The failure handler receives the typed phone number and code; the result
                    // reaches PhoneLoginCompleteHandler through ChangeObserver with code 6.
                    val liveData = service.apiRequest(LoginCoroutine(service, phoneNum, code, null), PhoneLoginFailureHandler(activity, phoneNum, code))
                    liveData.observe(activity, ChangeObserver(PhoneLoginCompleteHandler(activity), 6))
                } else {
                    val phoneNum = phoneEditText.text.toString()
                    val code = codeEditText.text.toString()
                    activity.getLoginService().showLoading()
                    val service = activity.getLoginService()
                    val liveData = service.apiRequest(ExistAccountCoroutine(service, phoneNum, code, null), PhoneLoginErrorHandler(activity))
                    // Here the result goes through LiveDataObserver with code 8 to a handler that
                    // also receives the typed phone number and code.
                    liveData.observe(activity, LiveDataObserver(PhoneLoginVerifyHandler(activity, phoneNum, code), 8))
                }
            }
            18 -> { // CustomerServiceActivity: jump with the first entry of resource "98"
                val activity = target as CustomerServiceActivity
                val tabStatus = host as Map<String, ResourceInfo>
                val info = tabStatus["98"]
                // A missing "98" entry, a null list or an empty list passes null on to
                // dispatchWithAuth.
                val showInfo = info?.showInfoList?.firstOrNull()
                // The activity itself is the context, with an empty source string.
                JumpDispatcher.dispatchWithAuth(activity, showInfo, "")
            }
            19 -> { // SettingActivity: clear cache
                val binding = target as ActivitySettingBinding
                val activity = host as SettingActivity
                // The placeholder text stays until DelayedRefresh updates the cache label.
                binding.tvCache.text = "清理中..."
                val coClear = ClearLocalCoroutine(activity, SettingActivity.DelayedRefresh(binding, activity), null)
                // Clearing runs on the IO dispatcher in a new scope that is not tied to the
                // activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch(block = coClear as suspend CoroutineScope.() -> Unit)
            }
            20 -> { // SettingActivity: dismiss signing tips dialog and continue
                val dialog = target as ConfirmDialog
                val activity = host as SettingActivity
                // The dialog closes before logout2 runs.
                dialog.dismiss()
                activity.logout2()
            }
            21 -> { // SearchResultFragment: toggle coupon filter
                val fragment = target as SearchResultFragment
                val binding = host as ToggleBinding
                // The flag is flipped first so that both the icon and the reload see the new
                // value.
                fragment.onlyShowHasCoupon = !fragment.onlyShowHasCoupon
                val drawableRes = if (fragment.onlyShowHasCoupon)
                    R.mipmap.icon_seclect_coupon else R.mipmap.icon_unselect
                binding.locationButton.setImageResource(drawableRes)
                // The list is reset and reloaded only after the icon has been switched.
                fragment.resetAndReload()
            }
            22 -> { // NoticeDialog: search with keyword
                val keywords = target as String
                val dialog = host as NoticeDialog
                // Without a stored user the dialog is dismissed and login is opened instead of the
                // search.
                val info = UserStore.loadUser()
                if (info == null) {
                    UserStore.saveUser(null)
                    ARouter.getInstance().build("/app/login").navigation()
                    dialog.dismiss()
                    return
                }
                // The search screen opens with these keywords, platform 0 preselected and isSearch
                // set to true.
                ARouter.getInstance().build("/app/search").withString("keywords", keywords).withInt("initSelectedPlatform", 0).withBoolean("isSearch", true).navigation()
                dialog.dismiss()
            }
            23 -> { // FilterLayout: select option
                val filterLayout = target as FilterLayout
                val item = host as FilterInfo
                // The option tied to this listener is passed to the layout's selection handler.
                filterLayout.notifySelectionChanged(item)
            }
            24 -> { // JsBridge / LocationPermissionDialog: pass a zero location to the page
                val bridge = target as JsBridge
                val dialog = host as LocationPermissionDialog
                // Sends the strings '0' and '0' to the page's getLocationInfo function; the null
                // callback discards any return value.
                bridge.webView.evaluateJavascript("javascript:getLocationInfo('0', '0')", null)
                dialog.dismiss()
            }
            25 -> { // JTabBottomLayout: bottom nav click
                // The clicked view is passed through together with the tab info and its layout.
                JTabBottomLayout.onTabClick(
                    target as JTabBottomInfo<*>,
                    host as JTabBottomLayout,
                    view)
            }
            else -> { // JTabTopLayout: top tab click
                // Every action not matched above ends here; the argument order is reversed from
                // the bottom tab case, with the layout first and the tab info second.
                JTabTopLayout.handleTabClickSecond(
                    target as JTabTopLayout,
                    host as JTabTopInfo<*>,
                    view)
            }
        }
    }
}
