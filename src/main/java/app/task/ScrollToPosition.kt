package app.task

import androidx.recyclerview.widget.RecyclerView
import app.home.category.HomePlatformFragment

/** Scrolls the platform strip to the fragment's current page; id is the caller's task number. */
class ScrollToPosition(private val id: Int, private val recyclerView: RecyclerView, private val fragment: HomePlatformFragment) :
    Runnable {
    override fun run() {
        recyclerView.scrollToPosition(fragment.currentPage)
    }
}
