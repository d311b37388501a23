package ui.mybooks.detail;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import mybooks.PlaylistSongItem;

public final class SongDiffCallback extends DiffUtil.ItemCallback<PlaylistSongItem> {
    @Override
    public boolean areContentsTheSame(PlaylistSongItem oldItem, PlaylistSongItem newItem) {
        // Contents match only when the two items are equal as whole objects.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(PlaylistSongItem oldItem, PlaylistSongItem newItem) {
        // Identity is the entity's musicId. Two items that both have a null musicId count as the
        // same item.
        return Intrinsics.areEqual(oldItem.entity.musicId, newItem.entity.musicId);
    }
}
