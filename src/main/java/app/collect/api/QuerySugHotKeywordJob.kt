/*
 * Suspend job with no inputs that returns the suggested hot keywords from the service when
 * invoked.
 */
package app.collect.api

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse

class QuerySugHotKeywordJob(val viewModel: ApiServiceModel) : suspend () -> TQBaseResponse<TQListResponse<String>> {
    override suspend operator fun invoke() = viewModel.service.value.querySugHotKeyword()
}
