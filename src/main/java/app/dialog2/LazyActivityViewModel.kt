/*
 * Builds the dialog's GoodsDetailViewModel on demand through its host activity, which must be a
 * TQBaseActivity or the cast throws.
 */
package app.dialog2

import app.detail.GoodsDetailViewModel
import com.drareto.valsania.base.TQBaseActivity

class LazyActivityViewModel(private val dialog: SharePosterDialog) :
    Function0<GoodsDetailViewModel> {

    override fun invoke(): GoodsDetailViewModel {
        return (dialog.context as TQBaseActivity<*>).bindViewModel(GoodsDetailViewModel::class.java)
    }
}
