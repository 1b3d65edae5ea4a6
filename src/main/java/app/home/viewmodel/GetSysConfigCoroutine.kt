/*
 * A suspend function value that calls fetchSysConfig on the view model's service; nothing runs
 * until it is invoked.
 */
package app.home.viewmodel

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.home.bean.SysConfig

class GetSysConfigCoroutine(private val viewModel: HomeViewModel, private val continuation: Any? = null) : suspend () -> TQBaseResponse<SysConfig> {
    override suspend operator fun invoke(): TQBaseResponse<SysConfig> = viewModel.service.fetchSysConfig()
}
