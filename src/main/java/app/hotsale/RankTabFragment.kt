/*
 * Hosts a tab bar and a ViewPager2 for one platform, with one tab and one page per sub-rank type.
 * initView reads the platform from "param1" and builds the tab entries and the page fragments from
 * the same subRankType list, so their indices line up. Each page receives its platform and index
 * under "param1" and "param2".
 */
package app.hotsale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.base.HotRankPagerAdapter
import app.binding.HotRankBinding
import androidx.viewbinding.ViewBindings
import com.drareto.valsania.hotsale.entity.HotPlatForm
import com.cj.common.extention.getDp
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.cj.common.view.cjtab.top.JTabTopLayout
import androidx.viewbinding.ViewBinding

class RankTabFragment : BaseBindingFragment<ViewBinding>() {
    /**
     * Assigned at the start of initView; reading it before then throws.
     */
    lateinit var hotPlatform: HotPlatForm

    override fun initView(savedInstanceState: Bundle?) {
        hotPlatform = arguments?.getSerializable("param1") as HotPlatForm
        // 初始化 Tab 数据
        val tabTopInfos = ArrayList<JTabTopInfo<*>>()
        for (type in hotPlatform.subRankType) {
            tabTopInfos.add(
                JTabTopInfo(
                    type.name,  // 显示标题
                    "#000000",  // 默认颜色（黑色）
                    "#FF0042",  // 选中颜色（红色）
                    14f,     // 默认字体大小（单位：SP）
                    16f,     // 选中字体大小（单位：SP）
                    true,
                    getDp(4)
                )
            )
        }
        (binding as HotRankBinding?)?.tabLayout?.apply {
            // 启用等分模式
            setDivideEquallyMode(true)

            // 应用配置数据
            inflateInfo(tabTopInfos)

            // 设置默认选中项
            if (tabTopInfos.isNotEmpty()) defaultSelected(tabTopInfos[0])

            // 设置选中监听
            addTabSelectedChangeListener(TopTabSelectedSync(this@RankTabFragment))

        }
        // Each page gets its own Bundle, so its index matches the tab at the same position.
        val fragments =
            MutableList(hotPlatform.subRankType.size) {
                val hotSaleFragment = HotSaleFragment()
                val args = Bundle()
                args.putSerializable("param1", hotPlatform)
                args.putInt("param2", it)
                hotSaleFragment.arguments = args
                hotSaleFragment
            }
        val adapter=HotRankPagerAdapter(this,fragments)
        (binding as HotRankBinding?)?.viewPager?.apply {
            this.adapter=adapter
            // 禁止手动滑动
            isUserInputEnabled = false
            registerOnPageChangeCallback(TopTabPageListener(this@RankTabFragment))

        }
    }
    /**
     * Uses the same lookup pattern: id holds the child currently being looked for, so a missing
     * tab bar or pager is named in the exception.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(2131427486, null, false)
        var id = 2131231708
        val tabLayout = ViewBindings.findChildViewById(view, 2131231708) as JTabTopLayout?
        if (tabLayout != null) {
            id = 2131232184
            val viewPager = ViewBindings.findChildViewById(view, 2131232184) as ViewPager2?
            if (viewPager != null) {
                return HotRankBinding(view as ConstraintLayout, tabLayout, viewPager)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
