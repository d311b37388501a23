/*
 * Diff rules for the MyBooks detail list, used by SongListAdapter.
 */
package ui.mybooks.detail;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.ui.mybooks.MyBooksDetailDisplayItem;

public final class SongDiffCallback extends DiffUtil.ItemCallback<MyBooksDetailDisplayItem> {
    @Override
    public boolean areContentsTheSame(MyBooksDetailDisplayItem oldItem, MyBooksDetailDisplayItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MyBooksDetailDisplayItem oldItem, MyBooksDetailDisplayItem newItem) {
        // Identity is the music id, so an entry whose other fields change is updated in place, not
        // removed and re-added.
        return Intrinsics.areEqual(oldItem.playlistDetailEntity.getMusicId(), newItem.playlistDetailEntity.getMusicId());
    }
}
