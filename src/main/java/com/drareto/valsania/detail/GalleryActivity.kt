package com.drareto.valsania.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.GalleryBinding
import app.detail.GoodsDetailViewModel
import app.init.ImageDownloadTask
import app.init.JumpUtil
import app.listener.GalleryActionClickListener
import app.listener.GalleryBottomClickListener
import app.listener.GalleryPageChangeListener
import app.listener.MediaSaveCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cj.common.download.core.DownloadTask
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.model.GoodsInfo
import gallery.GalleryImageFragment
import gallery.GalleryVideoFragment
import valsania.detail.adapter.FragmentTabAdapter

/**
 * Full-screen pages of a goods' video (first page, when there is one) and images, opened from the
 * detail screens or a "playVideo" jump: extras video_url, index, image_list, goods_info, help_sell.
 * The current image or video can be saved to the album; buy and share ask for the goods' links.
 */
@Route(path = "/app/gallery")
class GalleryActivity : TQBaseActivity<GalleryBinding>() {
    var videoUrl: String = ""
    var imageUrls: ArrayList<String> = ArrayList()
    var goodsInfo: GoodsInfo? = null
    var hasVideo = false
    var helpSell = false
    @JvmField var downloadTask: DownloadTask? = null
    var downloadStarted = false
    var isDownloading = false
    private val viewModel by lazy { getViewModel(GoodsDetailViewModel::class.java) }

    override fun getViewBinding(): GalleryBinding = GalleryBinding.inflate(layoutInflater)

    override fun isLightStatusBar(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        videoUrl = intent.getStringExtra("video_url") ?: ""
        imageUrls = intent.getStringArrayListExtra("image_list") ?: ArrayList()
        goodsInfo = intent.getSerializableExtra("goods_info") as GoodsInfo?
        helpSell = intent.getBooleanExtra("help_sell", false)
        hasVideo = videoUrl.isNotEmpty()
        val fragments = ArrayList<Fragment>()
        if (hasVideo) {
            fragments.add(GalleryVideoFragment().apply {
                arguments = bundleOf(
                    "video_url" to videoUrl, "help_sell" to helpSell,
                    "image_url" to imageUrls.firstOrNull(), "has_goods" to (goodsInfo != null)
                )
            })
        }
        imageUrls.forEach { fragments.add(GalleryImageFragment().apply { arguments = bundleOf("imageUrl" to it) }) }
        val adapter = FragmentTabAdapter(this)
        adapter.fragments = fragments
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(GalleryPageChangeListener(this, fragments))
        binding.viewPager.setCurrentItem(intent.getIntExtra("index", 0), false)
        binding.tvPageIndex.text = "${binding.viewPager.currentItem + 1} / ${fragments.size}"
        binding.ivClose.setOnClickListener(GalleryBottomClickListener(this, 1))
        binding.tvSave.setOnClickListener(GalleryActionClickListener(this, 2))
        binding.tvBuy.setOnClickListener(GalleryBottomClickListener(this, 0))
        binding.tvShare.setOnClickListener(GalleryActionClickListener(this, 0))
        binding.tvBuy.visibility = if (goodsInfo == null) android.view.View.GONE else android.view.View.VISIBLE
        binding.tvShare.visibility = binding.tvBuy.visibility
    }

    /** Saves the image of the page shown (the video page has none). */
    fun saveCurrentImage() {
        val index = binding.viewPager.currentItem - if (hasVideo) 1 else 0
        val url = imageUrls.getOrNull(index) ?: return
        Thread(ImageDownloadTask(listOf(url), this, MediaSaveCallback(this), 0)).start()
    }

    /** Asks for the goods' buy ("1001") or share ("2002") links and opens the platform or the poster page. */
    fun requestBuyOrShareInfo(type: String) {
        val info = goodsInfo ?: return
        viewModel.showLoading()
        viewModel.buyOrShareInfo(info.goodsId, info.platformType ?: 0, info.bizSceneId ?: "", type).observe(this) { data ->
            viewModel.hideLoading()
            info.couponClickUrl = data?.itemClickUrl
            info.shareUrl = data?.shareUrl
            info.kouLing = data?.kouLing
            if (type == "2002") {
                ARouter.getInstance().build("/app/create_share").withSerializable("goods_info", info).navigation()
            } else {
                JumpUtil.jumpToPlatform(this, info.platformType ?: 0, info.couponClickUrl ?: "", info.sellerId ?: "0")
            }
        }
    }
}
