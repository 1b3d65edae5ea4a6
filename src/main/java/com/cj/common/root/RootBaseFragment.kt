package com.cj.common.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base typed by its view binding: the subclass builds the binding in onCreateView and
 * its root is the fragment's view.
 */
abstract class RootBaseFragment<VB : ViewBinding> : Fragment() {

    /** Null until onCreateView has run. */
    var binding: VB? = null

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding(inflater, container)
        return binding?.root
    }
}
