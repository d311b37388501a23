package ui.search;

import androidx.recyclerview.widget.DiffUtil;

import com.solralin.musicampofficial.data.model.Song;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SearchDisplayItem oldItem1 = (SearchDisplayItem) oldItem;
        SearchDisplayItem newItem1 = (SearchDisplayItem) newItem;
        return Intrinsics.areEqual(oldItem1, newItem1);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchDisplayItem oldItem1 = (SearchDisplayItem) oldItem;
        SearchDisplayItem newItem1 = (SearchDisplayItem) newItem;

        Song song = oldItem1.song;
        String musicId1 = song != null ? song.getMusicId() : null;
        Song song2 = newItem1.song;
        String musicId2 = song2 != null ? song2.getMusicId() : null;
        return Intrinsics.areEqual(musicId1, musicId2);
    }
}
