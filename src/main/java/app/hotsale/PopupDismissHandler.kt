package app.hotsale

import android.animation.ObjectAnimator
import android.widget.PopupWindow
import app.binding.ActivityOrderBinding
import com.drareto.valsania.order.OrderActivity

/** Closing of a dropdown popup (kind 1: the order platform list): turns its arrow back and fades the popup out. */
class PopupDismissHandler(private val target: Any, private val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (kind) {
            1 -> with(target as OrderActivity) {
                ObjectAnimator.ofFloat((binding as ActivityOrderBinding?)?.arrowIcon, "rotation", 180f, 0f).start()
                ObjectAnimator.ofFloat(popupBinding.emptyView, "alpha", 1f, 0f).start()
            }
        }
    }
}
