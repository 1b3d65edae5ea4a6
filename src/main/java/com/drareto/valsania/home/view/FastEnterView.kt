package com.drareto.valsania.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutFastEnterBinding

/**
 * 快捷入口 view
 */
class FastEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutFastEnterBinding = LayoutFastEnterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Whether the scroll indicator under the entries is shown; the background keeps 16dp for it.
     */
    var showIndicator = false
}
