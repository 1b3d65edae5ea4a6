package app.home.category

import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeFragmentBinding2
import app.home.adapter.PlatformAdapter
import com.cj.common.log.CJLog

/**
 * Keeps the platform strip's selected item and scroll position in step with the page shown in the
 * pager.
 */
class HomePlatformPageListener constructor(private val homePlatformFragment: HomePlatformFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val viewBinding = homePlatformFragment.binding as HomeFragmentBinding2?
        if (viewBinding != null) {
            val recyclerPlatform = viewBinding.platformRecycler
            if (recyclerPlatform != null) {
                val adapter = recyclerPlatform.adapter
                if (adapter is PlatformAdapter) {
                    val adapterPlatform = adapter as PlatformAdapter
                    adapterPlatform.selectedPosition = position
                    // Only the previous and new positions are redrawn, and only when the page
                    // actually changed.
                    if (position != homePlatformFragment.currentPage) {
                        adapterPlatform.notifyItemChanged(homePlatformFragment.currentPage)
                        adapterPlatform.notifyItemChanged(
                            adapterPlatform.selectedPosition
                        )
                    }
                    // currentPage is written after the redraw so that the old position is still
                    // available for that redraw.
                    homePlatformFragment.currentPage = adapterPlatform.selectedPosition
                    // findViewByPosition looks up the attached view for the adapter position.
                    val view = recyclerPlatform.layoutManager?.findViewByPosition(position)
                    if (view != null) {
                        // A child cut off on either side scrolls the strip until it is in view.
                        if (view.left < 0) {
                            recyclerPlatform.smoothScrollToPosition(position)
                        } else if (view.right > recyclerPlatform.width) {
                            recyclerPlatform.smoothScrollToPosition(position)
                        }
                    } else {
                        // When no view is attached for that position, the event is logged and the
                        // strip scrolls to it.
                        CJLog.dt(
                            "Bug_ViewPage.getChildAt",
                            "null"
                        )
                        recyclerPlatform.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }
}
