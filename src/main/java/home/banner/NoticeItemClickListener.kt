package home.banner

import android.view.View
import android.widget.AdapterView
import app.init.JumpDispatcher
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.view.NoticeView

/**
 * Opens the entry of the tapped notice.
 */
class NoticeItemClickListener(private val noticeView: NoticeView, private val list: List<EnterInfo>) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        JumpDispatcher.dispatchWithAuth(noticeView.context, list[position], "notice")
    }
}
