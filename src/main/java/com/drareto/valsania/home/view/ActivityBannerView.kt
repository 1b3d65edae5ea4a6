package com.drareto.valsania.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutActivityBannerBinding

/**
 * 平台秒杀 & 平台商品 view
 */
class ActivityBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutActivityBannerBinding =
        LayoutActivityBannerBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
