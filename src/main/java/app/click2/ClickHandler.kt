/*
 * Routes every click in this listener to one of many unrelated screen actions, chosen by the
 * integer type it was built with. The two untyped fields target and arg are cast inside each
 * branch to the screen, dialog or binding that branch expects, so a wrong pairing fails with a
 * ClassCastException only when the view is clicked. Several branches start a view model request
 * and observe its LiveData through an observer wrapper that carries its own integer code. Others
 * hand a JumpInfo or EnterInfo to JumpDispatcher.dispatchWithAuth, or copy an id and open the
 * launcher of the com.tencent.mm package. The handler keeps no state of its own beyond its three
 * fields; every flag it flips lives on the target.
 */
package app.click2

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.drareto.valsania.MainActivity
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.tormetro.GoodsHelpAdapter
import app.tormetro.ui.GoodsHelpFragment
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.bean.GroupChiefInfo
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.home.bean.ResourceInfo
import com.drareto.valsania.login.LoginActivity
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.mine.CustomerServiceActivity
import com.drareto.valsania.mine.collect.CollectActivity
import com.drareto.valsania.mine.fans.act.FansDetailActivity
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.fans.act.MyFansActivity
import com.drareto.valsania.mine.fans.entity.FansInfo
import com.drareto.valsania.mine.fans.entity.RecommenderInfo
import com.drareto.valsania.mine.msg.entity.CustomerInfo
import com.drareto.valsania.mine.msg.entity.MsgInfo
import com.drareto.valsania.mine.setting.FillNicknameActivity
import com.drareto.valsania.mine.setting.FillWechatIdActivity
import com.drareto.valsania.mine.setting.SettingActivity
import com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity
import com.drareto.valsania.mine.withdrawal.act.BindResultCallback
import app.wallet.EditWithdrawAccountContinuation
import app.wallet.WithdrawViewModel
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity
import com.drareto.valsania.order.OrderActivity
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.tools.WxUtil
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.cj.common.view.cjtab.top.JTabTopLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.ActivityOrderBinding
import app.binding.FansDetailBinding
import binding.ActivityFillNicknameBinding
import binding.ActivityFillWechatIdBinding
import app.binding.FormBinding
import app.binding.GalleryVideoBinding
import databinding.GetCashBinding
import app.binding.GoodsDetailBinding
import app.binding.GoodsHelpBinding
import app.binding.LoginBinding
import app.binding.RefreshListBinding
import databinding.ActivitySettingBinding
import app.channelflow.internal.ToastUtil
import app.dialog.ConfirmDialog
import app.dialog.LocationPermissionDialog
import app.dialog2.OpenPlatformAction
import app.dialog2.SharePosterDialog
import app.dialog2.UserInfoDialog
import app.home.category.ChangeObserver
import app.home.category.HomeFragment
import app.home.category.LiveDataObserver
import app.init.AppUtils
import app.init.JumpDispatcher
import app.init.LocationUtils
import app.listener.HelpSellCancelHandler
import app.listener.HelpSellSetHandler
import app.login.support.AgreementDialog
import app.login.support.UserStore
import app.click2.EventForwarder
import app.order.OrderClickListener
import app.withdrawal.ui.IncomeTabFragment
import common.WechatApiHolder
import gallery.GalleryVideoFragment
import jsbridge.JsBridge
import mine.MineFragment
import java.util.regex.Pattern

/**
 * type picks the branch in onClick, and any value outside 0 to 25 falls through to the tab-click
 * case. target and arg must match what that branch casts them to, because nothing checks them
 * before the cast.
 */
