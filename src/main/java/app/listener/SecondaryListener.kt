package app.listener

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.fans.entity.FansInfo

/**
 * Listener shared by several screens; id selects the screen whose callback runs against target.
 */
class SecondaryListener(private val target: Any, private val id: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (id) {
            // The fan detail screen hands back the fan with its new remark and the row it came from.
            8 -> (target as FansListFragment).run {
                val data = result.data ?: return
                if (result.resultCode != Activity.RESULT_OK) return
                val position = data.getIntExtra("position", -1)
                @Suppress("DEPRECATION")
                val fansInfo = data.getParcelableExtra<FansInfo>("fansInfo") ?: return
                adapter.setData(position, fansInfo)
            }
        }
    }
}
