/*
 * Handles clicks on MineFragment views, with the behavior fixed by action. Action 0 opens the
 * returns detail list, and action 1 copies the invite code and shows a toast. Action 2 and every
 * other value dismiss tipPopup.
 */
package mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import app.channelflow.internal.ToastUtil
import com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity
import com.cj.common.dataLocal.MMkvUtil

class ActionClickListener(
    val fragment: MineFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.startActivity(Intent(fragment.requireContext(), ReturnsDetailedListActivity::class.java))
            }
            1 -> {
                // Copying is only allowed once the terms have been agreed to
                if (!TextUtils.isEmpty(fragment.inviteCode) && !(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)) {
                    // NOT_AGREED_TERMS defaults to true, so when nothing is stored the copy is
                    // skipped. An empty or null invite code also skips it, with no toast.
                    val cm = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("Label", fragment.inviteCode))
                    ToastUtil.showToast("复制成功")
                }
            }
            2 -> {
                fragment.tipPopup.dissmiss()
            }
            else -> {
                fragment.tipPopup.dissmiss()
            }
        }
    }
}
