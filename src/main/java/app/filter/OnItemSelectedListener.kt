package app.filter

/**
 * Told when a filter bar's selection changes: the item selected before (null at first), the item
 * selected now, and the sort value the new selection stands for.
 */
interface OnItemSelectedListener<T> {
    fun onItemSelected(t: T?, next: T, value: Int)
}
