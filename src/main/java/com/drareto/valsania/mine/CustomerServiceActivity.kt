/*
 * Shows a customer service screen whose views come from a manually checked SvgaBinding. initData
 * wires the close button and starts two view-model requests whose LiveData results reach
 * ContactMapHandler and CustomerInfoHandler. It also decodes an SVGA asset with a listener given
 * the activity. Both handlers write into the same binding, so initData relies on the binding being
 * the one getViewBinding built. Each observer is tied to the activity's lifecycle, so results are
 * not delivered after it is destroyed.
 */
package com.drareto.valsania.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import mine.CustomerServiceVideoListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.cj.common.view.HWImage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import app.binding.SvgaBinding
import app.home.viewmodel.HomeViewModel
import app.listener.ActivityClickListener
import app.mine.msg.CustomerInfoContinuation
import app.mine.msg.MsgViewModel
import app.home.category.LiveDataObserver
import app.home.category.LiveDataObserver as ResultObserver
import androidx.viewbinding.ViewBindings

@Route(path = "/app/customerService")
class CustomerServiceActivity : TQBaseActivity<ViewBinding>() {

    /**
     * Both view models are created lazily on first access, which happens inside initData.
     */
    val serviceModel by lazy { bindViewModel(MsgViewModel::class.java) }
    val customerModel by lazy { bindViewModel(HomeViewModel::class.java) }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        // Throws ClassCastException if the base class's binding is not the SvgaBinding built by
        // getViewBinding.
        val binding = this.binding as SvgaBinding
        binding.closeImage.setOnClickListener(ActivityClickListener(this, CUSTOMER_SERVICE))

        // Requests show info of MAP_TYPE with argument ZERO; failures go to ErrorHandler, and a
        // delivered map is handed to ContactMapHandler.
        customerModel.getShowInfoSimple(MAP_TYPE, ZERO, ErrorHandler).observe(this, LiveDataObserver(ContactMapHandler(binding, this), 10))

        // The model is read once, so the continuation and the call share the same instance.
        val model = serviceModel
        model.apiRequest(CustomerInfoContinuation(model, null)).observe(this, ResultObserver(CustomerInfoHandler(binding, this), 7))

        // Decodes the animation from the app's assets; the decoded result is passed to
        // CustomerServiceVideoListener.
        SVGAParser(this).decodeFromAssets(CUSTOMER_VIDEO, CustomerServiceVideoListener(this))

    }


    /**
     * Constants passed to the requests, the close listener and the SVGA parser in initData.
     */
    companion object{
        const val ZERO = 0
        const val MAP_TYPE = "98"
        const val CUSTOMER_SERVICE = 19
        const val CUSTOMER_VIDEO ="add_friends_now_button.svga"
    }

    /**
     * 状态栏颜色
     */
    override fun getStatusBarColor(): Int {
        // Returns a color resource id, not a resolved color value.
        return R.color.white_fff7f7f7
    }

    /**
     * 状态栏字体颜色
     */
    override fun isLightStatusBar(): Boolean {
        return false
    }


    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order.
     * missingId is updated before every lookup, so on the first absent view the exception names
     * that view's resource. Some views are checked only for presence and are not kept in the
     * binding.
     */
    override fun getViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131427361, null, false)
        // Tracks the id of the view checked last, for the error message
        var missingId = 2131230913
        // A view found under an id but of another type fails the cast with ClassCastException
        // instead of reaching the missing-view error.
        if ((ViewBindings.findChildViewById(view, 2131230913) as ConstraintLayout?) != null) {
            missingId = 2131230926
            if ((ViewBindings.findChildViewById(view, 2131230926) as ConstraintLayout?) != null) {
                missingId = 2131231136
                val svgaImage = ViewBindings.findChildViewById(view, 2131231136) as SVGAImageView?
                if (svgaImage != null) {
                    missingId = 2131231140
                    val closeImage = ViewBindings.findChildViewById(view, 2131231140) as ImageView?
                    if (closeImage != null) {
                        missingId = 2131231198
                        if ((ViewBindings.findChildViewById(view, 2131231198) as ImageView?) != null) {
                            missingId = 2131231199
                            if ((ViewBindings.findChildViewById(view, 2131231199) as ImageView?) != null) {
                                missingId = 2131231215
                                val ivPortrait = ViewBindings.findChildViewById(view, 2131231215) as ImageView?
                                if (ivPortrait != null) {
                                    missingId = 2131231247
                                    val hwImage = ViewBindings.findChildViewById(view, 2131231247) as HWImage?
                                    if (hwImage != null) {
                                        missingId = 2131231753
                                        if ((ViewBindings.findChildViewById(view, 2131231753) as TextView?) != null) {
                                            missingId = 2131231866
                                            val nameText = ViewBindings.findChildViewById(view, 2131231866) as TextView?
                                            if (nameText != null) {
                                                missingId = 2131231905
                                                val descText = ViewBindings.findChildViewById(view, 2131231905) as TextView?
                                                if (descText != null) {
                                                    missingId = 2131232135
                                                    val timeText = ViewBindings.findChildViewById(view, 2131232135) as TextView?
                                                    if (timeText != null) {
                                                        missingId = 2131232164
                                                        // The last required view is checked as a plain View,
                                                        // so any type passes.
                                                        if (ViewBindings.findChildViewById<android.view.View>(view, 2131232164) != null) {
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // with another root type throws ClassCastException
                                                            // here.
                                                            return SvgaBinding(view as ConstraintLayout, svgaImage, closeImage,
                                                                ivPortrait, hwImage, nameText, descText, timeText)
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
