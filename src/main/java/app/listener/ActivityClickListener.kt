/*
 * A single click handler shared by many screens: the constructor takes a target object and an
 * integer flag, and onClick casts the target to the type that flag expects and runs that screen's
 * action. Most flags only dismiss a dialog or finish an activity. Others toggle view state,
 * persist a setting through MMkvUtil, navigate, or start a request whose LiveData result is
 * observed through a callback wrapper. The flag and the target have to match, because every branch
 * casts without checking, so a mismatch throws ClassCastException at click time. Any flag outside
 * 0 to 28 falls to the else branch and is treated as a MessageListActivity.
 */
package app.listener

import android.Manifest
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import app.account.viewmodel.SmsSendCoroutine
import app.binding.FansListV2Binding
import app.binding.GoodsDetailBinding
import app.binding.GoodsHelpBinding
import app.binding.HomeFragmentBinding
import app.binding.PhoneLoginBinding
import app.binding.UserInfoBinding
import app.binding.VideoPageBinding
import app.binding.VideoPlayerBinding
import app.channelflow.internal.ToastUtil
import app.click2.EventForwarder
import app.dialog2.CollectConfirmDialog
import app.dialog2.ShareDialog
import app.dialog2.ShareImageDialog
import app.dialog2.SharePosterDialog
import app.dialog2.UserInfoDialog
import app.fans.item.FansItemProvider
import app.tormetro.ui.GoodsHelpFragment
import app.tormetro.ui.GoodsItemOptionProvider
import app.home.category.HomeFragment
import app.home.category.LiveDataObserver
import com.drareto.valsania.mine.withdrawal.act.IgnoreErrorHandler
import app.login.support.UserStore
import app.mediaview.VideoPlayerFragment
import app.router.ArouterNavigator as ARouterNavigator
import app.share.QrShareDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.dialog.TBAuthDialog
import com.drareto.valsania.detail.GroupBuyDialog
import com.drareto.valsania.tormetro.HelpSellActivity
import com.drareto.valsania.tormetro.ShellerGoodsActivity
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.home.GaoYongActivity
import com.drareto.valsania.home.GoodsListActivity
import com.drareto.valsania.home.bean.SecKillGoodsInfo
import com.drareto.valsania.login.LoginForPhoneActivity
import com.drareto.valsania.login.SendCodeCallback
import com.drareto.valsania.mine.CustomerServiceActivity
import com.drareto.valsania.mine.fans.act.FansDetailActivity
import com.drareto.valsania.mine.fans.act.FansListActivityV2
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.fans.act.FansSearchActivity
import com.drareto.valsania.mine.history.GoodsHistoryActivity
import com.drareto.valsania.mine.invite.QrCodeListActivity
import com.drareto.valsania.mine.media.MediaActivity
import com.drareto.valsania.mine.msg.act.MessageListActivity
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.permission.CJPermissionMgr
import com.cj.common.tools.AppDateMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import gallery.GalleryImageFragment as GalleryFragment
import gallery.VideoPageFragment
import java.util.Date

/**
 * targetObj is a plain val, so the listener keeps its dialog, fragment, activity or binding
 * reachable for as long as the listener itself is referenced.
 */
