package app.listener

/** Answer of the event log sent from goods detail: nothing is shown for it. */
object SellerHistoryAction : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
