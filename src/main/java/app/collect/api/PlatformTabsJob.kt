/*
 * Suspend job that fetches the platform tab list for a keyword from the service when invoked.
 */
package app.collect.api

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.home.bean.HomePlatForm

class PlatformTabsJob(val viewModel: ApiServiceModel,private val keyword: String) : suspend () -> TQBaseResponse<List<HomePlatForm>> {
    override suspend operator fun invoke() = viewModel.service.value.getPlatformTabs(keyword)
}
