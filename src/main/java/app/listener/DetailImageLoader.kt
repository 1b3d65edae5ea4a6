/*
 * Caps the selling-point box at two lines' height and rebuilds the detail image column from the
 * goods data, one full-width image per URL; because it reads tvSellingPoint.lineCount, it has to
 * run after that text is laid out, which DelayedDetailUpdate arranges.
 */
package app.listener

import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.GoodsDetailBinding
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.GoodsInfo
import com.cj.common.extention.getDp
import com.cj.common.extention.load

fun DetailImageLoader(view: GoodsDetailBinding,context: GoodsDetailActivity,data: GoodsInfo) {
    view.sellingPointBox.layoutParams.apply {
        // 卖点超过两行时只显示两行高度
        if (view.tvSellingPoint.lineCount > 2  ) {
            // With a line height of 40 px and four lines, the box becomes getDp(5) + 80 px; three
            // lines or fewer leave the height as it was.
            height = getDp(5) + view.tvSellingPoint.lineHeight * 2
            view.sellingPointBox.setLayoutParams(this)
        }
        // Clearing first makes a repeat call replace the images instead of appending to them; a
        // null detailImages leaves the column empty.
        context.binding.llDetailImages.removeAllViews()
        data.detailImages?.forEach { imageUrl ->
            val imageView = ImageView(context.binding.llDetailImages.context).apply {
                load(imageUrl)
            }
            // Width fills the column and height wraps, so each image keeps its own height.
            context.binding.llDetailImages.addView(imageView,LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
        }
    }
}
