/*
 * Sends its one stored EventLog through the view model's lazily created service when collect runs
 * in a coroutine.
 */
package eventlog

import com.drareto.valsania.maidian.EventLog

class EventLogCollector(
    private val viewModel: EventLogViewModel,
    private val eventLog: EventLog
) {
    suspend fun collect() = viewModel.serviceLazy.value.send(eventLog)
}
