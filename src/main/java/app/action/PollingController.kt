package app.action

/**
 * A pending run of callback: DispatchRunnable's action 1 clears pending and runs callback, holding
 * the controller's monitor.
 */
class PollingController(val callback: Callback) {
    /** True while a run is waiting. */
    @Volatile
    var pending = false

    fun interface Callback {
        fun execute()
    }
}
