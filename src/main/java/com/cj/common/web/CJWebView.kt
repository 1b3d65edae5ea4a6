package com.cj.common.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The library's web view, on which the app's web pages build their settings. */
open class CJWebView : WebView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
