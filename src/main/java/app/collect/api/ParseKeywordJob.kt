/*
 * Wraps a keyword-parse call as an invokable suspend job; gCustomParam and si reach parseKeyword
 * unchanged, null included.
 */
package app.collect.api

import com.drareto.valsania.base.TQBaseResponse

class ParseKeywordJob(
    val viewModel: ApiServiceModel,
    private val platformTabId: String,
    private val keyword: String,
    private val gCustomParam: String?,
    private val si: String?,
) : suspend () -> TQBaseResponse<Any> {
    override suspend operator fun invoke() = viewModel.service.value.parseKeyword(platformTabId, keyword, gCustomParam, si)
}
