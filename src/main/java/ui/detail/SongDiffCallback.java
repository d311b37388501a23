/*
 * Tells a ListAdapter how to diff detail rows: identity is the song's music id, and content is
 * full DisplayItem equality.
 */
package ui.detail;

import androidx.recyclerview.widget.DiffUtil;

import display.DisplayItem;

import kotlin.jvm.internal.Intrinsics;

public final class SongDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((DisplayItem) oldItem, (DisplayItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DisplayItem oldDisplayItem = (DisplayItem) oldItem;
        DisplayItem newDisplayItem = (DisplayItem) newItem;
        // Items are compared by the music id of their songs
        if (oldDisplayItem instanceof DetailDisplayItem && newDisplayItem instanceof DetailDisplayItem) {
            // Two rows without songs both give null ids, and areEqual counts them as the same
            // item.
            return Intrinsics.areEqual(
                    ((DetailDisplayItem) oldDisplayItem).song != null ? ((DetailDisplayItem) oldDisplayItem).song.getMusicId() : null,
                    ((DetailDisplayItem) newDisplayItem).song != null ? ((DetailDisplayItem) newDisplayItem).song.getMusicId() : null
            );
        }
        // Any pair that is not two DetailDisplayItems counts as different items, so such rows are
        // replaced rather than updated in place.
        return false;
    }
}
