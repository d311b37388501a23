/*
 * DiffUtil rules for lists of SearchDisplayItem. Two items are the same when their songs' music
 * IDs match, and their contents are the same when the whole items are equal, which means their
 * songs are equal.
 */
package ui.search;

import androidx.recyclerview.widget.DiffUtil;

import com.solralin.musicampofficial.data.model.Song;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Any other item type throws ClassCastException here.
        SearchDisplayItem oldSearchItem = (SearchDisplayItem) oldItem;
        SearchDisplayItem newSearchItem = (SearchDisplayItem) newItem;
        return Intrinsics.areEqual(oldSearchItem, newSearchItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchDisplayItem oldSearchItem = (SearchDisplayItem) oldItem;
        SearchDisplayItem newSearchItem = (SearchDisplayItem) newItem;

        Song oldSong = oldSearchItem.song;
        String oldMusicId = oldSong != null ? oldSong.getMusicId() : null;
        Song newSong = newSearchItem.song;
        String newMusicId = newSong != null ? newSong.getMusicId() : null;
        // A null song or a null ID becomes null, and two nulls compare equal, so two rows without
        // a song count as the same item.
        return Intrinsics.areEqual(oldMusicId, newMusicId);
    }
}
