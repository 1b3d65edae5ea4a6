/*
 * Shows a banner of share poster templates: initData observes InviteApiHolder.shareQrTemplate with
 * an InvitePosterHandler holding this activity, and wires click listeners. The fields below are
 * plain JVM fields that other classes can read and set; showShareInviteDialog shares qrBitmap, or
 * the first template's bitmap when none is chosen. getViewBinding must succeed first, since the
 * rest casts binding to ActivityQrCodeListBinding.
 */
package com.drareto.valsania.mine.invite

import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ActivityQrCodeListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem
import com.stx.xhb.androidx.XBanner
import app.dialog2.ShareTipDialog
import invite.InviteApiHolder
import invite.InvitePosterHandler
import invite.QrCodeClickListener
import app.listener.ActivityClickListener
import androidx.viewbinding.ViewBinding

@Route(path = "/app/inviteFriends/viewPager")
class QrCodeListActivity : TQBaseActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Created lazily on first access in initData.
     */
    val viewModel: InviteApiHolder by lazy {
        getViewModel(
            InviteApiHolder::class.java
        )
    }

    var shareLink = ""
    @JvmField
    var inviteCode = ""
    @JvmField
    var qrBitmap: Bitmap? = null
    @JvmField
    var shareTemplates: List<ShareQrTemplateItem>? = null
    /** The invite text to share: the chosen page's template, its "{}" filled at the first share; empty until then. */
    @JvmField
    var tmpInviteText = ""

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The handler receives the activity itself and runs only while this activity's lifecycle
        // is at least started.
        viewModel.shareQrTemplate().observe(
            this,
            InvitePosterHandler(this)
        )
        (binding as ActivityQrCodeListBinding).apply {
            // Back and invite buttons share QrCodeClickListener, distinguished by the second
            // argument 0 or 1.
            ivBack.setOnClickListener(QrCodeClickListener(this@QrCodeListActivity, 0))
            btnSaveImage.setOnClickListener(ActivityClickListener(this@QrCodeListActivity, 26))
            btnInviteListener.setOnClickListener(QrCodeClickListener(this@QrCodeListActivity, 1))
        }

    }

    override fun getViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131427380, null, false)
        // id of the required child view that is checked last
        var missingId = 2131230858
        // The banner is checked first, so missingId starts at its id; every later step advances
        // missingId before its lookup so the exception names the first absent view.
        val banner = ViewBindings.findChildViewById<XBanner>(view, 2131230858)
        if (banner != null) {
            missingId = 2131230926
            // This child, the one at 2131231367 and the innermost one are required but not stored
            // in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131230926) != null) {
                missingId = 2131231140
                val ivBack = ViewBindings.findChildViewById<ImageView>(view, 2131231140)
                if (ivBack != null) {
                    missingId = 2131231155
                    val btnSaveImage = ViewBindings.findChildViewById<ImageView>(view, 2131231155)
                    if (btnSaveImage != null) {
                        missingId = 2131231230
                        val btnInviteListener = ViewBindings.findChildViewById<ImageView>(view, 2131231230)
                        if (btnInviteListener != null) {
                            missingId = 2131231367
                            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131231367) != null) {
                                missingId = 2131231940
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, 2131231940)
                                if (tvTitle != null) {
                                    missingId = 2131232164
                                    if (ViewBindings.findChildViewById<View>(view, 2131232164) != null) {
                                        return ActivityQrCodeListBinding(
                                            view as ConstraintLayout, banner, ivBack, btnSaveImage,
                                            btnInviteListener, tvTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** Saves the chosen poster (else the first template's), copies text and shows the share tip. */
    fun showShareInviteDialog(text: String) {
        // Example: with qrBitmap null and templates loaded, the first template's bitmap is saved;
        // with both null or an empty list, saveAndShow gets null.
        ShareTipDialog.saveAndShow(this, qrBitmap ?: shareTemplates?.firstOrNull()?.bitmap, text)
    }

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
