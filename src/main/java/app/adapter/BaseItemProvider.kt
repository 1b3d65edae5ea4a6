package app.adapter

import app.click.ItemClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A one-layout list adapter whose row taps go to itemClickHandler and taps on its child views to itemChildClickHandler. */
abstract class BaseItemProvider<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    var itemChildClickHandler: OnItemChildClickListener? = null
        set(value) {
            field = value
            setOnItemChildClickListener(value)
        }

    var itemClickHandler: ItemClickHandler? = null
        set(value) {
            field = value
            setOnItemClickListener { adapter, view, position -> value?.onItemChildClick(adapter, view, position) }
        }
}
