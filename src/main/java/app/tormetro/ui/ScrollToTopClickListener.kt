/*
 * Shared click handler that picks its action from kind and casts the three untyped fields to the
 * types that action expects. Kinds 0 to 6 scroll a RecyclerView back to position 0 and reset a
 * scroll counter held in a Ref.IntRef. Kinds 0 to 5 hide their back-to-top view right away, while
 * kind 6 defers the button work to a delayed runnable and expands the app bar. Any other kind
 * sends a page request from a web view's hosting activity and closes a dialog. A kind paired with
 * arguments of the wrong types throws ClassCastException on click.
 */
package app.tormetro.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.FansListBinding
import app.binding.GoodsHelpBinding
import databinding.GoodsListBinding
import app.binding.ListFragmentBinding
import app.binding.ActivityMessageListBinding
import databinding.ActivityShellerGoodsBinding
import app.binding.ToggleBinding
import app.dialog.LocationPermissionDialog
import app.dialog2.DispatchRunnable
import app.help.ui.PageRequest
import com.drareto.valsania.view.RecyclerViewAtViewPager2
import com.drareto.valsania.web.NormalWebViewActivity
import jsbridge.JsBridge
import jsbridge.ReloadAction
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * 多个页面共用的 View.OnClickListener，按 kind 分派：
 * 列表回到顶部并隐藏回顶按钮，或发起网页请求后关闭对话框。
 */
class ScrollToTopClickListener(
    val view: Any,
    val scrollY: Serializable,
    val owner: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Reorders the arguments so the binding lands in owner and the IntRef in scrollY, which is
     * what kinds 0 to 6 cast them back to.
     */
    constructor(view: RecyclerView, binding: ViewBinding, scrollY: Ref.IntRef, kind: Int) :
        this(view, scrollY, binding, kind)

    /**
     * The clicked view v is ignored; every input comes from the fields.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // GoodsHelpFragment
                val rv = view as RecyclerView
                // The IntRef is the creating screen's own object, so setting element to 0 resets
                // that screen's counter too.
                val st = scrollY as Ref.IntRef
                val u = owner as GoodsHelpBinding
                rv.scrollToPosition(0)
                st.element = 0
                u.backToTop.visibility = View.GONE
            }
            1 -> { // ShellerGoodsActivity
                val rv = view as RecyclerView
                val st = scrollY as Ref.IntRef
                val x2 = owner as ActivityShellerGoodsBinding
                rv.scrollToPosition(0)
                st.element = 0
                x2.backToTop.visibility = View.GONE
            }
            2 -> { // GoodsListActivity
                val rv = view as RecyclerView
                val st = scrollY as Ref.IntRef
                val b = owner as GoodsListBinding
                rv.scrollToPosition(0)
                st.element = 0
                b.backBtnTopTv.visibility = View.GONE
            }
            3 -> { // FansListFragment
                // The cast demands the ViewPager2-aware subclass, so a plain RecyclerView passed
                // with kind 3 throws.
                val rv: RecyclerView = view as RecyclerViewAtViewPager2
                val st = scrollY as Ref.IntRef
                val b = owner as FansListBinding
                rv.scrollToPosition(0)
                st.element = 0
                b.scrollToTop.visibility = View.GONE
            }
            4 -> { // MessageFragment
                val rv = view as RecyclerView
                val b = owner as ActivityMessageListBinding
                val st = scrollY as Ref.IntRef
                rv.scrollToPosition(0)
                b.backToTop.visibility = View.GONE
                st.element = 0
            }
            5 -> { // IncomeListFragment
                val rv = view as RecyclerView
                val b = owner as ListFragmentBinding
                val st = scrollY as Ref.IntRef
                rv.scrollToPosition(0)
                b.backToTop.visibility = View.GONE
                st.element = 0
            }
            6 -> { // SearchResultFragment
                val rv = view as RecyclerView
                val toggle = owner as ToggleBinding
                val st = scrollY as Ref.IntRef
                rv.scrollToPosition(0)
                val target = toggle.backTopButton
                // The button is not hidden here; after 100 ms, DispatchRunnable code 7 receives
                // the button and the counter.
                target.postDelayed(DispatchRunnable(7, target, st), 100L)
                // Expands the collapsing app bar with animation so the list top is visible.
                toggle.appBar.setExpanded(true, true)
            }
            else -> { // LocationPermissionDialog
                val f1 = view as JsBridge
                val str = scrollY as String
                val dialog = owner as LocationPermissionDialog
                // Throws unless the bridge's context is the activity itself rather than a wrapper.
                val activity = f1.context as NormalWebViewActivity
                val viewModel = activity.getPageService()
                val reloadAction = ReloadAction(activity)
                // Observes with the activity as lifecycle owner and passes each result to
                // reloadAction.
                viewModel.apiRequest(PageRequest(viewModel, str, null))
                    .observe(activity) { reloadAction(it) }
                // Dismisses right after subscribing, without waiting for a result; the observer is
                // tied to the activity, not the dialog.
                dialog.dismiss()
            }
        }
    }
}
