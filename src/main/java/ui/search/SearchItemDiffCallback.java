package ui.search;

import androidx.recyclerview.widget.DiffUtil;

import com.solralin.musicampofficial.data.model.Song;

import runtime.NullChecks;

public final class SearchItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        SearchDisplayItem oldItem1 = (SearchDisplayItem) oldItem;
        SearchDisplayItem newItem1 = (SearchDisplayItem) newItem;
        return NullChecks.isEqual(oldItem1, newItem1);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        SearchDisplayItem oldItem1 = (SearchDisplayItem) oldItem;
        SearchDisplayItem newItem1 = (SearchDisplayItem) newItem;

        Song song = oldItem1.song;
        String musicId1 = song != null ? song.getMusicId() : null;
        Song song2 = newItem1.song;
        String musicId2 = song2 != null ? song2.getMusicId() : null;
        return NullChecks.isEqual(musicId1, musicId2);
    }
}
