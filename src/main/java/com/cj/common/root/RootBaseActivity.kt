package com.cj.common.root

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity base typed by its view binding: the subclass builds the binding, whose root becomes
 * the content view.
 */
abstract class RootBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** Built on first use, at the latest in onCreate. */
    val binding: VB by lazy { getViewBinding() }

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
