package com.drareto.valsania.mine.invite

import app.channelflow.internal.k_2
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
import invite.InviteApiHolder
import invite.InvitePosterHandler
import invite.QrCodeClickListener
import app.listener.ActivityClickListener
import z0.a_2

@Route(path = "/app/inviteFriends/viewPager")
class QrCodeListActivity : TQBaseActivity<androidx.viewbinding.ViewBinding>() {
    val viewModel: InviteApiHolder by lazy {
        getViewModel(
            InviteApiHolder::class.java
        )
    }

    var shareLink = ""
    var inviteCode = ""
    /**
     * Stays null until something assigns it, so every reader must handle null.
     */
    var qrBitmap: Bitmap? = null
    /**
     * Stays null until the template result is delivered.
     */
    var shareTemplates: List<ShareQrTemplateItem>? = null

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The template result goes to InvitePosterHandler and stops being delivered when this
        // activity's lifecycle ends.
        viewModel.shareQrTemplate().observe(
            this,
            InvitePosterHandler(this)
        )
        (binding as ActivityQrCodeListBinding).apply {
            ivBack.setOnClickListener(QrCodeClickListener(this@QrCodeListActivity, 0))
            btnSaveImage.setOnClickListener(ActivityClickListener(this@QrCodeListActivity, 26))
            btnInviteListener.setOnClickListener(QrCodeClickListener(this@QrCodeListActivity, 1))
        }

    }

    override fun getViewBinding(): a_2 {
        val view = layoutInflater.inflate(2131427380, null, false)
        // id of the required child view that is checked last
        var missingId = 2131230858
        val banner = k_2.K<XBanner>(2131230858, view)
        if (banner != null) {
            missingId = 2131230926
            if (k_2.K<ConstraintLayout>(2131230926, view) != null) {
                missingId = 2131231140
                val ivBack = k_2.K<ImageView>(2131231140, view)
                if (ivBack != null) {
                    missingId = 2131231155
                    val btnSaveImage = k_2.K<ImageView>(2131231155, view)
                    if (btnSaveImage != null) {
                        missingId = 2131231230
                        val btnInviteListener = k_2.K<ImageView>(2131231230, view)
                        if (btnInviteListener != null) {
                            missingId = 2131231367
                            if (k_2.K<LinearLayout>(2131231367, view) != null) {
                                missingId = 2131231940
                                val tvTitle = k_2.K<TextView>(2131231940, view)
                                if (tvTitle != null) {
                                    missingId = 2131232164
                                    if (k_2.K<View>(2131232164, view) != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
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
