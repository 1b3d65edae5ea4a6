package app.viewmodel

/**
 * A status a view model posts to its screen: the loading codes below, or a backend code such as
 * 40101 (login needed).
 */
class EventStatus(@JvmField val code: Int) {
    companion object {
        const val SHOW_LOADING = 1
        const val HIDE_LOADING = 2
    }
}
