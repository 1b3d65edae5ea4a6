package com.drareto.valsania.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutNoticeBinding

/**
 * 通知 view
 */
class NoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutNoticeBinding = LayoutNoticeBinding.inflate(LayoutInflater.from(context), this, true)
}
