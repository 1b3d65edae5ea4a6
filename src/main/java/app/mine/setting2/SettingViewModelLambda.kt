/*
 * Supplies a ProductRepository from the settings activity as a Function0, which can be passed to
 * lazy. Each invoke asks the activity's provideRepository again.
 */
package app.mine.setting2

import android.content.Context
import app.remote.ProductRepository
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.mine.setting.SettingActivity

internal class SettingViewModelLambda(activity: SettingActivity) :
    Function0<ProductRepository> {
    private val activity = activity as Context

    override fun invoke(): ProductRepository {
        return (activity as TQBaseActivity<*>).provideRepository(ProductRepository::class.java)
    }
}
