/*
 * Routes each observed value change to one screen, or to a Menu, picked by the integer type fixed
 * at construction. The held data object is cast to the class its branch expects, and the new value
 * t updates that object's views or fields. Some branches also start reloads or requests. Types 1,
 * 2 and 7 ignore t. A null t throws in the branches that cast it to a non-null type.
 */
package app.listener

import android.view.Menu
import androidx.lifecycle.Observer
import app.dialog.ContentDialog
import app.goods.SpanUtils as TextViewHelper
import app.tormetro.ui.GoodsHelpFragment
import app.search.SearchResultFragment
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.tormetro.HelpSellActivity
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.history.GoodsHistoryActivity
import com.drareto.valsania.mine.history.adapter.GoodsHistoryListAdapter
import com.drareto.valsania.mine.history.entity.HistoryList
import com.drareto.valsania.mine.setting.SettingActivity
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity
import com.drareto.valsania.mine.withdrawal.act.IgnoreErrorHandler
import com.drareto.valsania.mine.withdrawal.act.UserInfoSaver
import com.chuckerteam.chucker.R
import app.account.viewmodel.AccountViewModel
import app.binding.ToggleBinding
import databinding.ActivitySettingBinding
import mine.DialogDismissCallback
import mine.MineFragment

/**
 * Observer whose reaction to a new value is selected by [type].
 */
class ChangeObserver<T : Any>(private val data: T, private val type: Int) : Observer<Any?> {
    /**
     * Each type expects data and t of the types cast in its branch, and a mismatch throws
     * ClassCastException; any other type treats data as a Menu.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            // t is the page index for the view pager, so a null t throws instead of moving the
            // pager.
            0 -> (data as GoodsDetailActivity).binding.apply {
                val currentIndex = (t as Int)
                viewpager.currentItem = currentIndex
            }
            1 -> (data as HelpSellActivity).apply {
                finish()
            }
            2 -> (data as GoodsHelpFragment).apply {
                needRefresh = true
            }
            3 -> (data as MineFragment).apply {
                val customServiceText = t as String
                // The dialog text is t. The dialog is shown before the dismiss callback is
                // attached, and it is kept in contentDialog so the fragment can reach it later.
                contentDialog = ContentDialog(requireContext(), customServiceText).apply { show() }
                contentDialog?.listener = DialogDismissCallback(this)
            }
            4 -> (data as FansListFragment).apply {
                val keywords = t as String
                keyword = keywords
                // Setting currentPage back to 1 before loadData makes the new keyword load from
                // the first page, not from the page the old keyword had reached.
                currentPage = 1
                loadData()
            }
            5 -> ((data as GoodsHistoryActivity).binding as app.binding.ActivityGoodsHistoryBinding).apply {
                // t!! throws on null. The resulting string is compared with each record's customId
                // across every group in the outer adapter.
                val platform = t!!.toString()
                val historyView = recyclerView
                (historyView.adapter as GoodsHistoryListAdapter).data.forEachIndexed { position, historyList ->
                    (historyList as HistoryList).list.forEachIndexed { index, goodsHistoryRecord ->
                        if (goodsHistoryRecord.customId == platform) {
                            // A matching record is marked offline in both flags. Only that row of
                            // the inner adapter stored for its group position is refreshed, and it
                            // is skipped if no adapter is stored there.
                            goodsHistoryRecord.run {
                                isOnline = 0
                                goodsInfo.isOnline = false
                            }
                            (historyView.adapter as GoodsHistoryListAdapter).adaptersByPosition[position]?.notifyItemChanged(index)
                        }
                    }
                }
                Unit
            }
            // t as? String turns a non-string value into null text rather than throwing. The text
            // is then ellipsized.
            6 -> (data as SettingActivity).apply {
                (binding as ActivitySettingBinding).tvNick.text = t as? String
                TextViewHelper.ellipsizeText((binding as ActivitySettingBinding).tvNick)
            }
            // The user-info request is observed with the activity as lifecycle owner, and each
            // emitted result goes to UserInfoSaver.
            7 -> (data as GetCashActivity).apply {
                (accountViewModel.value as AccountViewModel).getUserInfo(IgnoreErrorHandler.INSTANCE)
                    .observe(data) { UserInfoSaver(data).invoke(it) }
            }
            // Only platform 2 resets to page 1, re-enables load-more and reloads. For any other
            // platform this branch does nothing.
            8 -> (data as SearchResultFragment).apply {
                val keyword = t as String?
                if (platform == 2) {
                    currentPage = 1
                    (binding as ToggleBinding?)?.refreshLayout?.setEnableLoadMore(true)
                    resetAndReload()
                }
            }
            else -> (data as Menu).apply {
                // t must be a non-null Boolean. findItem returns null when the menu lacks
                // encode_url, which makes the assignment throw.
                val isVisible = t as Boolean
                findItem(R.id.encode_url).isVisible = isVisible
            }
        }
    }
}
