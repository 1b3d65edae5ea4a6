package gallery

import androidx.viewbinding.ViewBinding
import com.cj.common.root.RootBaseFragment

/** The fragment's binding under the getter name its pages call; null until the view is made. */
fun <VB : ViewBinding> RootBaseFragment<VB>.getBinding(): VB? = binding
