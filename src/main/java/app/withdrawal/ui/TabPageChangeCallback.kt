package app.withdrawal.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.FansDetailBinding
import com.drareto.valsania.mine.withdrawal.entity.IncomeTabInfo

/** Swiping to an income page selects its tab and checks it in the drop-down grid. */
class TabPageChangeCallback(private val fragment: IncomeTabFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        (fragment.binding as FansDetailBinding?)?.tabLayout?.select(position)
        val adapter = fragment.inflatedBinding.recyclerView.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *> ?: return
        adapter.data.forEachIndexed { i, tab -> (tab as IncomeTabInfo).check = i == position }
        (adapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
    }
}
