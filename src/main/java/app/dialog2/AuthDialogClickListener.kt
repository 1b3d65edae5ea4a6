/*
 * Handles clicks on the two choices of an authorization dialog. Action 1 marks the tb channel as
 * enabled, then either opens the login screen or goes straight to the requester's success path.
 * Action 2 marks the pdd channel as enabled and fetches a bind URL through the dialog's view
 * model. Both branches dismiss the dialog first and set the two flags to opposite values. Any
 * other action value does nothing.
 */
package app.dialog2

import android.view.View
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.dialog.TBAuthDialog
import com.drareto.valsania.dialog.TBAuthDialog.AuthRequester
import com.drareto.valsania.dialog.TBAuthDialog.AuthUrlObserver
import app.mine.setting2.LoginCallbackDelegate
import app.remote.PddBindUrlCoroutine

class AuthDialogClickListener(private val action: Int, private val dialog: TBAuthDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val type = TBAuthDialog.defaultType
        when (action) {
            1 -> {
                dialog.dismiss()
                dialog.tbEnabled = true
                dialog.pddEnabled = false
                val requester = AuthRequester(dialog)
                // Log in to Taobao first when there is no session yet
                if (!AlibcLogin.getInstance().isLogin) {
                    // The login screen is given a delegate that wraps the same requester used by
                    // the logged-in branch below.
                    AlibcLogin.getInstance().showLogin(LoginCallbackDelegate(requester))
                } else {
                    requester.onSuccess()
                }
            }
            2 -> {
                dialog.dismiss()
                dialog.tbEnabled = false
                dialog.pddEnabled = true
                val viewModel = dialog.viewModel
                val liveData = viewModel.apiRequest(
                    PddBindUrlCoroutine(
                        viewModel,
                        null
                    )
                )
                // The dialog's context is used as the lifecycle owner, so the dialog must have
                // been created from a TQBaseActivity; any other context makes this cast throw
                // ClassCastException.
                liveData.observe(dialog.context as TQBaseActivity<*>,
                    AuthUrlObserver(
                        dialog
                    )
                )
            }
        }
    }
}
