package app.withdrawal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.wallet.IncomeDescListContinuation
import app.wallet.WithdrawViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.mine.withdrawal.entity.IncomeInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The incomes of one type ("platform_type" argument), a page of 20 at a time: pull to reload, scroll up for more. */
class PlatformIncomeFragment : BaseBindingFragment<ViewBinding>() {
    private val viewModel by lazy { getViewModel(WithdrawViewModel::class.java) }
    private val adapter = object : BaseQuickAdapter<IncomeInfo, BaseViewHolder>(R.layout.wallet_item_income) {
        override fun convert(holder: BaseViewHolder, item: IncomeInfo) {
            holder.setText(R.id.incomeTitle, item.title).setText(R.id.incomeContent, item.content)
                .setText(R.id.incomeAmount, item.incomeTxt).setText(R.id.incomeStatus, item.statusTxt)
                .setText(R.id.incomeTime, item.createTime)
        }
    }
    private var page = 1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_wallet_income, container, false)
        return ViewBinding { root }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val root = binding!!.root
        root.findViewById<RecyclerView>(R.id.incomeList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlatformIncomeFragment.adapter
        }
        root.findViewById<SmartRefreshLayout>(R.id.incomeRefresh).apply {
            setOnRefreshListener { page = 1; load() }
            setOnLoadMoreListener { load() }
        }
        load()
    }

    private fun load() {
        val type = arguments?.getString("platform_type") ?: ""
        val refresh = binding!!.root.findViewById<SmartRefreshLayout>(R.id.incomeRefresh)
        viewModel.apiRequest(IncomeDescListContinuation(viewModel, type, page, 20, null)) {
            refresh.finishRefresh(false)
            refresh.finishLoadMore(false)
        }.observe(viewLifecycleOwner) { response ->
            val list = response?.list.orEmpty()
            if (page == 1) adapter.setList(list) else adapter.addData(list)
            adapter.setEmptyView(R.layout.empty)
            refresh.finishRefresh()
            if (response != null && response.totalPage > page) {
                page++
                refresh.finishLoadMore()
            } else refresh.finishLoadMoreWithNoMoreData()
        }
    }
}
