/*
 * Turns a JumpInfo record into one navigation action. Depending on the record, it opens an in-app
 * page through an ARouter route or an explicit intent, hands off to another installed app or an
 * SDK, opens a URL, starts a WeChat mini program, or runs a small tool action such as copying text
 * or showing a toast. Callers enter through jump or dispatchWithAuth. These read an auth type, and
 * for 1 or 2 they only call dispatchJump from the callback of a Tb or Pdd authorization check.
 * dispatchJump branches first on targetType, then, for tool and function-page records, on
 * targetContent, with paramsJsonMap supplying extra values. Branches that need server data require
 * a TQBaseActivity context and act only when their observer receives the result.
 */
package app.init

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.MainActivity
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.GroupBuyDetailActivity
import com.drareto.valsania.home.bean.ActivityInfo
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.maidian.EventLog
import com.drareto.valsania.mine.msg.act.MessageListActivity
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.log.CJLog
import com.cj.common.tools.WxUtil
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.router.ArouterNavigator
import app.channelflow.internal.ToastUtil
import app.home.viewmodel.DailyViewModel
import app.home.viewmodel.GetShareInfoCoroutine
import app.home.viewmodel.RouteViewModel as LoadingHolder
import app.home.viewmodel.ShareInfoCallback
import app.listener.ItemClickHandler
import app.mine.setting2.AuthCallback
import app.mine.setting2.GoodsJumper
import app.search.support.ActionObserver
import app.search.support.ModeObserver

/**
 * 跳转分发器
 */
object JumpDispatcher {

