/*
 * Shows a dialog that asks the user to authorize Taobao or Pinduoduo, and rechecks the result when
 * the host activity starts again. It must be created with a TQBaseActivity context, because the
 * view model, the observers and the lifecycle hooks all cast mContext to that type. updateState
 * fills the binding for one platform. getAuthState reads the remote state and then shows or
 * dismisses the dialog. The nested observers send the user to an authorization page and then
 * register the dialog as a lifecycle observer, so the check runs when the user returns.
 */
package com.drareto.valsania.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.DialogTbAuthBinding
import app.dialog2.AuthDialogClickListener
import app.init.AppUtils
import app.listener.ActivityClickListener
import app.mine.setting2.AuthCallback2
import app.remote.ProductRepository
import app.remote.TbAuthUrlCoroutine
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.auth.model.TBAuthInfo
import com.drareto.valsania.base.TQBaseActivity
import com.cj.common.base.BaseDialog
import com.cj.common.view.CJBoldTextView

class TBAuthDialog(val mContext: Context) : BaseDialog<ViewBinding>(mContext),LifecycleObserver {

    /**
     * Created on first access. A context that is not a TQBaseActivity fails here with a
     * ClassCastException.
     */
    val viewModel by lazy {
        (mContext as TQBaseActivity<*>).bindViewModel(ProductRepository::class.java)
    }

    /**
     * Chooses whether getAuthState checks the pdd state. With both flags false, the fetched result
     * changes nothing.
     */
    var pddEnabled = false

    /**
     * Checked before pddEnabled. When both flags are set, the Pinduoduo branch runs last and
     * decides whether the dialog ends up shown or dismissed.
     */
    var tbEnabled = false

    @SuppressLint("SetTextI18n")
    fun updateState(type: Int, authFailed: Boolean) {
        val dialogBinding = binding as DialogTbAuthBinding
        dialogBinding.tvAuth.setOnClickListener(AuthDialogClickListener(type,this))
        when (type) {
            // 淘宝
            1 -> {
                if (authFailed) {
                    dialogBinding.ivIcon.setImageResource(R.mipmap.valsania_gq)
                    dialogBinding.tvTitle.text = "授权失败"
                    dialogBinding.tvContent.text = "授权失败将无法通过\n下单或分享商品获得收益"
                    dialogBinding.tvAuth.text = "前往淘宝授权"
                    dialogBinding.tvAuth.setSelected(false)
                } else {
                    dialogBinding.ivIcon.setImageResource(R.mipmap.valsania_sq)
                    dialogBinding.tvTitle.text = "申请淘宝授权"
                    dialogBinding.tvContent.text = "应淘宝要求，获得返佣前请先进行官方授权！"
                    dialogBinding.tvAuth.text = "前往淘宝授权"
                    dialogBinding.tvAuth.setSelected(false)
                }
            }
            // 拼多多
            2 -> {
                if (authFailed) {
                    dialogBinding.ivIcon.setImageResource(R.mipmap.valsania_gq)
                    dialogBinding.tvTitle.text = "授权失败"
                    dialogBinding.tvContent.text = "授权失败将无法通过\n下单或分享商品获得收益"
                    dialogBinding.tvAuth.text = "前往拼多多授权"
                    dialogBinding.tvAuth.setSelected(true)
                } else {
                    dialogBinding.ivIcon.setImageResource(R.mipmap.pdd_sq)
                    dialogBinding.tvTitle.text = "申请拼多多授权"
                    dialogBinding.tvContent.text = "应拼多多官方要求，获得返佣前请先进行官方备案授权！"
                    dialogBinding.tvAuth.text = "前往拼多多授权"
                    dialogBinding.tvAuth.setSelected(true)
                }
            }
        }
    }

