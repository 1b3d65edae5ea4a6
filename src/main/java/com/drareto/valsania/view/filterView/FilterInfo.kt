package com.drareto.valsania.view.filterView

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.filter.OnItemSelectedListener

/**
 * One option of a FilterLayout: its label, the flag id sent as the order, how it sorts (one way, or
 * toggling between ascending and descending from defaultStatus) and the sort value of each way.
 * It shows itself as a FilterButton and keeps that button in step with the bar's selection.
 */
class FilterInfo(
    val filterName: String?,
    val flagId: String?,
    val sortType: SortOrder?,
    val defaultStatus: SortOrder?,
    val descValue: Int,
    val asceValue: Int
) : OnItemSelectedListener<FilterInfo> {
    constructor(filterName: String?, flagId: String?, sortType: SortOrder?, descValue: Int, asceValue: Int) :
        this(filterName, flagId, sortType, null, descValue, asceValue)

    enum class SortOrder { ASCE, DESC, ASCE_DESC }

    /** The direction of a toggling option while it is selected; null while it is not. */
    var currentSortStatus: SortOrder? = null
    var width = 0
    var clipPaddingLeft = 0
    var clipPaddingRight = 0
    var innerFrameLayout: FrameLayout? = null
    private var button: FilterButton? = null

    fun initView(context: Context): View {
        val view = FilterButton(context, null)
        view.setFilterData(this)
        view.applyState(false, true)
        view.setPadding(clipPaddingLeft, 0, clipPaddingRight, 0)
        view.setOnClickListener { (innerFrameLayout?.parent as? FilterLayout)?.notifySelectionChanged(this) }
        button = view
        return view
    }

    override fun onItemSelected(t: FilterInfo?, next: FilterInfo, value: Int) {
        button?.onItemSelected(t, next, value)
    }
}
