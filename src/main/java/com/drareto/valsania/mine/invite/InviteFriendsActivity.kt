/*
 * Builds the invite screen: loadInviteInfo observes invite data from InviteApiHolder, fills the
 * share link's placeholder with the invite code read from the stored user JSON, draws a QR code
 * and the code into the binding, then snapshots the share layout into ivDsBack. showShareText
 * later hands that snapshot to ShareTipDialog. getViewBinding must succeed first, since every
 * other method casts binding to ActivityInviteFriendsBinding.
 */
package com.drareto.valsania.mine.invite

import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ActivityInviteFriendsBinding
import app.click.ClickDispatcher
import app.dialog2.ShareTipDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.mine.invite.entity.InviteInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.dp
import com.cj.common.tools.QRUtils
import com.google.gson.Gson
import invite.InviteApiHolder
import invite.InviteFriendsClickListener
import androidx.viewbinding.ViewBinding

@Route(path = "/app/inviteFriends")
class InviteFriendsActivity : TQBaseActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Created on first access, which is the loadInviteInfo call in initData.
     */
    val viewModel: InviteApiHolder by lazy {
        getViewModel(
            InviteApiHolder::class.java
        )
    }
    var shareLink = ""
    var inviteCode = ""
    /**
     * Default text kept when the server message is empty; a non-empty info.msg replaces it whole.
     */
    var shareMessage = "邀请您使用【示例】App，比价领券购物得返利，省钱更划算～\n" +
            "— — — — — — —\n" +
            "下载链接：https://invite.example/?code={}\n" +
            "— — — — — — —\n" +
            "TTTT 邀请码：{}"

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Observation starts before the listeners are set; results arrive later through the
        // LiveData callback.
        loadInviteInfo()
        (binding as ActivityInviteFriendsBinding).apply {
            // Back and invite buttons share one listener class, told apart by the second argument
            // 0 or 1.
            ivBack.setOnClickListener(InviteFriendsClickListener(this@InviteFriendsActivity, 0))
            btnSaveImage.setOnClickListener(ClickDispatcher(this@InviteFriendsActivity, 23))
            btnInviteListener.setOnClickListener(InviteFriendsClickListener(this@InviteFriendsActivity, 1))
        }
    }

    override fun getViewBinding(): ViewBinding {
        // Inflated with no parent; the root is later cast to ConstraintLayout for the binding.
        val view = layoutInflater.inflate(2131427379, null, false)
        // id of the required child view that is checked last
        var missingId = 2131230926
        // Each step sets missingId before its lookup, so the first absent view is the one named in
        // the exception; for example, a missing ivBack leaves missingId at 2131231140.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131230926) != null) {
            missingId = 2131231114
            val bQrImage = ViewBindings.findChildViewById<ImageView>(view, 2131231114)
            if (bQrImage != null) {
                missingId = 2131231140
                val ivBack = ViewBindings.findChildViewById<ImageView>(view, 2131231140)
                if (ivBack != null) {
                    missingId = 2131231154
                    val ivDsBack = ViewBindings.findChildViewById<ImageView>(view, 2131231154)
                    if (ivDsBack != null) {
                        missingId = 2131231155
                        val btnSaveImage = ViewBindings.findChildViewById<ImageView>(view, 2131231155)
                        if (btnSaveImage != null) {
                            missingId = 2131231230
                            val btnInviteListener = ViewBindings.findChildViewById<ImageView>(view, 2131231230)
                            if (btnInviteListener != null) {
                                missingId = 2131231335
                                val layoutShare = ViewBindings.findChildViewById<FrameLayout>(view, 2131231335)
                                if (layoutShare != null) {
                                    missingId = 2131231367
                                    // This child and the one checked at the innermost level are
                                    // required but not kept in the binding.
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131231367) != null) {
                                        missingId = 2131231951
                                        val tvInviteCode = ViewBindings.findChildViewById<TextView>(view, 2131231951)
                                        if (tvInviteCode != null) {
                                            missingId = 2131232164
                                            if (ViewBindings.findChildViewById<View>(view, 2131232164) != null) {
                                                return ActivityInviteFriendsBinding(
                                                    view as ConstraintLayout, bQrImage, ivBack, ivDsBack,
                                                    btnSaveImage, btnInviteListener, layoutShare, tvInviteCode
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun loadInviteInfo() {
        // Observed with the activity's lifecycle; a null result leaves shareLink, shareMessage and
        // inviteCode at their previous values.
        viewModel.fetchInviteInfo().observe(this) { data ->
            data?.let { info ->
                shareLink = info.link
                if (!TextUtils.isEmpty(info.msg)) {
                    shareMessage = info.msg
                }
                // Empty or malformed stored JSON leaves userInfo null, so inviteCode falls back to
                // an empty string rather than failing.
                val infoJson = MMkvUtil.get("user_info_data", "").toString()
                var userInfo: User? = null
                if (!TextUtils.isEmpty(infoJson)) {
                    try {
                        userInfo = Gson().fromJson(infoJson, User::class.java)
                    } catch (ignore: Exception) {
                    }
                }
                // The code then replaces every {} in the link: with code AB12, a link ending
                // code={} ends code=AB12; with no code it ends code=.
                inviteCode = userInfo?.invitationCode ?: ""
                //替换占位符{}为邀请码
                if (shareLink.contains("{}")) shareLink =
                    shareLink.replace("{}", inviteCode)
                // The QR encodes the substituted link at 93 dp square, converted to pixels by the
                // dp extension.
                val qrImage = QRUtils.generateBitmap(shareLink, 93.dp, 93.dp, true)
                (binding as ActivityInviteFriendsBinding).bQrImage.setImageBitmap(qrImage)
                (binding as ActivityInviteFriendsBinding).tvInviteCode.text = inviteCode
                try {
                    val layoutShare: View = (binding as ActivityInviteFriendsBinding).layoutShare
                    val backgroundColor = Color.parseColor("#F7F7F7")
                    // RGB_565 has no alpha, so the canvas is filled with the background colour
                    // before the layout draws. If the layout is not laid out yet, its width or
                    // height is 0, createBitmap throws, and the catch shows layoutShare itself
                    // instead.
                    val snapshot = Bitmap.createBitmap(layoutShare.width, layoutShare.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(snapshot)
                    canvas.drawColor(backgroundColor)
                    layoutShare.draw(canvas)
                    (binding as ActivityInviteFriendsBinding).ivDsBack.setImageBitmap(snapshot)
                } catch (e: Exception) {
                    (binding as ActivityInviteFriendsBinding).layoutShare.visibility = View.VISIBLE
                }
            }
        }
    }

    /** Saves the invite card shown in ivDsBack, copies text and shows the share tip. */
    fun showShareText(text: String) {
        // The safe cast yields null when ivDsBack holds no BitmapDrawable, e.g. when the snapshot
        // failed, and that null bitmap goes to saveAndShow.
        val card = (binding as ActivityInviteFriendsBinding).ivDsBack.drawable as? BitmapDrawable
        ShareTipDialog.saveAndShow(this, card?.bitmap, text)
    }

    /**
     * These three overrides set TQBaseActivity's status bar options: colour resource R.color.tp,
     * non-light style and immersive mode.
     */
    override fun getStatusBarColor(): Int {
        return R.color.tp
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun isImmersive(): Boolean {
        return true;
    }

}
