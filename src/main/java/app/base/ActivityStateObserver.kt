/*
 * In mode 0 a true value calls the activity's login-expired handler; any other mode starts a
 * default repository request observed by PddAuthObserver.
 */
package app.base

import androidx.lifecycle.Observer
import app.remote.ProductRepository
import com.drareto.valsania.base.TQBaseActivity

internal class ActivityStateObserver(
    private val activity: TQBaseActivity<*>,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                if (value as Boolean) activity.onLoginExpired()
            }
            else -> {
                // Observation is tied to the activity's lifecycle and ends when the activity is
                // destroyed.
                ProductRepository.requestWithDefaults(activity.authViewModel.value)
                    .observe(activity, TQBaseActivity.PddAuthObserver(activity))
            }
        }
    }
}
