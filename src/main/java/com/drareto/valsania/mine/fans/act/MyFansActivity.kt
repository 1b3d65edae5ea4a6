/*
 * Shows the user's fan counts and recommender card. initData injects the route extras, sets the
 * click listeners, then observes three FansViewModel streams that fill the counts and the
 * recommender section. onResume fetches user info again on each resume, caches it as JSON in MMKV,
 * posts it on the "refresh_user_info" bus and shows or hides the set-WeChat prompt. getViewBinding
 * builds a MyFansBinding by hand, and every later use casts the base binding to MyFansBinding, so
 * the two must stay in step.
 */
package com.drareto.valsania.mine.fans.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.base.TQBaseActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.loadCircle
import com.cj.common.root.RootBaseActivity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.account.viewmodel.AccountViewModel
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.listener.ThirdPartyJumper as RouteClickListener
import databinding.MyFansBinding
import app.fans.FansViewModel
import app.fans.item.MyFansClickListener
import app.fans.item.MyFansRouteListener
import app.click2.ClickHandler

/**
 * 我的粉丝
 */
@Route(path = "/app/myFans")
class MyFansActivity : TQBaseActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * inject in initData replaces this default with the "account" extra; if the extras are null or
     * lack the key, the default stays.
     */
    @JvmField
    @Autowired(name = "account")
    var account: String = "testAccount"
    /**
     * The extra key is "name", not the property name, so a route must pass "name" to fill
     * userName.
     */
    @JvmField
    @Autowired(name = "name")
    var userName: String = "testName"
    /**
     * Kept as a String: the extra is read with getString and is never parsed here.
     */
    @JvmField
    @Autowired(name = "money")
    var money: String = "100.88"

    /**
     * Both delegates defer getViewModel until first use, which happens in initData and onResume,
     * after the activity is set up.
     */
    private val viewModel by lazy { getViewModel(FansViewModel::class.java) }
    private val userService by lazy { getViewModel(AccountViewModel::class.java) }

    override fun getStatusBarColor(): Int =
            2131034404
    override fun isLightStatusBar(): Boolean =
            false
    override fun isImmersive(): Boolean =
            true

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before anything reads account, userName or money; otherwise those fields still
        // hold their defaults.
        ARouter.getInstance().inject(this)

        //绑定点击事件
        (binding as MyFansBinding).apply {
            // Each listener gets an integer code that tells apart the views sharing that listener
            // class; MyFansClickListener uses 0, 1 and 2 here.
            ivBack.setOnClickListener(MyFansClickListener(this@MyFansActivity, 0))
            // RouteClickListener is the imported alias of ThirdPartyJumper; it takes only a code,
            // not the activity.
            tvFansList.setOnClickListener(RouteClickListener(9))
            tvFansLive.setOnClickListener(MyFansClickListener(this@MyFansActivity, 1))
            tvLiveTime.setOnClickListener(MyFansRouteListener(this@MyFansActivity, 0))
            tvFansData.setOnClickListener(MyFansClickListener(this@MyFansActivity, 2))
            tvFansNewsInfo.setOnClickListener(RouteClickListener(10))
        }

        //粉丝数量
        viewModel.getMyFansCount().observe(this, Observer {
            (binding as MyFansBinding).apply {
                // A null emission sets every count to null, and TextView shows null text as empty,
                // so the counts clear rather than keep stale values.
                tvFansNum.text = it?.allNum
                tvZhiGouFansNum.text = it?.ztNum
                tvJianJieFansNum.text = it?.jtNum
            }
        })

        //粉丝直播人员数量
        viewModel.getFansLiveNum().observe(this, Observer {
            (binding as MyFansBinding).apply {
                // The same null handling as the counts above: a null result blanks all four
                // fields.
                tvZhiGouZhiFansNum.text = it?.ztNum
                tvZhiGouLiveFansNum.text = it?.ztNumLiv
                tvJianJieZhiFansNum.text = it?.jtNum
                tvJianJieLiveFansNum.text = it?.jtNumLiv
            }
        })

        //获取推荐人信息
        viewModel.getRecommender().observe(this, Observer {
            // Upcast because ClickHandler below takes a RootBaseActivity.
            val mContext: RootBaseActivity<*> = this@MyFansActivity
            (binding as MyFansBinding).apply {
                // No recommender hides both the recommender and user sections with GONE, so they
                // take no space.
                if (it == null) {
                    layoutRecommender.visibility = View.GONE
                    layoutUser.visibility = View.GONE
                } else {
                    layoutRecommender.visibility = View.VISIBLE
                    layoutUser.visibility = View.VISIBLE
                    val icon = it.avaImg
                    val phoneNum = it.account
                    //设置头像
                    if (!TextUtils.isEmpty(icon)) {
                        // An empty avatar URL skips loading, so whatever the view already shows
                        // stays.
                        headView.loadCircle(icon)
                    }
                    // The name is trimmed first; a blank or null name leaves tvNickName unchanged.
                    var userName = (it.nickName)?.trim()?.toString()
                    if (!userName.isNullOrEmpty()) {
                        userName.run {
                            // Names over 10 characters are cut: a 12-character name becomes its
                            // first 10 characters plus "...", 13 in all; 10 or fewer show whole.
                            tvNickName.text = if (length > 10) {
                                substring(0, 10) + "..."
                            } else {
                                userName
                            }
                        }
                    }
                    tvPhoneNum.text = phoneNum
                    val wxId = it.wxId
                    // With a WeChat ID, the ID is shown and the copy button gets ClickHandler code
                    // 16 with the recommender. Without one, "--" is shown and the button is made
                    // INVISIBLE, which, unlike GONE, keeps its space in the layout.
                    if (!TextUtils.isEmpty(wxId)) {
                        tvWxId.text = wxId
                        tvCopyWxId.visibility = View.VISIBLE
                        tvCopyWxId.setOnClickListener(ClickHandler(16, mContext, it))
                    } else {
                        tvWxId.text = "--"
                        tvCopyWxId.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

    override fun getViewBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(2131427385, null, false)
        //依次查找布局中必需的控件，缺失时抛出异常
        var id = 2131230913
        // Runs once: any break jumps past the return to the throw below. Views that are only
        // checked are required by the layout but not kept in the binding. Each "as T?" cast throws
        // ClassCastException rather than breaking if the view exists with another type.
        do {
            if (ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? == null) break
            id = 2131230914
            if (ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? == null) break
            id = 2131230915
            val layoutRecommender = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? ?: break
            id = 2131230926
            if (ViewBindings.findChildViewById(rootView, id) as ConstraintLayout? == null) break
            id = 2131231079
            val headView = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = 2131231140
            val ivBack = ViewBindings.findChildViewById(rootView, id) as ImageView? ?: break
            id = 2131231349
            if (ViewBindings.findChildViewById<View>(rootView, id) == null) break
            id = 2131231354
            if (ViewBindings.findChildViewById<View>(rootView, id) == null) break
            id = 2131231355
            if (ViewBindings.findChildViewById<View>(rootView, id) == null) break
            id = 2131231398
            val tvSetWx = ViewBindings.findChildViewById(rootView, id) as LinearLayout? ?: break
            id = 2131231820
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231865
            val tvCopyWxId = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231892
            val tvZhiGouLiveFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231893
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231894
            val tvZhiGouFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231895
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231896
            val tvZhiGouZhiFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231897
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231907
            val tvFansList = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231908
            val tvFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231909
            val tvFansData = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231943
            val tvJianJieLiveFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231944
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231945
            val tvJianJieFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231946
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231947
            val tvJianJieZhiFansNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231948
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131231951
            val tvPhoneNum = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231953
            val tvFansNewsInfo = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231991
            val layoutUser = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131231997
            val tvNickName = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131232091
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131232092
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131232130
            val tvWxId = ViewBindings.findChildViewById(rootView, id) as TextView? ?: break
            id = 2131232131
            if (ViewBindings.findChildViewById(rootView, id) as TextView? == null) break
            id = 2131232152
            // tvLiveTime and tvFansLive only get click listeners, so a plain View is enough.
            val tvLiveTime = ViewBindings.findChildViewById<View>(rootView, id) ?: break
            id = 2131232161
            if (ViewBindings.findChildViewById<View>(rootView, id) == null) break
            id = 2131232164
            if (ViewBindings.findChildViewById<View>(rootView, id) == null) break
            id = 2131232167
            if (ViewBindings.findChildViewById<View>(rootView, id) == null) break
            id = 2131232169
            val tvFansLive = ViewBindings.findChildViewById<View>(rootView, id) ?: break
            // The layout root must be a ConstraintLayout, and the argument order must match
            // MyFansBinding's constructor.
            return MyFansBinding(
                rootView as ConstraintLayout, layoutRecommender,
                headView, ivBack, tvSetWx, tvCopyWxId, tvZhiGouLiveFansNum,
                tvZhiGouFansNum, tvZhiGouZhiFansNum, tvFansList, tvFansNum, tvFansData,
                tvJianJieLiveFansNum, tvJianJieFansNum, tvJianJieZhiFansNum, tvPhoneNum, tvFansNewsInfo,
                layoutUser, tvNickName, tvWxId, tvLiveTime, tvFansLive
            )
        } while (false)
        // getResourceName gives the full package:type/entry name, so the message says which view
        // is missing.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so changes made elsewhere show when the user comes back.
        userService.getUserInfo { }.observe(this, Observer {
            // Stays empty when the user is null or Gson fails, and that empty string is then
            // written to the cache.
            var userInfo: String = ""
            it?.run {
                try {
                    userInfo = Gson().toJson(it)
                } catch (e: Exception) {

                }
            }

            // Written on every emission, so a null user overwrites any earlier cached JSON with an
            // empty string.
            MMkvUtil.put("user_info_data", userInfo)
            // Posts the object itself, possibly null, not the JSON string.
            LiveEventBus.get<Any?>("refresh_user_info").post(it)
            // TextUtils.isEmpty is true for null, so a null user or a missing WeChat ID both show
            // the set-WeChat prompt.
            if (TextUtils.isEmpty(it?.wxId)) {
                (binding as MyFansBinding).tvSetWx.visibility = View.VISIBLE
                (binding as MyFansBinding).tvSetWx.setOnClickListener(MyFansRouteListener(this@MyFansActivity, 1))
            } else {
                (binding as MyFansBinding).tvSetWx.visibility = View.GONE
            }
        })
    }
}
