package app.listener

import android.view.Menu
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.dialog.ContentDialog
import app.errorlist.ErrorListFragment
import app.goods.TextViewHelper
import app.tormetro.ui.GoodsHelpFragment
import app.search.SearchResultFragment
import app.transaction.ui.OverviewFragment
import app.transaction.ui.ShareDocumentFragment
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.tormetro.HelpSellActivity
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.history.GoodsHistoryActivity
import com.drareto.valsania.mine.history.adapter.GoodsHistoryListAdapter
import com.drareto.valsania.mine.setting.SettingActivity
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity
import com.drareto.valsania.mine.withdrawal.act.IgnoreErrorHandler
import com.drareto.valsania.mine.withdrawal.act.UserInfoSaver
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import kotlinx.coroutines.launch
import mine.DialogDismissCallback
import mine.MineFragment

/**
 * Observer whose reaction to a new value is selected by [type].
 */
class ChangeObserver<T : Any>(private val data: T, private val type: Int) : Observer<Any?> {
    /**
     * Each type expects data and t of the types cast in its branch, and a mismatch throws
     * ClassCastException; any type outside 0 to 12 treats data as a Menu.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> (data as GoodsDetailActivity).binding.apply {
                // t is the page index to show.
                val currentIndex = (t as Int)
                viewPager.currentItem = currentIndex
            }
            1 -> (data as HelpSellActivity).apply {
                // Any emission finishes the activity; the value is ignored.
                finish()
            }
            2 -> (data as GoodsHelpFragment).apply {
                needRefresh = true
            }
            3 -> (data as MineFragment).apply {
                val customServiceText = t as String
                // Each emission creates a new dialog and shows it before the dismiss listener is
                // attached.
                popWindow = ContentDialog(requireContext(), customServiceText).apply { show() }
                popWindow?.dialogDismissListener = DialogDismissCallback(this)
            }
            4 -> (data as FansListFragment).apply {
                val keywords = t as String
                keyword = keywords
                // A new keyword restarts paging at page 1 before loading.
                currentPage = 1
                loadData()
            }
            5 -> (data as GoodsHistoryActivity).binding.apply {
                // Records whose customId equals the text of t are marked offline in every group,
                // and the adapter for that group is called with the record's index.
                val platform = t!!.toString()
                val historyView = recyclerView
                (historyView.adapter as GoodsHistoryListAdapter).historyLists.forEachIndexed { position, historyList ->
                    historyList.list.forEachIndexed { index, goodsHistoryRecord ->
                        if (goodsHistoryRecord.customId == platform) {
                            goodsHistoryRecord.run {
                                online = 0
                                goodsInfo.online = false
                            }
                            (historyView.adapter as GoodsHistoryListAdapter).adaptersByPosition[position]?.notifyItemChanged(index)
                        }
                    }
                }
                Unit
            }
            6 -> (data as SettingActivity).apply {
                // A value that is not a String sets the text to null.
                binding.tvNick.text = t as? String
                // Runs after the text is set, so it works on the new nickname.
                TextViewHelper.ellipsizeText(binding.tvNick)
            }
            7 -> (data as GetCashActivity).apply {
                // Each emission requests user info again and adds another observer bound to the
                // activity's lifecycle.
                viewModelLazy.value.getUserInfo(IgnoreErrorHandler.INSTANCE)
                    .observe(data) { UserInfoSaver(data).invoke(it) }
            }
            8 -> (data as SearchResultFragment).apply {
                val keyword = t as String?
                if (platform == 2) {
                    currentPage = 1
                    binding?.refreshLayout?.setEnableLoadMore(true)
                    resetAndReload()
                }
            }
            9 -> (data as ErrorListFragment).apply {
                @Suppress("UNCHECKED_CAST")
                val paths = t as List<Triple<String, Int, String>>
                errorsAdapter.apply {
                    data = paths
                    notifyDataSetChanged()
                }
                // The empty view is shown exactly when the list is empty.
                errorsBinding.emptyView.isVisible = paths.isEmpty()
            }
            10 -> (data as TransactionActivity).apply {
                val url = t as String?
                transactionBinding.titleView.text = url
            }
            11 -> (data as OverviewFragment).apply {
                val state = t as Pair<HttpTransaction?, Boolean>
                val httpTransaction = state.first
                val truncateUrl = state.second
                overviewBinding.apply {
                    url.text = httpTransaction?.getFormattedUrl(truncateUrl)
                    method.text = httpTransaction?.method
                    protocol.text = httpTransaction?.protocol
                    status.text = httpTransaction?.status.toString()
                    response.text = httpTransaction?.responseSummaryText

                    val isSsl: Boolean? = httpTransaction?.isSsl
                    // An unknown SSL state hides the group, while true and false both show it.
                    if (isSsl == null) {
                        sslGroup.isVisible = false
                    } else {
                        if (isSsl == true) {
                            sslGroup.isVisible = true
                            ssl.setText(R.string.chucker_yes)
                        } else {
                            sslGroup.isVisible = true
                            ssl.setText(R.string.chucker_no)
                        }
                    }

                    // The TLS and cipher groups are only made visible here, so a later transaction
                    // without these values leaves them as they were.
                    if (httpTransaction?.responseTlsVersion != null) {
                        tlsVersionValue.text = httpTransaction.responseTlsVersion
                        tlsVersionGroup.isVisible = true
                    }

                    if (httpTransaction?.responseCipherSuite != null) {
                        cipherSuiteValue.text = httpTransaction.responseCipherSuite
                        cipherSuiteGroup.isVisible = true
                    }

                    requestTime.text = httpTransaction?.requestDateString
                    responseTime.text = httpTransaction?.responseDateString
                    duration.text = httpTransaction?.durationString
                    requestSize.text = httpTransaction?.requestSizeString
                    responseSize.text = httpTransaction?.responseSizeString
                    totalSize.text = httpTransaction?.totalSizeString
                }
            }
            12 -> (data as ShareDocumentFragment).apply {
                val pair = t as Pair<HttpTransaction?, Boolean>
                val transaction = pair.component1()
                val truncateUrl = pair.component2()
                if (transaction != null) {
                    // The share runs in the fragment's lifecycle scope and is cancelled with it; a
                    // null transaction shares nothing.
                    lifecycleScope.launch {
                        shareDocument(transaction, truncateUrl)
                    }
                }
            }
            else -> (data as Menu).apply {
                val isVisible = t as Boolean
                // t toggles the visibility of the encode_url item.
                findItem(R.id.encode_url).isVisible = isVisible
            }
        }
    }
}
