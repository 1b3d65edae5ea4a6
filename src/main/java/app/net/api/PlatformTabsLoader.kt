/*
 * Suspend function object that fetches the platform tabs for one fixed platform each time it is
 * invoked.
 */
package app.net.api

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.hotsale.entity.HotPlatForm

class PlatformTabsLoader(
    private val viewModel: ApiHostBase,
    private val platform: String
) : suspend () -> TQBaseResponse<List<HotPlatForm>> {
    override suspend fun invoke() = viewModel.api.value.getPlatformTabs(platform)
}