    /**
     * Runs on each ON_START once the dialog has been added as an observer. It requests only when
     * the activity's isStopped flag is set, and it ignores a null result. For example, if
     * tbEnabled is true and tb is false, the dialog is shown if hidden and switched to the Taobao
     * failure text; if tb is true, it is dismissed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun getAuthState() {
        (mContext as TQBaseActivity<*>).apply {
            if (isStopped) {
                ProductRepository.requestWithDefaults(viewModel).observe(this, Observer {
                    if (it != null) {
                        if (tbEnabled) {
                            if (!it.tb) {
                                if (!isShowing) {
                                    show()
                                }
                                updateState(1,true)
                            } else {
                                dismiss()
                            }
                        }
                        if (pddEnabled) {
                            if (!it.pdd) {
                                if (!isShowing) {
                                    show()
                                }
                                updateState(2,true)
                            } else {
                                dismiss()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Looks up each required child in order. missingId is set before each lookup, so the exception
     * names the first absent view. The ConstraintLayout child is only checked for presence and is
     * not passed to the binding.
     */
    override fun getViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131427461, null, false)
        // 依次查找必需的子 View，缺失时抛出异常
        var missingId = 2131231149
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, 2131231149)
        if (ivClose != null) {
            missingId = 2131231196
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, 2131231196)
            if (ivIcon != null) {
                missingId = 2131231339
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131231339) != null) {
                    missingId = 2131231834
                    val tvAuth = ViewBindings.findChildViewById<CJBoldTextView>(view, 2131231834)
                    if (tvAuth != null) {
                        missingId = 2131231860
                        val tvContent = ViewBindings.findChildViewById<TextView>(view, 2131231860)
                        if (tvContent != null) {
                            missingId = 2131232101
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, 2131232101)
                            if (tvTitle != null) {
                                // Casting the root to ConstraintLayout means a layout with any
                                // other root type fails here.
                                return DialogTbAuthBinding(view as ConstraintLayout, ivClose, ivIcon, tvAuth, tvContent, tvTitle)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Only wires the close button. The icon and texts are set by updateState.
     */
    override fun initData(bundle: Bundle?) {
        (binding as DialogTbAuthBinding).ivClose.setOnClickListener(ActivityClickListener(this,9))
    }

    /**
     * On success, fetches the authorization link through the view model and observes it in the
     * host activity. Failure does nothing.
     */
    class AuthRequester(private val dialog: TBAuthDialog) : AuthCallback2 {
        override fun onSuccess() {
            val viewModel = dialog.viewModel
            val data = viewModel.apiRequest(TbAuthUrlCoroutine(viewModel, null))
            data.observe(dialog.mContext as TQBaseActivity<*>, AuthRouteObserver(dialog))
        }

        class AuthRouteObserver<T>(private val dialog: TBAuthDialog) : Observer<T> {
            override fun onChanged(t: T) {
                (t as TBAuthInfo?).let {
                    // A null result or null fields become empty strings, so navigation still
                    // happens.
                    val authUrl = it?.authUrl?:""
                    val authJs = it?.authJs?:""
                    ARouter.getInstance().build("/app/tbAuth").withString("tbUrl",authUrl).withString("tbJs",authJs).navigation()
                    (dialog.mContext as TQBaseActivity<*>).lifecycle.addObserver(dialog)
                }
            }
        }

        override fun onFailure() {}
    }

    /**
     * Opens the map's authUrl entry, passing null when the map or entry is absent, then registers
     * the dialog so that ON_START rechecks the state.
     */
    class AuthUrlObserver<T>(private val dialog: TBAuthDialog) : Observer<T> {

        override fun onChanged(t: T) {
            (t as HashMap<*, *>?).let {
                AppUtils.openThirdPartyUrl(dialog.mContext,(it?.get("authUrl")as String?))
                (dialog.mContext as TQBaseActivity<*>).lifecycle.addObserver(dialog)
            }
        }

    }

    companion object{
        /**
         * Matches neither branch of updateState.
         */
        const val defaultType = 0
    }

}