class ClickHandler(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : View.OnClickListener {
    /**
     * v may be null. Only the sort branch (15), which dereferences it with !!, and the tab branch
     * read it.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val info = target as MsgInfo
                val activity = arg as MainActivity
                // logged-in user is stored as JSON
                val json = MMkvUtil.get("user_info_data", "").toString()
                // Whether the stored JSON is empty or cannot be parsed, user is null. The URL then
                // carries the literal text "null" as userId, because Kotlin string templates print
                // null that way.
                val user = if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson().fromJson(json, User::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                NormalWebViewActivity.start(
                    "https://mobile.shop.example/h5.html#/msgDetails?userId=${user?.id}&msgDetailId=${info.id}"
                )
                // messageDialog is reached through a safe call, so a missing dialog is skipped and
                // the page still opens.
                activity.messageDialog?.dismiss()
            }

            1 ->
                with(target as GoodsDetailActivity) {
                    // Without loaded goodsInfo the click does nothing: no tracking, no request and
                    // no refresh event.
                    if (goodsInfo != null) {
                        ToastUtil.track(
                            "help_click",
                            hashMapOf("button_name" to "帮卖", "commodity_id" to (goodsId ?: ""))
                        )
                        // isHelpSelling alone decides whether this click removes or adds the
                        // help-sell item.
                        val toRemove = isHelpSelling // 使用 isHelpSelling 判断状态
                        if (toRemove) {
                            // When collectId is missing, the removal list holds one empty string
                            // rather than being empty.
                            val removeIds = arrayListOf(goodsInfo?.collectId ?: "")
                            helpSellViewModel.value.removeHelpGoods(removeIds)
                                .observe(this, EventForwarder(HelpSellCancelHandler(this, arg as GoodsDetailBinding), 11))
                        } else {
                            helpSellViewModel.value.addHelpGoods(
                                goodsInfo?.platformType ?: 0,
                                goodsInfo?.helpSellId ?: "",
                                goodsInfo?.goodsId ?: ""
                            ).observe(this, EventForwarder(HelpSellSetHandler(this, arg as GoodsDetailBinding), 10))
                        }
                        // The refresh event is posted as soon as the request has been issued,
                        // without waiting for its observer to receive a result.
                        LiveEventBus.get<String>("help_sell_need_refresh").post("")
                    }
                }

            2 -> {
                val activity = target as GoodsDetailActivity
                // The map goes through a JSON string and back so paramsJsonMap gets a fastjson
                // object holding androidBrowserType = 1.
                val map = HashMap<String, Any>()
                map["androidBrowserType"] = 1
                JumpDispatcher.dispatchWithAuth(activity, JumpInfo().apply {
                    // If rankInfo is null, targetContent is null, and the H5 jump is dispatched
                    // without content.
                    targetContent = (arg as GoodsInfo).rankInfo?.targetContent
                    targetType = "JUMP_TYPE_H5"
                    paramsJsonMap = JSON.parseObject(JSON.toJSONString(map))
                }, "")
            }

            3 -> {
                // The ObjectRef is shared by every click on this view and holds the pending hide
                // job, so each click can cancel the job left by the one before.
                val job = target as Ref.ObjectRef<Job>
                val fragment = arg as GalleryVideoFragment
                // Cancelling first means only the latest click's timer hides the cover. For
                // example, clicks at 0 ms and 1500 ms keep the cover visible until 3500 ms.
                job.element.cancel()
                (fragment.binding as GalleryVideoBinding?)?.coverImage?.visibility = View.VISIBLE
                fragment.lifecycleScope.launch {
                    delay(2000)
                    (fragment.binding as GalleryVideoBinding?)?.coverImage?.visibility = View.GONE
                }.also {
                    // The new job is stored so the next click can cancel it.
                    job.element = it
                }.start()
            }

            4 ->
                with(target as SharePosterDialog) {
                    val info = arg as GoodsInfo
                    // Sharing needs a saved user. Without one, the stored user is cleared and the
                    // login route opens instead.
                    val userInfo = UserStore.loadUser()
                    if (userInfo != null) {
                        shareLazy.value.buyOrShareInfo(
                            info.goodsId ?: "0",
                            info.platformType ?: 0,
                            info.bizSceneId ?: "",
                            "1001",
                            subType = info.subType
                        ).observe(context as TQBaseActivity<*>, EventForwarder(OpenPlatformAction(this, info), 13))
                    } else {
                        UserStore.saveUser(null)
                        ARouter.getInstance()
                            .build("/app/login")
                            .navigation()
                    }
                    // The dialog is dismissed on both paths, whether sharing or going to login.
                    dismiss()
                }

            5 -> {
                val info = target as GroupChiefInfo
                val dialog = arg as UserInfoDialog
                with(dialog.context) {
                    val wxId = info.codeT
                    // The clipboard is written only when the stored NOT_AGREED_TERMS flag is
                    // false. When the key is absent, the default read is true.
                    if (!(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)) {
                        (CommonApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("cj_text", wxId))
                    }
                    ToastUtil.toast("复制成功")

                    // The launcher is started with an explicit component and
                    // FLAG_ACTIVITY_NEW_TASK. If the package is not installed, a toast is shown
                    // instead.
                    if (WxUtil.isInstalledPackage(this, "com.tencent.mm")) {
                        Intent().apply {
                            action = "android.intent.action.MAIN"
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            component = ComponentName(
                                "com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI"
                            )
                        }.let { startActivity(it) }
                    } else {
                        ToastUtil.toast("请先安装微信客户端")
                    }
                    // The dialog closes whether or not the app could be opened.
                    dialog.dismiss()
                }
            }

            6 -> {
                (target as GoodsHelpBinding).recyclerView.adapter?.let {

                    with(arg as GoodsHelpFragment) {
                        val adapter = it as GoodsHelpAdapter
                        // Select-all is a toggle. Every item follows the new flag, and the count
                        // is all or none: with 8 items, one click reports 8 and the next reports
                        // 0.
                        allSelected = !allSelected
                        adapter.items.forEach { item -> item.isSelected = allSelected }
                        adapter.notifyDataSetChanged()
                        updateSelectedCount(if (allSelected) adapter.items.size else 0)
                    }
                }
            }

            7 -> {
                with(target as HomeFragment) {
                    // The banner jumps only when canOpenBanner allows it. Otherwise the login
                    // prompt is shown.
                    if (canOpenBanner()) {
                        // arg must be a list with at least two elements, and its second element
                        // must be the JumpInfo.
                        JumpDispatcher.dispatchWithAuth(requireContext(), (arg as List<*>)[1] as JumpInfo, "")
                    } else {
                        showLoginPrompt()
                    }
                }
            }

            8 -> with(target as AlertDialog) {
                // The dialog is dismissed before the callback runs. With a null listener, the
                // click only dismisses it.
                dismiss()
                (arg as AgreementDialog.AgreementListener?)?.onAgree()
            }

            9 -> with(target as LoginBinding) {
                with(arg as LoginActivity) {
                    // The agreement box must be checked before an auth request is built. Otherwise
                    // the login_tips string is shown.
                    if (!agreementCheckBox.isChecked) {
                        ToastUtil.toast(getString(R.string.login_tips))
                    } else {
                        SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            state = "wechat_valsania_auth"
                        }.also {
                            // If WechatApiHolder.api is null, the request is built but not sent,
                            // and no message is shown.
                            WechatApiHolder.api?.sendReq(it)
                        }
                    }
                }
            }

            10 ->
                (target as CustomerServiceActivity).let { activity ->
                    val enter_id = "98"
                    val entry = arg as Map<String, ResourceInfo?>

                    // Entry "98" is read. A missing entry or null list passes null on. An empty
                    // showInfoList also passes null.
                    JumpDispatcher.dispatchWithAuth(activity, entry[enter_id]?.showInfoList?.firstOrNull(), "")
                }

            11 ->
                (target as CustomerServiceActivity).let { activity ->
                    val s = "com.tencent.mm"
                    val tip = "请先安装微信客户端"
                    val info = arg as CustomerInfo

                    // The id is copied before the package check, so it reaches the clipboard even
                    // when the app is not installed.
                    activity.copyToClipboard(info.wxId)
                    try {
                        if (WxUtil.isInstalledPackage(activity, s)) {
                            Intent().apply {
                                action = Intent.ACTION_MAIN
                                addCategory(Intent.CATEGORY_LAUNCHER)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                component = ComponentName(s, "com.tencent.mm.ui.LauncherUI")
                            }.let { activity.startActivity(it) }
                        } else {
                            ToastUtil.toast(tip)
                        }
                    } catch (_: Exception) {
                    }
                }

            12 ->
                (target as MineFragment).let { fragment ->

                    val TEMPLATE_MY_HELP_SALE = "myHelpSell"
                    val clickedEntry = arg as EnterInfo

                    // The dispatcher always receives the fixed "myHelpSell" template along with
                    // the clicked entry.
                    JumpDispatcher.dispatchWithAuth(
                        fragment.requireContext(),
                        clickedEntry,
                        TEMPLATE_MY_HELP_SALE
                    )
                }

            13 ->
                with(target as CollectActivity) {
                    // isLoading works here as the select-all flag. The count is taken before the
                    // toggle, so 5 items with the flag off give selectedCount 5, and every item
                    // then becomes selected.
                    val count = if (!isLoading) goodsAdapter?.data?.size ?: 0 else 0
                    selectedCount = count
                    // The flag flips after the count is set. The action text, item selection and
                    // refreshSelection all read the new value.
                    isLoading = !isLoading
                    arg.let {
                        val action = it as RefreshListBinding
                        action.actionText.isSelected = isLoading
                        goodsAdapter?.let { adapter ->
                            adapter.data.forEach { item -> item.isSelected = isLoading }
                            adapter.notifyDataSetChanged()
                        }
                        refreshSelection()
                    }
                }

            14 ->
                with(target as FansInfo) {
                    // A null account copies nothing.
                    account?.let { (arg as FansDetailActivity).copyToClipboard(it) }
                }

            15 ->
                (target as FansListFragment).let { fragment ->
                    val sortedViews = arg as List<TextView>

                    // Sort clicks are ignored while a load is running, so the selected view and
                    // sortField cannot change mid-load.
                    if (!fragment.isLoading) {
                        sortedViews.forEach { it.isSelected = false }
                        v!!.isSelected = true
                        // The clicked view's tag becomes sortField, so each sort view needs a tag.
                        // The page resets to 1 before reloading, so the new order starts from the
                        // top.
                        fragment.sortField = v.tag.toString()
                        fragment.currentPage = 1
                        fragment.loadData()
                    }
                }

            16 ->
                (target as MyFansActivity).let { activity ->

                    val tip = "请先安装微信客户端"
                    // A null recommender, or a null wxId, copies an empty string. The app launch
                    // is still attempted.
                    val recommendId = (arg as RecommenderInfo?)?.wxId ?: ""

                    activity.copyToClipboard(recommendId)
                    try {
                        if (WxUtil.isInstalledPackage(activity, "com.tencent.mm")) {
                            Intent().apply {
                                action = "android.intent.action.MAIN"
                                addCategory("android.intent.category.LAUNCHER")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                component = ComponentName(
                                    "com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI"
                                )
                            }.let { activity.startActivity(it) }
                        } else {
                            ToastUtil.toast(tip)
                        }
                    } catch (_: Exception) {
                    }
                }

            17 ->
                with(target as ActivityFillNicknameBinding) {
                    with(arg as FillNicknameActivity) {
                        // An empty nickname shows a toast and returns from onClick without a
                        // request.
                        if (TextUtils.isEmpty(nicknameEdit.text)) {
                            ToastUtil.toast("请输入内容")
                            return
                        }
                        nicknameEdit.text.toString()
                        nicknameEdit.text.toString().let {
                            // The nickname goes in the third argument of saveWxId, and the first
                            // two are empty. Code 19 tells ChangeObserver which action it carries.
                            viewModel.value.saveWxId("", "", it, FillNicknameActivity.IgnoreErrorAction.INSTANCE)
                                .observe(this, ChangeObserver(FillNicknameActivity.SaveNicknameAction(target, this), 19))
                        }
                    }
                }

            18 ->
                with(target as ActivityFillWechatIdBinding) {
                    with(arg as FillWechatIdActivity) {
                        // 6-20 chars of letters, digits, '_' or '-', starting with a letter
                        if (wxIdEdit.text.toString().length < 6 || wxIdEdit.text.toString().length > 20 || !Pattern.compile("^[a-z0-9A-Z_-]+$").matcher(wxIdEdit.text.toString()).matches() || !(wxIdEdit.text.toString().isNotEmpty() && wxIdEdit.text.toString().trim().substring(0, 1).matches("^[A-Za-z]+$".toRegex()))) {
                            ToastUtil.toast("请输入正确的微信号")
                            return
                        }

                        wxIdEdit.text.toString()
                        // Here the id goes in the first argument and the other two are empty, the
                        // opposite of the nickname branch. The observer code is 20.
                        viewModel.value.saveWxId((wxIdEdit.text.toString()), "", "", FillWechatIdActivity.IgnoreErrorAction.INSTANCE)
                            .observe(this, LiveDataObserver(FillWechatIdActivity.SaveWxIdAction(target, this), 20))
                    }
                }

            19 ->
                with(target as SettingActivity) {
                    val json = MMkvUtil.get("user_info_data", "").toString()
                    val user = if (!TextUtils.isEmpty(json)) {
                        try {
                            Gson().fromJson(json, User::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // The setting toggles from the stored user: "1" becomes "0", and any other
                    // value, or a missing user, becomes "1".
                    val newv = if (user?.personRecommend == "1") {
                        "0"
                    } else {
                        "1"
                    }
                    // Loading is shown before the request. RecommendSwitch gets the new value and
                    // the settings binding to apply the result.
                    settingViewModel.showLoading()
                    settingViewModel.upSettingParamsByType("PERSON_RECOMMEND", newv)
                        .observe(
                            this,
                            LiveDataObserver(
                                SettingActivity.RecommendSwitch(target, newv, arg as ActivitySettingBinding),
                                21
                            )
                        )

                }

            20 -> {
                with(target as ConfirmDialog) {
                    // The dialog is dismissed before logout2 runs on the settings activity.
                    dismiss()
                    (arg as SettingActivity).logout2()
                }
            }

            21 -> with(target as FormBinding) {
                with(arg as BindAlipayActivity) {
                    // name is the account read from nameInput. realName is read from codeInput.
                    val name = nameInput.text.toString()
                    val realName = codeInput.text.toString()

                    when {
                        // Checks run in order and only the first failure is shown. An account like
                        // "abcd" (4 characters) is rejected before the name is checked.
                        name.length < 5 -> {
                            ToastUtil.toast("支付宝账号至少5个字符")
                        }

                        // The real name must be 2 to 10 characters long, inclusive.
                        realName.length < 2 || realName.length > 10 -> {
                            ToastUtil.toast("真实姓名必须是2-10位字符或汉字")
                        }

                        else -> {
                            // The phone is not checked. The continuation receives realName, then
                            // the account, then the phone. BindResultCallback gets the account and
                            // the name for the observed result, which is tagged with code 23.
                            val phone = phoneInput.text.toString()
                            val vm = withdrawViewModel.value as WithdrawViewModel
                            vm.apiRequest(EditWithdrawAccountContinuation(vm,
                                realName,
                                name,
                                phone, null)
                            ).observe(this, LiveDataObserver(
                                    BindResultCallback(
                                        this,
                                        name,
                                        realName
                                    ), 23
                                )
                            )
                        }
                    }
                }
            }

            22 -> with(target as GetCashActivity) {
                with(arg as GetCashBinding) {
                    // The whole withdrawable amount is passed through limitDecimalInput before it
                    // fills the field and is stored as inputAmount.
                    inputAmount = AppUtils.limitDecimalInput(withdrawableAmount)
                    amountInput.setText(inputAmount)
                    (binding as GetCashBinding).amountInput.setSelection(inputAmount.length)
                }
            }

            23 -> {
                (target as IncomeTabFragment).let { fragment ->
                    with(arg as FansDetailBinding) {
                        // The popup drops down under tabContainer. The arrow then turns from 0° to
                        // 180° and the empty view fades in from transparent.
                        fragment.popupWindow.value.showAsDropDown(tabContainer)
                        ObjectAnimator.ofFloat((fragment.binding as FansDetailBinding?)?.arrow, "rotation", 0f, 180f).apply { start() }
                        ObjectAnimator.ofFloat(fragment.inflatedBinding.emptyView, "alpha", 0f, 1f).apply { start() }

                    }
                }
            }

            24 -> {
                with(target as OrderActivity) {
                    (binding as ActivityOrderBinding).arrowIcon.setImageResource(R.drawable.sort_arrow_bottom)
                    // A new OrderClickListener of type 4 is attached to the popup's empty view
                    // each time the menu opens.
                    popupBinding.emptyView.setOnClickListener(OrderClickListener(this, 4))
                    // The popup anchors under the menu layout of the binding passed as arg.
                    popupWindow.value.showAsDropDown((arg as ActivityOrderBinding).menuLayout)
                    ObjectAnimator.ofFloat(
                        (binding as ActivityOrderBinding?)?.arrowIcon,
                        "rotation",
                        0f,
                        180f
                    ).apply { start() }
                    ObjectAnimator.ofFloat(
                        popupBinding.emptyView,
                        "alpha",
                        0f,
                        1f
                    ).apply { start() }
                }
            }

            25 -> {
                (target as JsBridge).let { jsBridge ->
                    with(arg as LocationPermissionDialog) {
                        (jsBridge.context as NormalWebViewActivity).locationPending = true
                        // openLocationSettings receives the bridge's context directly.
                        LocationUtils.openLocationSettings(jsBridge.context)
                        dismiss()
                    }
                }
            }

            else -> JTabTopLayout.handleTabClick(
                target as JTabTopLayout,
                arg as JTabTopInfo<*>,
                v
            )
        }
    }
}
