/*
 * Login screen reached through the /app/login route. It shows the version and builds an agreement
 * prompt in which the user-agreement and privacy-policy phrases are clickable green spans. It also
 * wires click handlers for the check box, the login button and the logo. A hidden radio group is
 * preselected from the stored environment value and reports changes to a listener. Going back
 * finishes this screen, first opening MainActivity if none is in the activity stack.
 */
package com.drareto.valsania.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import com.alibaba.android.arouter.facade.annotation.Route
import com.drareto.valsania.MainActivity
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.tools.AppActivityMgr
import app.binding.LoginBinding
import app.click2.ClickHandler
import app.login.support.LoginEnvironmentListener
import app.login.support.PrivacyPolicyPlainSpan
import app.login.support.UserAgreementPlainSpan

@Route(path = "/app/login")
class LoginActivity:TQBaseActivity<LoginBinding>() {

    override fun getViewBinding(): LoginBinding = LoginBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvVersion.text = "v1.0.18"
        val textUser = getString(R.string.login_user_agreement)
        val textPrivacy = getString(R.string.login_privacy_policy)
        val textString = getString(R.string.login_prompt)
        val agreement = UserAgreementPlainSpan()
        val privacy = PrivacyPolicyPlainSpan()
        val builder = SpannableString(textString)
        // 使用完整的协议名字获取位置,用于spannableString.setSpan
        val startU = textString.indexOf(textUser)
        val endU = startU + textUser.toString().length
        val startP = textString.indexOf(textPrivacy)
        val endP = startP + textPrivacy.toString().length

        builder.setSpan(agreement, startU, endU, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacy, startP, endP, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Green colour spans are laid over the same ranges; EXCLUSIVE_INCLUSIVE means text
        // inserted at a range's end also takes the colour.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_green)),
            startU, endU,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_green)),
            startP, endP,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvAgreement.text = builder
        // LinkMovementMethod is what lets the clickable spans above receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.tvCheck.setOnClickListener(ClickDispatcher2(16, binding, this))
        binding.tvLogin.setOnClickListener(
            ClickHandler(9, binding, this)
        )

        binding.rgEnvironment.visibility = View.GONE
        // A stored value of 1 selects test and 2 selects dev; any other value, including the
        // default 0, selects release.
        when (MMkvUtil.get("environment", 0) as Int) {
            1 -> binding.rbTest.isChecked = true
            2 -> binding.rbDev.isChecked = true
            else -> binding.rbRelease.isChecked = true
        }

        binding.rgEnvironment.setOnCheckedChangeListener(LoginEnvironmentListener(this))

        binding.flLogo.setOnClickListener(
            ClickDispatcher(this, 17)
        )


    }

    override fun onBackPressed() {
        // Leaving login always ends on MainActivity: if one is already in the stack this screen
        // just finishes, otherwise MainActivity is started first.
        if (isMainActivityRunning()) {
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 通过遍历当前运行管理交户的任务栈，判断是否有MainActivity
     * @return true 存在 ， false 不存在
     */
    fun isMainActivityRunning(): Boolean {
        val activities = AppActivityMgr.getCurrentActivityStack()
        return activities.any { it is MainActivity }
    }

    override fun isImmersive(): Boolean = true


}
