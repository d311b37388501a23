package app.trends.collect

import androidx.recyclerview.widget.DiffUtil
import display.DisplayItem

/**
 * Diff rules for the Trends sections: a row stays the same row while its view type is unchanged,
 * and its content is unchanged while the item is equal.
 */
class DisplayItemDiffCallback : DiffUtil.ItemCallback<DisplayItem>() {
    override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean =
        oldItem.getViewType() == newItem.getViewType()

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean =
        oldItem == newItem
}
