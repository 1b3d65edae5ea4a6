/*
 * Holds the share title, optional content and link, and as a suspend function value passes them to
 * fetchShareInfo when invoked.
 */
package app.home.viewmodel

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.home.bean.ShareInfo

class GetShareInfoCoroutine(private val viewModel: RouteViewModel, private val title: String, private val content: String?, private val link: String) : suspend () -> TQBaseResponse<ShareInfo> {
    override suspend operator fun invoke(): TQBaseResponse<ShareInfo> = viewModel.service.fetchShareInfo(title, content, link)
}
