package setting

import android.graphics.Color
import androidx.lifecycle.Observer
import app.dialog.ContentDialog
import app.mine.setting.DialogDismisser
import com.drareto.valsania.mine.setting.SettingActivity
import databinding.ActivitySettingBinding

/**
 * The settings screen's event-bus answers: type 0 shows the WeChat id saved on the form, type 1
 * shows why binding WeChat failed (the account is bound elsewhere) in a dialog that its button closes.
 */
class SettingEventObserver(private val activity: SettingActivity, private val type: Int) : Observer<String> {
    override fun onChanged(value: String) {
        if (type == 0) {
            activity.wxId = value
            activity.user?.wxId = value
            val tvWxId = (activity.binding as ActivitySettingBinding).tvWxId
            tvWxId.text = value
            tvWxId.setTextColor(Color.parseColor("#27171B"))
        } else {
            activity.contentDialog = ContentDialog(activity, value).apply {
                show()
                listener = DialogDismisser(activity)
            }
        }
    }
}
