/*
 * Shows a pager of photo and video previews built from a list passed in the launching intent, with
 * a page indicator, a close button and an action button. initData reads the start index, the media
 * list and the example flag from the extras. It then builds one preview fragment per item and
 * hands them to a fragment adapter on the ViewPager2. It casts the base class's binding to the
 * ActivityMediaBinding that getViewBinding builds. The window is marked FLAG_SECURE, so its
 * content is kept out of screenshots and screen recordings.
 */
package com.drareto.valsania.mine.media

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityMediaBinding
import app.channelflow.internal.ToastUtil
import androidx.viewbinding.ViewBindings
import app.dialog.MediaLoadingDialog
import app.home.adapter.TabFragmentAdapter
import app.listener.ActivityClickListener
import app.mediaview.MediaToolbarClickListener
import app.mediaview.PhotoPreviewFragment
import app.mediaview.PreviewPageChangeListener
import app.mediaview.VideoPlayerFragment
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.mine.msg.entity.UrlInfo
import com.cj.common.permission.CJPermissionCallback

/**
 * 媒体素材界面
 */
class MediaActivity : TQBaseActivity<ViewBinding>(){
    companion object { const val defaultValue = 0 }
    private var index = 0//从第几页开始切换
    private var example = false//是否是案例素材
    private lateinit var adapter: TabFragmentAdapter
    /**
     * Filled from the "media" extra; each item's type picks its fragment: 0 gives a photo page,
     * and any other value gives a video page.
     */
    @JvmField var mediaList: ArrayList<UrlInfo> = arrayListOf()  //媒体数组
    private val mediaDialog = lazy { MediaLoadingDialog(this) }

    override fun getViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131427384, null, false)
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        var id = 2131231149
        val ivClose = ViewBindings.findChildViewById(view, 2131231149) as ImageView?
        if (ivClose != null) {
            id = 2131231164
            val ivAction = ViewBindings.findChildViewById(view, 2131231164) as ImageView?
            if (ivAction != null) {
                id = 2131231940
                val tvIndicator = ViewBindings.findChildViewById(view, 2131231940) as TextView?
                if (tvIndicator != null) {
                    id = 2131232194
                    val viewPager = ViewBindings.findChildViewById(view, 2131232194) as ViewPager2?
                    if (viewPager != null) {
                        return ActivityMediaBinding(view as ConstraintLayout, ivClose, ivAction, tvIndicator, viewPager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    //初始化数据
    override fun initData(savedInstanceState: Bundle?) {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        if (intent.extras != null) {
            // Whenever a bundle is present, all three keys must be there with these types, because
            // a missing key makes the cast of null fail.
            index = intent.extras!!["index"] as Int
            mediaList = intent.extras!!["media"] as ArrayList<UrlInfo>
            example = intent.extras!!["example"] as Boolean
        }
        val binding = this.binding as ActivityMediaBinding
        // A single item needs no "x / n" indicator.
        if (mediaList.size == 1) {
            binding.tvIndicator.visibility = View.GONE
        }
        binding.ivAction.visibility = if (!example) View.VISIBLE else View.GONE//案例素材时隐藏
        // With nothing to show the screen closes itself; the listener setup after this block still
        // runs, because finish() does not return from initData.
        if (mediaList.isEmpty()) {
            finish()
        } else {
            val fragments: MutableList<Fragment> = ArrayList()
            mediaList.forEach{ media ->
                if (media.type == 0) {
                    val photoFragment: Fragment = PhotoPreviewFragment()
                    val bundle = Bundle()
                    bundle.putString("image", media.fileAddress)
                    photoFragment.arguments = bundle
                    fragments.add(photoFragment)
                } else {
                    val videoFragment: Fragment = VideoPlayerFragment()
                    val bundle = Bundle()
                    bundle.putString("video", media.fileAddress)
                    videoFragment.arguments = bundle
                    fragments.add(videoFragment)
                }
            }
            adapter = TabFragmentAdapter(this)
            adapter.fragments = fragments
            binding.viewPager.adapter = adapter
            // All pages are kept alive offscreen, so fragments are not recreated while swiping.
            // The list is non-empty here, so the limit is at least 1.
            binding.viewPager.offscreenPageLimit = fragments.size
            // Registered before setCurrentItem, so the callback also sees the jump to the start
            // index.
            binding.viewPager.registerOnPageChangeCallback(PreviewPageChangeListener(this))
            binding.tvIndicator.text = String.format("%s / %s", 1, mediaList.size)
            // Passing false jumps straight to the requested page without a scroll animation.
            binding.viewPager.setCurrentItem(index, false)
            binding.ivAction.setOnClickListener(MediaToolbarClickListener(this, 1))
        }
        binding.ivClose.setOnClickListener(MediaToolbarClickListener(this, 0))
        // A view keeps only its last click listener, so this one replaces the listener set inside
        // the else branch and is what ivAction uses in either case.
        binding.ivAction.setOnClickListener(ActivityClickListener(this, 27))
    }


    override fun getStatusBarColor() = R.color.text_color_85

    override fun isLightStatusBar() = false

    override fun isImmersive() = false

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reacts only in hasAlwaysDeniedPermission, with a toast asking the user to enable storage
     * permission; onGranted and onDenied do nothing.
     */
    class MediaPermissionCallback : CJPermissionCallback {
        override fun onGranted(permissions: List<String>) {}
        override fun onDenied(permissions: List<String>) {}
        override fun hasAlwaysDeniedPermission(permissions: List<String>) {
            ToastUtil.showToast("请打开存储权限")
        }
    }
}
