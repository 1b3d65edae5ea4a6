/*
 * Scroll-state callback that, for state 3 while the fragment is visible, jumps the list to the
 * top, zeroes the stored offset, expands the app bar and restores the home tab.
 */
package app.home.category

import androidx.recyclerview.widget.RecyclerView
import com.drareto.valsania.MainActivity
import com.cj.common.log.CJLog

class TabScrollToTopAction(
    val fragment: CategoryGoodsFragment,
    val recyclerView: RecyclerView
) : Function1<Int?, Unit> {

    override fun invoke(state: Int?) {
        CJLog.i("ssss====,state=$state")
        if (state == 3 && !fragment.isHidden) {
            recyclerView.scrollToPosition(0)
            fragment.scrollOffset = 0
            fragment.binding?.appbarLayout?.setExpanded(true, true)
            (fragment.activity as? MainActivity)?.recoverHomeTab()
        }
    }
}
