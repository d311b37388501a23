/*
 * Both checks use record equality, so ListAdapter matches two TrendItemDisplayItem rows only when
 * their songs are equal, and a changed song shows as removal plus insertion.
 */
package app.trend;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TrendDiffCallback extends DiffUtil.ItemCallback<TrendItemDisplayItem> {
    @Override
    public final boolean areContentsTheSame(TrendItemDisplayItem oldItem, TrendItemDisplayItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(TrendItemDisplayItem oldItem, TrendItemDisplayItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
