/*
 * Keeps the tab bar and popup category grid in step with the pager. On each page change it selects
 * the matching tab. It then moves the checked flag from the entry at `fragment.selectedIndex` to
 * the new position and stores that position back on the fragment.
 */
package app.hotsale

import com.drareto.valsania.hotsale.adapter.CategoryAdapter
import com.drareto.valsania.hotsale.entity.CategoryInfo
import androidx.viewpager2.widget.ViewPager2

class TabPageChangeCallback(private val fragment: HotSaleFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.binding?.tabLayout?.select(position)
        val adapter = (fragment.listBinding.list.adapter as CategoryAdapter)
        val oldCateIndex = fragment.selectedIndex
        val newCateIndex = position
        // Same index: nothing to uncheck or redraw.
        if (oldCateIndex == newCateIndex) return
        (adapter.getItem(oldCateIndex) as CategoryInfo).check = false
        adapter.notifyItemChanged(fragment.selectedIndex)
        (adapter.getItem(newCateIndex) as CategoryInfo).check = true
        adapter.notifyItemChanged(newCateIndex)
        fragment.selectedIndex = newCateIndex
    }
}
