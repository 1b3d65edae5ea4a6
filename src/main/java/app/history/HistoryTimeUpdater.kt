/*
 * Runnable that sets a binding's time text to the showTime of the item after the given position.
 * The adapter must be a GoodsHistoryListAdapter holding a HistoryList at position + 1.
 */
package app.history

import com.drareto.valsania.mine.history.adapter.GoodsHistoryListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityGoodsHistoryBinding
import com.drareto.valsania.mine.history.entity.HistoryList

class HistoryTimeUpdater(private val item: ActivityGoodsHistoryBinding, private val recyclerView: RecyclerView, private val position: Int) : Runnable {
    override fun run() {
        val nextPosition = position + 1
        val adapter = recyclerView.adapter as GoodsHistoryListAdapter
        val mTime = (adapter.getItem(nextPosition) as HistoryList).showTime()
        item.timeText.text = mTime
    }
}
