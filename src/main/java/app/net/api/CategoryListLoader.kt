/*
 * Suspend function object that, each time it is invoked, fetches the category list for the fixed
 * platform and category through viewModel's API.
 */
package app.net.api

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.hotsale.entity.CategoryList

class CategoryListLoader(
    private val viewModel: ApiHostBase,
    private val platform: String,
    private val category: String
) : suspend () -> TQBaseResponse<CategoryList> {
    override suspend fun invoke() = viewModel.api.value.getCategoryList(platform, category)
}
