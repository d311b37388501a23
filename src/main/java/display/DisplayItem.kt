package display

/**
 * A row of a list; its view type picks the row's layout.
 */
interface DisplayItem {
    fun getViewType(): Int
}
