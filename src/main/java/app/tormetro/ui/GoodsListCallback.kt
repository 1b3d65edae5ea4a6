/*
 * Builds a banner header for the goods list from the resource map entry under "103". It counts the
 * slides and loads the first image into SellerBannerImageTarget.
 */
package app.tormetro.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import app.binding.BannerBinding
import com.bumptech.glide.Glide
import com.drareto.valsania.tormetro.GoodsHelpAdapter
import com.drareto.valsania.tormetro.ShellerGoodsActivity
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.bean.ResourceInfo
import kotlin.jvm.internal.Ref

/**
 * 处理商品列表
 */
class GoodsListCallback(val activity: ShellerGoodsActivity) :
    Function1<Any?, Unit> {
    override fun invoke(R: Any?) {
        // Unchecked cast: a non-map argument throws, while a null map leaves showInfoList null and
        // nothing is built.
        val map = R as Map<String, ResourceInfo?>?
        val info = map?.get("103")
        var showInfoList: List<EnterInfo>? = info?.showInfoList
        showInfoList = if (showInfoList == null) {
            null
        } else {
            // Works on a copy, so later changes to the info's own list do not reach the banner.
            ArrayList(showInfoList)
        }
        if (showInfoList.isNullOrEmpty()) {
        } else {
            val bindingX = Ref.ObjectRef<BannerBinding>()
            bindingX.element = BannerBinding.inflate(activity.layoutInflater)
            // If no adapter is set yet, the inflated header is dropped and nothing is shown.
            if (activity.binding.recyclerView.adapter != null) {
                val bgPrevSize = activity.binding.recyclerView.adapter as GoodsHelpAdapter
                bgPrevSize.addHeaderView(bindingX.element!!.root)
                if (showInfoList.size > 1) {
                    bindingX.element!!.subtitleText.visibility = View.VISIBLE
                    bindingX.element!!.titleText.visibility = View.VISIBLE
                    bindingX.element!!.pageText.visibility = View.VISIBLE
                }
                // For 3 entries the texts read "3", "/" and "1"; they are only made visible when
                // there are at least 2 entries.
                bindingX.element!!.subtitleText.text = showInfoList.size.toString()
                bindingX.element!!.titleText.text = "/"
                bindingX.element!!.pageText.text = "1"
                // Only the first entry's image is requested here, skipping Glide's memory cache,
                // and the target receives the binding and the whole list.
                Glide.with(activity).asBitmap().load(showInfoList[0].imgUrl)
                    .skipMemoryCache(true)
                    .into(SellerBannerImageTarget(activity, bindingX, showInfoList))
            }
        }
    }
}
