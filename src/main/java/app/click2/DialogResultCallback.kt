/*
 * Handles the user-info dialog's logout answer: on true it starts a close request through
 * homeDataViewModel and observes its String result with a no-op EventForwarder; either way it
 * dismisses the dialog.
 */
package app.click2

import app.account.viewmodel.CloseGroupChiefCoroutine
import app.click2.EventForwarder
import app.dialog2.UserInfoDialog
import com.drareto.valsania.MainActivity
import com.cj.common.http.viewmodel.apiRequest

class DialogResultCallback(
    private val activity: MainActivity,
    private val dialog: UserInfoDialog,
) : UserInfoDialog.LogoutCallback {
    override fun onResult(isLogout: Boolean) {
        if (isLogout) {
            with(activity) {
                val viewModel = homeDataViewModel
                viewModel.apiRequest { CloseGroupChiefCoroutine(viewModel) }
                    .observe(this, EventForwarder({ _: String -> }, 5))
            }
        }
        dialog.dismiss()
    }
}
