package com.cj.common.root

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Dialog base typed by its view binding: the subclass builds the binding, whose root becomes the
 * content view.
 */
abstract class RootBaseDialog<VB : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /** Built on first use, so it can be filled before the dialog is shown. */
    val binding: VB by lazy { getViewBinding() }

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
