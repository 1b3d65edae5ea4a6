/*
 * On click, sends a close request for this message's id through userDataViewModel and observes it,
 * then dismisses the message dialog if one is shown and calls postTabReady with the refresh flag.
 */
package app.click2

import android.view.View
import app.home.category.LiveDataObserver as LambdaObserver
import app.mine.msg.CloseMsgContinuation
import com.drareto.valsania.MainActivity
import com.drareto.valsania.UnitStringLambda
import com.drareto.valsania.mine.msg.entity.MsgInfo
import com.cj.common.http.viewmodel.apiRequest
import com.cj.common.log.CJLog

class MsgDeleteClickListener(
    private val activity: MainActivity,
    private val msg: MsgInfo,
    private val refresh: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            val viewModel = userDataViewModel
            val id = msg.id
            viewModel.apiRequest(CloseMsgContinuation(viewModel, id))
                .observe(this, LambdaObserver(UnitStringLambda.instance, 6))
            // The dismissal and postTabReady run right away, without waiting for the request's
            // result.
            messageDialog?.dismiss()
            CJLog.e("44444444")
            postTabReady(refresh)
        }
    }
}
