package com.drareto.valsania.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutHomeBannerBinding

/**
 * 首页轮播图 view
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutHomeBannerBinding = LayoutHomeBannerBinding.inflate(LayoutInflater.from(context), this, true)
}
