/*
 * Function object that returns the setting screen's ProductRepository by casting its activity to
 * TQBaseActivity and binding that view model class on each call.
 */
package app.mine.setting2

import android.content.Context
import app.remote.ProductRepository
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.mine.setting.SettingActivity

class SettingViewModelProvider(activity: SettingActivity) : () -> ProductRepository {

    private val activity: Context = activity

    override fun invoke(): ProductRepository =
        (activity as TQBaseActivity<*>).bindViewModel(ProductRepository::class.java) as ProductRepository

}
