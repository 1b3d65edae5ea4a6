/*
 * In mode 0 a true value calls the activity's network-error handler; any other mode starts a
 * default repository request observed by TbAuthObserver.
 */
package app.base

import androidx.lifecycle.Observer
import app.remote.ProductRepository
import com.drareto.valsania.base.TQBaseActivity

internal class ActivityEventObserver(private val activity: TQBaseActivity<*>, private val mode: Int) : Observer<Any?>{
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                if (value as Boolean) activity.onNetworkError()
            }
            else -> {
                ProductRepository.requestWithDefaults(activity.authViewModel.value)
                    .observe(activity, TQBaseActivity.TbAuthObserver(activity))
            }
        }
    }
}
