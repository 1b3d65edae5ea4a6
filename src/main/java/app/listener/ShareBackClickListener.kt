package app.listener

import com.cj.common.view.CJTitleBar
import com.drareto.valsania.detail.CreateShareActivity

/**
 * The back button of the share screen's title bar: closes the screen.
 */
class ShareBackClickListener(private val activity: CreateShareActivity) : CJTitleBar.OnBackClickListener {
    override fun back() {
        activity.finish()
    }
}