class ActivityClickListener(val targetObj: Any, val flag: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (flag){
            0 -> (targetObj as GroupBuyDialog).dismiss()

            1 -> (targetObj as GoodsDetailBinding).run {
                // The label's selected state doubles as the expanded flag: selected means the
                // image container is shown, and each click flips the visibility, the selected
                // state and the label text together.
                if (merchantPhotoDetailText.isSelected){
                    detailImgContainer.visibility = View.GONE
                    merchantPhotoDetailText.isSelected = false
                    merchantPhotoDetailText.text = "展开图文详情"
                }else{
                    detailImgContainer.visibility = View.VISIBLE
                    merchantPhotoDetailText.isSelected = true
                    merchantPhotoDetailText.text = "收起图文详情"
                }
            }

            2 -> (targetObj as VideoPageFragment).run {
                // muted on the fragment mirrors the controller's mute state and both are updated
                // together; the voice icon changes only when the binding is not null.
                if (muted){
                    controller.setMute(false)
                    muted = false
                    (binding as VideoPageBinding?)?.run {
                        ivVoice?.setImageResource(R.mipmap.icon_voice_on_gry)
                    }
                }else{
                    controller.setMute(true)
                    muted = true
                    (binding as VideoPageBinding?)?.run {
                        ivVoice?.setImageResource(R.mipmap.icon_voice_off_gry)
                    }
                }
            }

            3 -> (targetObj as GalleryFragment).run {
                (targetObj as GalleryFragment).let {
                    // finishAfterTransition lets the host activity run its exit transition before
                    // it closes, where finish would close it directly.
                    it.requireActivity().finishAfterTransition()
                }
            }

            4 -> {
                (targetObj as CollectConfirmDialog).run {
                    dismiss()
                }
            }

            5 -> (targetObj as SharePosterDialog).run {
                dismiss()
            }

            6 -> (targetObj as ShareDialog).run {
                dismiss()
            }

            // Only flips the checkbox's selected state; nothing is read or saved here.
            7 -> (targetObj as UserInfoDialog).run {
                ((targetObj as UserInfoDialog).binding as UserInfoBinding).checkbox.isSelected = !((targetObj as UserInfoDialog).binding as UserInfoBinding).checkbox.isSelected
            }

            8 -> (targetObj as ShareImageDialog).run {
                dismiss()
            }

            9 -> (targetObj as TBAuthDialog).run {
                dismiss()
            }

            10 -> (targetObj as HelpSellActivity).run {
                finish()
            }

            11 -> (targetObj as GoodsHelpFragment).run {
                // Does nothing when the binding, its recycler view or its adapter is missing.
                if ((targetObj as GoodsHelpFragment).binding?.let { it as GoodsHelpBinding }?.recyclerView?.adapter != null){
                    val adapter = (binding as GoodsHelpBinding?)?.recyclerView?.adapter as GoodsItemOptionProvider
                    val list = adapter.items
                    val selected = ArrayList<GoodsData>()
                    val ids = ArrayList<String>()
                    // An item with a null collectId still counts as selected but adds an empty
                    // string to ids, so ids and selected always have the same length.
                    list.forEach {
                        if (it.isSelected){
                            selected.add(it)
                            ids.add(it.collectId ?: "")
                        }
                    }
                    // An empty selection stops here with a toast, so removeHelpGoods is never
                    // called with an empty id list.
                    if (selected.isEmpty()){
                        ToastUtil.showToast("未选择")
                        return@run
                    }
                    // The removal result is observed with the fragment as lifecycle owner and
                    // forwarded through EventForwarder with code 17 to a RemoveGoodsHandler built
                    // around this fragment.
                    goodsViewModel.removeHelpGoods(ids).observe(this, EventForwarder(GoodsHelpFragment.RemoveGoodsHandler(this), 17))
                }
            }

            12 -> (targetObj as ShellerGoodsActivity).run {
                finish()
            }

            13 -> (targetObj as GaoYongActivity).run {
                finish()
            }

            14 -> (targetObj as GoodsListActivity).run {
                finish()
            }

            15 -> (targetObj as HomeFragment).run {
                // Search opens only for a logged-in user; otherwise goLogin runs instead.
                if (isLogin())
                    ARouterNavigator.navigate("/app/search")
                else
                    goLogin()
            }

            16 -> (targetObj as QrShareDialog).run {
                shareWithPermission(1)
            }

            17 -> (targetObj as SecKillGoodsInfo).run {
                // A stored user decides the path: with one, the seckill web page opens with msTime
                // appended as a query value; without one, the stored user is reset to null and the
                // login route opens.
                if (UserStore.loadUser() != null){
                    NormalWebViewActivity.WebNavigator.start("https://shop.example/tq-h5.html#/wholeSeckill?fullscreen=true&msTime=" + msTime)
                }else{
                    UserStore.saveUser(null)
                    ARouter.getInstance().build("/app/login").navigation()
                }
            }

            18 -> (targetObj as LoginForPhoneActivity).run {
                // An empty phone field stops here with a toast, before any request is built.
                if (TextUtils.isEmpty((binding as PhoneLoginBinding).phoneEdit.text)){
                    ToastUtil.showToast("请输入手机号")
                    return@run
                }
                // getLoginService is called twice, once to run the request and once to build
                // SmsSendCoroutine with the phone text and "5". The result is observed with this
                // activity as owner and handed to SendCodeCallback through LiveDataObserver with
                // code 7.
                getLoginService().apiRequest(SmsSendCoroutine(getLoginService(), (binding as PhoneLoginBinding).phoneEdit.text.toString(), "5", null), IgnoreErrorHandler.INSTANCE)
                    .observe(this, LiveDataObserver(SendCodeCallback(this), 7))
            }

            19 -> (targetObj as CustomerServiceActivity).run {
                finish()
            }

            20 -> (targetObj as HomeFragmentBinding).run {
                // The close time is stored as a string, and "0" is stored when dateToString
                // returns null; the banner is then hidden.
                val temp = AppDateMgr.dateToString(15, Date()) ?: "0"
                MMkvUtil.put("wx_auth_close_time", temp)
                layoutWxAuth.visibility = View.GONE
            }

            21 -> (targetObj as FansDetailActivity).run {
                finish()
            }

            // Marks the first tab as active (bold, 18sp, indicator visible) and the second as
            // inactive (normal, 16sp, indicator invisible).
            22 -> (targetObj as FansListActivityV2).run {
                (binding as FansListV2Binding).firstTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                (binding as FansListV2Binding).firstTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                (binding as FansListV2Binding).secondTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                (binding as FansListV2Binding).secondTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                (binding as FansListV2Binding).firstIndicator.visibility = View.VISIBLE
                (binding as FansListV2Binding).secondIndicator.visibility = View.INVISIBLE

                currentTab = 1
                // Observers of the fans_tab_select key receive the value 1.
                LiveEventBus.get<Any?>("fans_tab_select").post(currentTab)
            }

            23 -> (targetObj as FansListFragment).run {
                // The stored flag defaults to true when unset and the click writes its negation,
                // so with no stored value the first click stores false. The icon is then refreshed
                // and the whole list rebound so every row reflects the new value.
                var isHidden = MMkvUtil.get("fans_list_hidden", true) as Boolean
                MMkvUtil.put("fans_list_hidden", !isHidden)
                refreshHiddenIcon()
                (adapter as FansItemProvider).notifyDataSetChanged()
            }

            24 -> (targetObj as FansSearchActivity).run {
                // Goes through onBackPressed rather than finish, so the activity's own back
                // handling applies.
                onBackPressed()
            }

            25 -> (targetObj as GoodsHistoryActivity).run {
                finish()
            }

            26 -> (targetObj as QrCodeListActivity).run {
                // The template is loaded from the first share template only while tmpInviteText is
                // empty, and becomes an empty string when there are no templates. The filled text
                // is stored back into tmpInviteText, so later clicks reuse the text with "{}"
                // already replaced.
                if (TextUtils.isEmpty(tmpInviteText)) {
                    tmpInviteText = shareTemplates?.firstOrNull()?.inviteMsgTemplate ?: ""
                }
                //替换消息模板
                tmpInviteText = tmpInviteText.replace("{}", shareLink, false)
                showShareInviteDialog(tmpInviteText)
            }

            27 -> (targetObj as MediaActivity).run {
                // Requests read and write storage together; what follows a grant or a denial is
                // left to MediaPermissionCallback.
                CJPermissionMgr.requstPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    MediaActivity.MediaPermissionCallback()
                )
            }

            28 -> (targetObj as VideoPlayerFragment).run {
                // Pauses playback and shows the play icon; the icon step is skipped when the
                // binding or icon is null.
                player.pause()
                (binding as VideoPlayerBinding?)?.playIcon?.let {
                    it.visibility = View.VISIBLE
                }
            }

            else -> {
                // The bare cast works as a smart cast, so finish can be called on targetObj
                // directly; any unmatched flag lands here, and a wrong target fails with
                // ClassCastException.
                targetObj as MessageListActivity
                targetObj.finish()
            }
        }
    }
}
