/*
 * Tells ListAdapter how to compare explore cells when a new list is submitted.
 */
package app.ui.explore;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback comparing ExploreItemDisplayItem entries.
 */
public final class ExploreSongDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame( Object oldItem,  Object newItem) {
        // Identity and content are both judged by full equals, so a change to either field counts
        // as a different item.
        return Intrinsics.areEqual((ExploreItemDisplayItem) oldItem, (ExploreItemDisplayItem) newItem);
    }

    @Override
    public boolean areContentsTheSame( Object oldItem,  Object newItem) {
        return Intrinsics.areEqual((ExploreItemDisplayItem) oldItem, (ExploreItemDisplayItem) newItem);
    }
}