    /**
     * 核心跳转分发方法
     * @param context 上下文
     * @param jumpInfo 跳转信息
     * @param pageId 页面来源ID（用于埋点统计）
     */
    fun dispatchJump(context: Context, jumpInfo: JumpInfo, pageId: String) {
        // A record without a targetType is dropped silently: no toast, no log.
        val targetType = jumpInfo.targetType ?: return

        // Any targetType string not listed below falls through to the upgrade toast at the end of
        // this when.
        when (targetType) {
            "JUMP_TYPE_NONE" -> {
                // 什么都不做
                CJLog.e("什么都不做")
            }

            "JUMP_TYPE_TOOL" -> {
                // Tool and function-page records carry the action name in targetContent, so a null
                // or empty value ends the call before any branch runs.
                val content = jumpInfo.targetContent
                if (content.isNullOrEmpty()) return
                val paramsJson = jumpInfo.paramsJsonMap
                // The tool payload is read from the "content" key of paramsJsonMap and may be
                // null, either when the key is absent or when the map is null. Each branch below
                // handles that null differently.
                val data = paramsJson?.getString("content")
                when (jumpInfo.targetContent) {
                    "copyText" -> {
                        // The clipboard is written only when the value stored under
                        // NOT_AGREED_TERMS reads false. With a default of true passed in, an unset
                        // key also skips the copy.
                        if (!(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)) {
                            val clipboard = CommonApplication.context
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("cj_text", data))
                        }
                    }

                    "openDouYin" -> {
                        if (data != null) {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent, so the try expression turns presence into a Boolean.
                            val douyinInstalled = try {
                                context.packageManager.getApplicationInfo(
                                    "com.ss.android.ugc.aweme",
                                    PackageManager.GET_UNINSTALLED_PACKAGES
                                )
                                true
                            } catch (e: PackageManager.NameNotFoundException) {
                                false
                            }
                            if (douyinInstalled) {
                                // A non-null but empty payload passes the outer check and the
                                // install check, yet still launches nothing and shows no toast.
                                if (!TextUtils.isEmpty(data)) {
                                    try {
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(data)
                                        )
                                        // NEW_TASK is required because the context may be the
                                        // application or another non-activity context, from which
                                        // startActivity without this flag fails.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                ToastUtil.showToast("请安装抖音")
                            }
                        }
                    }

                    "openTaoBao" -> {
                        // A null payload is passed on as an empty string rather than skipping the
                        // call.
                        JumpUtil.jumpToTaobao(context, data ?: "")
                    }

                    "openAliPay" -> {
                        // Alipay gets the same clipboard copy as copyText, done before the install
                        // check, so the text is copied even when Alipay turns out to be missing.
                        if (!(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)) {
                            val clipboard = CommonApplication.context
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("cj_text", data))
                        }

                        val alipayInstalled = try {
                            context.packageManager.getApplicationInfo(
                                "com.eg.android.AlipayGphone",
                                PackageManager.GET_UNINSTALLED_PACKAGES
                            )
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        if (alipayInstalled) {
                            // getLaunchIntentForPackage can return null even for an installed
                            // package; in that case the let skips the launch without any message.
                            context.packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")?.let { context.startActivity(it) }
                        } else {
                            ToastUtil.showToast("您尚未安装支付宝客户端")
                        }

                    }

                    "openJingDong" -> {
                        val extraData = KeplerAttachParameter()
                        // The payload goes both to the handler and to openAppWebViewPage as the
                        // page to open.
                        val kelpCallback = ItemClickHandler(
                            11,
                            context,
                            data
                        )
                        KeplerApiManager.getWebViewService()
                            .openAppWebViewPage(context, data, extraData, kelpCallback)
                    }

                    "openPinDuoDuo" -> {
                        // The payload is passed through even when null; nothing here checks it
                        // first.
                        AppUtils.openThirdPartyUrl(context, data)
                    }

                    "toast" -> {
                        ToastUtil.showToast(data)
                    }

                    "playVideo" -> {
                        // A video is opened on the gallery route at index 0 with no image list. A
                        // null or empty payload shows a no-address toast instead.
                        if (!data.isNullOrEmpty()) {
                            ARouter.getInstance().build("/app/gallery")
                                .withString("video_url", data)
                                .withInt("index", 0)
                                .withStringArrayList("image_list", null)
                                .withBoolean("help_sell", true)
                                .navigation()

                        } else {
                            ToastUtil.showToast("无播放地址")
                        }
                    }

                    "authTaoBao" -> {
                        // Only the check (and the auth dialog) is wanted here: nothing follows once authorized.
                        GoodsJumper.jumpIfTbAuthorized(context, object : AuthCallback {
                            override fun onAuthorized() {}
                        })
                    }

                    "creatingShareGraph" -> {
                        // This only runs when the context is a TQBaseActivity, because the loading
                        // view model is bound to it and its lifecycle drives the observer. Any
                        // other context does nothing.
                        if (context is TQBaseActivity<*>) {
                            val loadingVm = context.bindViewModel(LoadingHolder::class.java)
                            loadingVm.showLoading()
                            // shareId and extendInfo are force-unwrapped, so a record missing
                            // either key (or missing paramsJsonMap) throws a NullPointerException
                            // here. relationId may be null. showLoading is called first, so the
                            // loading state is already up while the share request runs.
                            loadingVm.apiRequest(
                                GetShareInfoCoroutine(
                                    loadingVm,
                                    jumpInfo.paramsJsonMap?.getString("shareId")!!,
                                    jumpInfo.paramsJsonMap?.getString("relationId"),
                                    jumpInfo.paramsJsonMap?.getString("extendInfo")!!,
                                ),
                                ShareInfoCallback(loadingVm)
                            ).observe(
                                context as LifecycleOwner,
                                ActionObserver(
                                    ShareInfoHandler(
                                        loadingVm,
                                        context
                                    ), 2
                                )
                            )
                        }
                    }

                    "openOtherApp" -> {
                        // The scheme comes from androidSchemes rather than the content payload.
                        // When that key is missing the branch does nothing.
                        jumpInfo.paramsJsonMap?.getString("androidSchemes")?.apply {
                            JumpUtil.openSchema(context, this)
                        }
                    }


                    else -> {
                        // Any tool name not handled above ends here.
                        ToastUtil.showToast("请您升级示例应用")
                    }
                }
            }

            "JUMP_TYPE_FUNCTION_PAGE" -> {
                // Only EnterInfo records carry an entry id. Every other JumpInfo, or an EnterInfo
                // with a null id, sends an empty string as enterId to the routes below.
                val enterInfo = if (jumpInfo is EnterInfo) {
                    jumpInfo.id ?: ""
                } else {
                    ""
                }
                val content = jumpInfo.targetContent
                if (content.isNullOrEmpty()) return
                when (jumpInfo.targetContent) {
                    "customerService" -> {
                        // learnPromote further down opens this same route.
                        ArouterNavigator.navigate("/app/customerService")
                    }

                    "inviteFriends" -> {
                        ArouterNavigator.navigate("/app/inviteFriends/viewPager")
                    }

                    "helpMeSell" -> {
                        // myBangMai below builds the identical route with the same enterId and
                        // from extras.
                        ARouter.getInstance().build("/app/shellHelp")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "earningsDesc" -> {
                        ArouterNavigator.navigate("/app/wallet/list")
                    }

                    "zheKouXuanPing" -> {
                        // zheKouXuanPing, baiYiBuTie, manJianZhuanQu, tianTianTeMai and
                        // pianYuanBaoYou all open the goodslist route. Each passes its own
                        // targetContent as type, and they differ only in the fixed title.
                        ARouter.getInstance().build("/app/goodslist")
                            .withString("type", jumpInfo.targetContent)
                            .withString("title", "折扣选品")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "baiYiBuTie" -> {
                        ARouter.getInstance().build("/app/goodslist")
                            .withString("type", jumpInfo.targetContent)
                            .withString("title", "百亿补贴")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "manJianZhuanQu" -> {
                        ARouter.getInstance().build("/app/goodslist")
                            .withString("type", jumpInfo.targetContent)
                            .withString("title", "满减专区")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "tianTianTeMai" -> {
                        ARouter.getInstance().build("/app/goodslist")
                            .withString("type", jumpInfo.targetContent)
                            .withString("title", "天天特卖")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "gaoYongBangDan" -> {
                        ARouter.getInstance().build("/app/gaoyongbangdan")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "newbieGuide" -> {
                        ArouterNavigator.navigate("/app/newbieGuide")
                    }

                    "shangPinBiJia" -> {
                        ARouter.getInstance().build("/app/search")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "messageCenter" -> {
                        // The only function page started through an explicit intent on the given
                        // context rather than a route.
                        context.startActivity(Intent(context, MessageListActivity::class.java))
                    }

                    "withdrawal" -> {
                        ArouterNavigator.navigate("/app/wallet/getCash")
                    }
                    "pianYuanBaoYou" -> {
                        ARouter.getInstance().build("/app/goodslist")
                            .withString("type", jumpInfo.targetContent)
                            .withString("title", "偏远包邮")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "learnPromote" -> {
                        ArouterNavigator.navigate("/app/customerService")
                    }

                    "setting" -> {
                        ArouterNavigator.navigate("/app/setting")
                    }

                    "myCollect" -> {
                        ArouterNavigator.navigate("/app/goods_collect")
                    }

                    "myFans" -> {
                        ArouterNavigator.navigate("/app/myFans")
                    }

                    "myFootprint" -> {
                        ArouterNavigator.navigate("/app/goodsHistory")
                    }

                    "myOrder" -> {
                        ArouterNavigator.navigate("/app/order/list")
                    }

                    "teamOrder" -> {
                        // This uses the same order list route as myOrder, but isTeam=true is set.
                        ARouter.getInstance().build("/app/order/list")
                            .withBoolean("isTeam", true)
                            .navigation()
                    }

                    "shangPinBangMai" -> {
                        ARouter.getInstance().build("/app/shellergoods")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    "openHome" -> {
                        // CLEAR_TASK together with NEW_TASK wipes the current task so MainActivity
                        // becomes its root. CLEAR_TASK has no effect without NEW_TASK.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    "myBangMai" -> {
                        ARouter.getInstance().build("/app/shellHelp")
                            .withString("enterId", enterInfo)
                            .withString("from", pageId)
                            .navigation()
                    }

                    else -> {
                        // Unknown function-page names get the same upgrade toast as unknown tools
                        // and types.
                        ToastUtil.showToast("请您升级示例应用")
                    }
                }
            }

            "JUMP_TYPE_GOODS_DETAIL" -> {
                // targetContent is the goods id and is force-unwrapped, so a null value throws.
                // The androidPlatformType defaults to 0, and the same number goes to the event log
                // as a string. For example, 3 launches with 3 and logs "3".
                GoodsDetailActivity.launch(
                    context,
                    jumpInfo.targetContent!!,
                    jumpInfo.paramsJsonMap?.getInteger("androidPlatformType") ?: 0,
                    EventLog(
                        (jumpInfo as? EnterInfo)?.id ?: "",
                        pageId,
                        (jumpInfo.paramsJsonMap?.getInteger("androidPlatformType")
                            ?: 0).toString(),
                        jumpInfo.targetContent!!,
                        "img",
                        "0"
                    )
                )
            }

            "JUMP_TYPE_H5" -> {
                // Only androidBrowserType == 1 opens the URL in the app's own WebView. A null map,
                // a missing key or any other number, such as 0 or 2, sends it to
                // AppUtils.openThirdPartyUrl.
                val shouldOpenInSdk =
                    jumpInfo.paramsJsonMap?.getInteger("androidBrowserType").let {
                        if (it != null) {
                            it == 1

                        } else {
                            false
                        }
                    }
                if (shouldOpenInSdk) {
                    NormalWebViewActivity.WebNavigator.openUrl(jumpInfo.targetContent)
                } else {
                    AppUtils.openThirdPartyUrl(context, jumpInfo.targetContent)
                }
            }

            "JUMP_TYPE_TB_ACTIVITY" -> {
                // Like creatingShareGraph, this needs a TQBaseActivity. The whole record (type,
                // content and params serialized as JSON) is sent to fetch activity info, and the
                // jump happens only when the observer receives a result.
                if (context is TQBaseActivity<*>) {
                    context.bindViewModel(DailyViewModel::class.java).getActivityInfo(
                        jumpInfo.targetType,
                        jumpInfo.targetContent,
                        jumpInfo.paramsJsonMap?.toJSONString()
                    )
                        .observe(
                            context as LifecycleOwner,
                            ModeObserver(
                                {
                                    // The result is cast to ActivityInfo?, so a null result passes
                                    // a null schemeUrl on to jumpToTaobao.
                                    JumpUtil.jumpToTaobao(context, (it as ActivityInfo?)?.schemeUrl)

                                },
                                2
                            )
                        )
                }
            }

            "JUMP_TYPE_GROUP_DETAIL_PAGE" -> {
                // Missing params fall back to platform 0, subType 1, and empty strings for
                // longitude and latitude. The fifth argument is always passed as an empty string.
                // targetContent is force-unwrapped, so a null value throws.
                GroupBuyDetailActivity.Navigator.start(
                    context,
                    jumpInfo.targetContent!!,
                    jumpInfo.paramsJsonMap?.getInteger("platform") ?: 0,
                    jumpInfo.paramsJsonMap?.getInteger("subType") ?: 1,
                    "",
                    jumpInfo.paramsJsonMap?.getString("longitude") ?: "",
                    jumpInfo.paramsJsonMap?.getString("latitude") ?: "",
                )
            }

            "JUMP_TYPE_MA" -> {
                // Without WeChat the branch stops here with a toast, so the later install check
                // always sees WeChat as present.
                if (!WxUtil.isWxInstalled(context)) {
                    ToastUtil.showToast("请先安装微信app客户端")
                    return
                }
                // targetContent must hold "originalId;path". For "abc;pages/home", the original id
                // is "abc" and the path is "pages/home". For "abc" with no separator, or for a
                // null value, nothing happens. For "a;b;c", "c" is ignored.
                if (!jumpInfo.targetContent?.split(";")
                        .isNullOrEmpty() && jumpInfo.targetContent?.split(";")!!.size > 1
                ) {
                    val path = jumpInfo.targetContent?.split(";")!![1]
                    val originalId = jumpInfo.targetContent?.split(";")!![0]
                    if (WxUtil.isWxInstalled(context)) {

                        // The request is sent through an API object created with the app id string
                        // given here; the mini program is opened in its release build.
                        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = originalId // 填小程序原始id
                        req.path = path
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        api.sendReq(req)

                    } else {
                        ToastUtil.showToast("请先安装微信客户端")
                    }

                }
            }

            else -> {
                // Unknown target types end with the upgrade toast.
                ToastUtil.showToast("请您升级示例应用")
            }
        }

    }

    /**
     * 跳转方法
     * @param context 上下文
     * @param jumpInfo 跳转信息
     */
    @JvmStatic
    fun jump(
        context: Context,
        jumpInfo: JumpInfo?,
    ) {
        // Entry point without a source page: an empty from value reaches dispatchJump as pageId,
        // so routes and event logs receive "" for it.
        dispatchWithAuth(context, jumpInfo, "")
    }


    /**
     * A null jumpInfo does nothing. Otherwise the auth type comes from the EnterInfo field for
     * EnterInfo records, and from the authType key in paramsJsonMap for any other JumpInfo.
     */
    @JvmStatic
    fun dispatchWithAuth(
        context: Context,
        jumpInfo: JumpInfo?,
        from: String
    ) {

        jumpInfo?.apply {
            val authType: Int? = if (jumpInfo is EnterInfo) {
                jumpInfo.authType
            } else {
                jumpInfo.paramsJsonMap?.getInteger("authType")
            }
            // 检查是否需要授权
            when (authType) {
                // For 1 the jump is deferred into onAuthorized. If the Tb check never calls back,
                // no jump happens.
                1 -> {
                    // Inside the anonymous AuthCallback, plain this would be the callback, so
                    // this@apply is needed to pass the non-null JumpInfo receiver.
                    GoodsJumper.jumpIfTbAuthorized(context, object : AuthCallback {
                        override fun onAuthorized() {
                            // 授权校验通过，执行跳转
                            dispatchJump(context, this@apply, from)
                        }
                    })

                }

                // For 2 the jump is deferred in the same way, behind the Pdd authorization check.
                2 -> {
                    GoodsJumper.jumpIfPddAuthorized(context, object : AuthCallback {
                        override fun onAuthorized() {
                            dispatchJump(context, this@apply, from)

                        }
                    })

                }

                else -> {
                    // A null auth type, or any value other than 1 or 2, dispatches right away with
                    // no check.
                    dispatchJump(context, this, from)
                }
            }
        }
    }

}
