package eventlog

import app.base.BaseViewModel
import com.cj.common.http.service.HttpManage
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.maidian.EventLog
import retrofit2.http.Body
import retrofit2.http.POST

/** The event-log endpoint: one event of a goods opened from a banner, list or push. */
interface EventLogService {
    @POST("eventlog/send")
    suspend fun send(@Body eventLog: EventLog): TQBaseResponse<String>
}

class EventLogViewModel : BaseViewModel() {
    /** The service is made on the first send. */
    val serviceLazy = lazy { HttpManage.create(EventLogService::class.java) }
}

/** Sends one event log through the view model's service. */
class EventLogRequest(private val viewModel: EventLogViewModel, private val eventLog: EventLog) :
    suspend () -> TQBaseResponse<String> {
    override suspend fun invoke(): TQBaseResponse<String> = EventLogCollector(viewModel, eventLog).collect()
}
